/*
 * Closing step for actions on the game overview screen. It hides the loading overlay on any
 * outcome and sends a faulted task's error, under the error extra, as a ParseGlobalErrorHandler
 * local broadcast.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;
import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class OverviewErrorHandler implements Continuation<Object, Object> {
final GameOverviewActivity activity;

public OverviewErrorHandler(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public Object then(Task<Object> task) {
    JadbuzzApplication.getInstance().hideLoading();
    if (task.isFaulted()) {
        Intent broadcastIntent = new Intent("ParseGlobalErrorHandler");
        broadcastIntent.putExtra("error", task.getError());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
    }
    return null;
}
}
