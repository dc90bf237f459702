/*
 * Success step after a round is saved from the game list: it clears every entry in the given
 * preferences. The activity is stored but not read here.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.content.SharedPreferences;

import se.meldavan.jadbuzz.GameListActivity;

public class RoundSaveContinuation implements Continuation<RoundObject, Object> {
final GameListActivity activity;
final SharedPreferences preferences;

public RoundSaveContinuation(GameListActivity activity, SharedPreferences prefs) {
    this.activity = activity;
    this.preferences = prefs;
}

@Override
public Object then(Task<RoundObject> task) {
    preferences.edit().clear().apply();
    return null;
}
}
