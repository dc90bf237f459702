/*
 * Lists the player's games and, on every resume, either resends a round still stored in the
 * "pendingRound" preferences or asks GameManager to refresh the games. The loading dialog is shown
 * first in onResume. GameListReceiver, registered for the local "GameListLoaded" broadcast, and
 * the save continuations work on the list view, swipe-refresh layout and adapter through the
 * static getters. The receiver is registered in onCreate and removed in onDestroy, so it is
 * attached only while the activity exists.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

import bolts.Task;
import unnamed.GameBoardAdapter;
import unnamed.GameListItemClickListener;
import unnamed.GameListReceiver;
import unnamed.GameListRefreshListener;
import unnamed.GameListSaveErrorHandler;
import unnamed.GameManager;
import unnamed.RoundSaveContinuation;

/**
 * The player's games in sections; resends a round that was played but not saved.
 */
public class GameListActivity extends Activity {
    /**
     * Where PlayingBoardActivity keeps the round being played: "roundId", "score" and each found
     * word under its own key.
     */
    public static final String PENDING_ROUND = "pendingRound";

    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;
    private GameBoardAdapter adapter;
    private GameListReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamelist);
        listView = findViewById(R.id.gameList);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        adapter = new GameBoardAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GameListItemClickListener(this));
        swipeRefresh.setOnRefreshListener(new GameListRefreshListener(this));
        receiver = new GameListReceiver(this);
        // Refreshed games reach this screen as a local "GameListLoaded" broadcast, and the
        // receiver is given the activity so it can update the list.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("GameListLoaded"));

        findViewById(R.id.newGameButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameListActivity.this, NewGameActivity.class));
            }
        });
        findViewById(R.id.aboutButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameListActivity.this, AboutActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown before either branch runs, and nothing in this method hides it.
        JadbuzzApplication.getInstance().showLoading(this);
        SharedPreferences prefs = getSharedPreferences(PENDING_ROUND, MODE_PRIVATE);
        // A stored roundId means a round was started in PlayingBoardActivity and its record is
        // still in the preferences, so it is resent before any plain refresh.
        String roundId = prefs.getString("roundId", null);
        if (roundId != null) {
            HashMap<String, String> foundWords = new HashMap<>();
            // Rebuilds the found words from the preferences: every String entry except roundId is
            // a word mapped to its comma-joined tile indices, while "score" is an int and fails
            // the instanceof check. For example, {roundId:"r1", score:12, "CAT":"0,1,5"} gives
            // {"CAT":"0,1,5"}.
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (!entry.getKey().equals("roundId") && entry.getValue() instanceof String) {
                    foundWords.put(entry.getKey(), (String) entry.getValue());
                }
            }
            // The score defaults to 0 when it is missing. Both continuations receive the
            // preferences so they can act on the stored round. Because continueWith follows
            // onSuccess, the error handler also sees a failure from saveRound itself, and both
            // steps run on the UI thread.
            GameManager.getInstance().saveRound(roundId, foundWords, prefs.getInt("score", 0))
                    .onSuccess(new RoundSaveContinuation(this, prefs), Task.UI_THREAD_EXECUTOR)
                    .continueWith(new GameListSaveErrorHandler(this, prefs), Task.UI_THREAD_EXECUTOR);
        } else {
            // With no pending round, this only refreshes the games, passing false where
            // NewGameActivity passes true.
            GameManager.getInstance().refreshGames(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so a destroyed activity no longer receives
        // "GameListLoaded".
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    public static ListView getListView(GameListActivity a) {
        return a.listView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(GameListActivity a) {
        return a.swipeRefresh;
    }

    public static GameBoardAdapter getAdapter(GameListActivity a) {
        return a.adapter;
    }
}
