/*
 * Success step after an invite is sent from the game overview screen. It hides the loading overlay
 * and confirms with a short toast, using the activity as the context for both the toast and its
 * string.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class InviteResultContinuation implements Continuation<Boolean, Object> {
final GameOverviewActivity activity;

public InviteResultContinuation(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public Object then(Task<Boolean> task) {
    JadbuzzApplication.getInstance().hideLoading();
    // Shows the toast without reading the Boolean result.
    Toast.makeText(activity, activity.getString(R.string.success_invitesent), Toast.LENGTH_SHORT).show();
    return null;
}
}
