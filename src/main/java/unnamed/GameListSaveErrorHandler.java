/*
 * Final step of saving a round from the game list. It hides the loading overlay and forces a game
 * reload whatever the outcome. It then either reports the failure through the global error
 * broadcast or clears the stored preferences.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.content.SharedPreferences;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class GameListSaveErrorHandler implements Continuation<Object, Object> {
final GameListActivity activity;
final SharedPreferences preferences;

public GameListSaveErrorHandler(GameListActivity activity, SharedPreferences prefs) {
    this.activity = activity;
    this.preferences = prefs;
}

@Override
public Object then(Task<Object> task) {
    JadbuzzApplication.getInstance().hideLoading();
    GameManager.getInstance().refreshGames(true);
    // A failure with the message error_roundalreadysaved counts as done, so the stored preferences
    // are cleared just as on success.
    if (task.isFaulted() && !task.getError().getMessage().equals("error_roundalreadysaved")) {
        Intent broadcastIntent = new Intent("ParseGlobalErrorHandler");
        broadcastIntent.putExtra("error", task.getError());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
    } else {
        preferences.edit().clear().apply();
    }
    return null;
}
}
