package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.widget.Toast;

import com.parse.ParseException;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class InviteErrorContinuation implements Continuation<Object, Object> {
final GameOverviewActivity activity;

public InviteErrorContinuation(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public Object then(Task<Object> task) {
    JadbuzzApplication.getInstance().hideLoading();
    // 141 is ParseException.SCRIPT_ERROR, and the cloud message names the case. The two known
    // messages each show a short toast (0 is Toast.LENGTH_SHORT). Any other 141 message is dropped
    // without reaching the global handler.
    if ((task.getError() instanceof ParseException) && ((ParseException) task.getError()).getCode() == 141) {
        switch (task.getError().getMessage()) {
            case "error_alreadypendinginvite":
                Toast.makeText(activity, activity.getString(2131230818), 0).show();
                break;
            case "error_gameagainstself":
                Toast.makeText(activity, activity.getString(2131230824), 0).show();
                break;
            default:
                break;
        }
    } else if (task.isFaulted()) {
        Intent broadcastIntent = new Intent("ParseGlobalErrorHandler");
        broadcastIntent.putExtra("error", task.getError());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
    }
    return null;
}
}
