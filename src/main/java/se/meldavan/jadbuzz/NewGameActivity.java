/*
 * Lets the player pick an opponent. The list starts with the latest opponents, and the search and
 * Facebook friends buttons replace its contents with results from OpponentRepository. Each load
 * goes through showOpponents, which shows the loading dialog and then, on the UI thread, either
 * fills the adapter or reports the error through showError. The random button instead asks
 * GameManager for a random game and refreshes the games when that succeeds.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import bolts.Continuation;
import bolts.Task;
import unnamed.AlphabetObject;
import unnamed.GameManager;
import unnamed.OpponentRepository;
import unnamed.PlayerUser;
import unnamed.UserListAdapter;

/**
 * Choosing an opponent: latest opponents, a search by username, Facebook friends or anyone.
 */
public class NewGameActivity extends Activity {
    private UserListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newgame);
        adapter = new UserListAdapter(this, R.layout.userlist_item);
        ((ListView) findViewById(R.id.userList)).setAdapter(adapter);
        final EditText search = findViewById(R.id.search);

        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the text exactly as typed, including when it is empty.
                showOpponents(OpponentRepository.getInstance().searchOpponents(search.getText().toString()));
            }
        });
        findViewById(R.id.facebookFriendsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpponents(OpponentRepository.getInstance().fetchFacebookOpponents());
            }
        });
        findViewById(R.id.randomButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JadbuzzApplication.getInstance().showLoading(NewGameActivity.this);
                GameManager.getInstance().findRandomGame(AlphabetObject.getAlphabetById()).continueWith(new Continuation<Integer, Object>() {
                    @Override
                    public Object then(Task<Integer> task) {
                        // continueWith runs on both success and failure. showError hides the
                        // dialog and returns true on failure, so the result is read only on
                        // success.
                        if (!showError(task)) {
                            // A result of 1 shows random_game_started, and any other value shows
                            // random_game_waiting.
                            Toast.makeText(NewGameActivity.this, task.getResult() == 1 ? R.string.random_game_started
                                    : R.string.random_game_waiting, Toast.LENGTH_SHORT).show();
                            GameManager.getInstance().refreshGames(true);
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        });
        showOpponents(OpponentRepository.getInstance().fetchLatestOpponents());
    }

    /**
     * The type parameter lets any List subtype of PlayerUser pass through without a cast.
     */
    private <T extends List<PlayerUser>> void showOpponents(Task<T> opponents) {
        JadbuzzApplication.getInstance().showLoading(this);
        opponents.continueWith(new Continuation<T, Object>() {
            @Override
            public Object then(Task<T> task) {
                if (!showError(task)) {
                    // Clears the adapter before adding, so each load replaces the list instead of
                    // appending to it.
                    adapter.clear();
                    adapter.addAll(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Hides the loading dialog and hands a failed task's error to the global error handler.
     */
    private boolean showError(Task<?> task) {
        // Hides the dialog whether the task failed or not.
        JadbuzzApplication.getInstance().hideLoading();
        if (task.isFaulted()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.getError());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        return task.isFaulted();
    }
}
