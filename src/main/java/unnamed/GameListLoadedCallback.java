/*
 * Turns the games returned by the game query into the grouped data that the game list shows. Each
 * game goes into a bucket keyed by a display status, and some games are relabelled along the way.
 * The buckets and an ordered list of non-empty sections are stored on the GameManager, and then a
 * GameListLoaded broadcast tells listeners to redraw. The refresh time is stamped even when the
 * query fails, so a failed load also holds off non-forced refreshes for a minute.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;
import android.util.Log;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GameListLoadedCallback implements FindCallback<GameObject> {
final GameManager manager;

GameListLoadedCallback(GameManager manager) {
    this.manager = manager;
}

@Override
public void done(List<GameObject> objects, ParseException e) {
    handleGamesLoaded(objects, e);
}

public void handleGamesLoaded(List<GameObject> objects, ParseException e) {
    manager.lastRefreshTime = new Date();
    if (e != null) {
        Log.d("Jadbuzz", e.getLocalizedMessage());
    } else {
        Map<Integer, ArrayList<GameObject>> gamesByStatus = new HashMap<Integer, ArrayList<GameObject>>();
        int count = 0;
        for (GameObject game : objects) {
            int status = game.getStatus();
            switch (status) {
                case 0:
                    // Status 0 games in which the current user is player1 are left out of every
                    // bucket.
                    if (game.getPlayer1().hasSameId(ParseUser.getCurrentUser()))
                        continue;
                    ++count;
                    break;
                case 1:
                    int roundCount = game.getRoundCount();
                    boolean iAmTheFirstPlayer = game.getPlayer1().hasSameId(ParseUser.getCurrentUser());
                    // Example: in round 3 with the current user as player 2, the key is r3p2. If
                    // the game already has that key it moves to status 3; otherwise it moves to
                    // status 2 and is counted.
                    String roundKey = "r".concat(Integer.toString(roundCount)).concat("p").concat(Integer.toString(iAmTheFirstPlayer ? 1 : 2));
                    if (game.has(roundKey)) {
                        status = 3;
                    } else {
                        ++count;
                        status = 2;
                    }
                    game.setStatus(status);
                    break;
                case 5:
                // Statuses 5 and 6 share one bucket, and the game itself is set to 5.
                case 6:
                    game.setStatus(5);
                    status = 5;
                    break;
                default:
                    break;
            }
            if (!gamesByStatus.containsKey(status)) {
                gamesByStatus.put(status, new ArrayList<GameObject>());
            }
            gamesByStatus.get(status).add(game);
        }
        manager.sectionStatuses.clear();
        Set<Integer> keySets = gamesByStatus.keySet();
        // Only statuses 0, 2, 3 and 5 become sections, in this fixed order and only when they hold
        // a game; the HashMap's key order plays no part.
        if (keySets.contains(0)) {
            manager.sectionStatuses.add(0);
        }
        if (keySets.contains(2)) {
            manager.sectionStatuses.add(2);
        }
        if (keySets.contains(3)) {
            manager.sectionStatuses.add(3);
        }
        if (keySets.contains(5)) {
            manager.sectionStatuses.add(5);
        }
        manager.gamesByStatus = gamesByStatus;
        Intent broadcastIntent = new Intent("GameListLoaded");
        LocalBroadcastManager.getInstance(null).sendBroadcast(broadcastIntent);
    }
}
}
