/*
 * Process-wide singleton that holds the game list data and wraps the game-related Parse calls.
 * refreshGames runs the game query and leaves the grouping to GameListLoadedCallback, which writes
 * gamesByStatus, sectionStatuses and lastRefreshTime back here. Screens read those fields after
 * the GameListLoaded broadcast. Every other method starts one cloud function or query and returns
 * its Bolts task for callers to chain onto.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;
import bolts.Task;

import android.content.Intent;
import android.util.Log;

import com.parse.ParseCloud;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GameManager {
private final static GameManager instance = new GameManager();
/**
 * Section statuses in display order; the load callback clears and refills this same list object in
 * place.
 */
public final ArrayList<Integer> sectionStatuses = new ArrayList<Integer>();
/**
 * Games grouped by display status; null until the first successful load.
 */
public Map<Integer, ArrayList<GameObject>> gamesByStatus;
/**
 * Set whenever a load finishes, failed or not; it drives the one-minute throttle in refreshGames.
 */
Date lastRefreshTime;

private GameManager() {
}

public static GameManager getInstance() {
    return instance;
}

public void refreshGames(Boolean forced) {
    Long timeSinceLastRefresh = 0L;

    if (lastRefreshTime != null)
        timeSinceLastRefresh = (new Date()).getTime() - lastRefreshTime.getTime();

    Log.d("Jadbuzz", String.format("Forced: %b, time since last refresh: %s", forced, timeSinceLastRefresh));

    // Reloads when forced, when nothing has been loaded yet, or when more than 60000 ms have
    // passed. For example, a call 45 seconds after the last load only rebroadcasts GameListLoaded
    // with the data already held.
    if (forced || lastRefreshTime == null || lastRefreshTime != null && timeSinceLastRefresh > 60000) {
        ParseQuery<GameObject> query = ParseQuery.getQuery(GameObject.class);
        query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
        // Statuses 1 and 6 never reach the screen as such; the load callback maps them to 2, 3 or
        // 5.
        query.whereContainedIn("status", Arrays.asList(new Integer[]{0, 1, 5, 6}));
        query.whereNotEqualTo("hidden", true);
        query.include("player1");
        query.include("player2");
        query.orderByAscending("status");
        query.orderByDescending("updatedAt");
        query.findInBackground(new GameListLoadedCallback(this));
    } else {
        Intent broadcastIntent = new Intent("GameListLoaded");
        LocalBroadcastManager.getInstance(null).sendBroadcast(broadcastIntent);
    }
}

public Task<Boolean> inviteOpponent(PlayerUser opponent, AlphabetObject alphabet) {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("alphabetId", alphabet.getObjectId());
    parameters.put("opponentId", opponent.getObjectId());
    return ParseCloud.callFunctionInBackground("inviteOpponent", parameters);
}

public Task<Boolean> acceptInvite(GameObject model) {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("gameId", model.getObjectId());
    return ParseCloud.callFunctionInBackground("inviteAccept", parameters);
}

public Task<Boolean> declineInvite(GameObject model) {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("gameId", model.getObjectId());
    return ParseCloud.callFunctionInBackground("inviteDecline", parameters);
}

public Task<Boolean> resignGame(GameObject model) {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("gameId", model.getObjectId());
    return ParseCloud.callFunctionInBackground("resignGame", parameters);
}

public Task<RoundObject> fetchRound(GameObject game, int roundIndex) {
    ParseQuery<RoundObject> query = ParseQuery.getQuery(RoundObject.class);
    query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
    query.whereEqualTo("game", game);
    query.whereEqualTo("index", roundIndex);
    query.include("board");
    query.include("board.alphabet");
    // The follow-up step clears this query's cached result when the round lacks either player's
    // data, so a later fetch reaches the network instead of the cache.
    return query.getFirstInBackground().onSuccess(new RoundFetchContinuation(this, query));
}

public Task<RoundObject> saveRound(String roundId, HashMap<String, String> foundWords, int wrongTries) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("roundId", roundId);
    // Only the map's values are sent; its keys are dropped.
    hashMap.put("foundWords", foundWords.values());
    hashMap.put("wrongTries", wrongTries);
    return ParseCloud.callFunctionInBackground("saveRound", hashMap);
}

public Task<Integer> findRandomGame(AlphabetObject model) {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("alphabetId", model.getObjectId());
    return ParseCloud.callFunctionInBackground("findRandomGame", parameters);
}
}
