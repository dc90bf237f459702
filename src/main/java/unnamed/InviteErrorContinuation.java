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
    // For a script error the cloud message names the case. The two known messages each show a
    // short toast. Any other script error message is dropped without reaching the global handler.
    if ((task.getError() instanceof ParseException) && ((ParseException) task.getError()).getCode() == ParseException.SCRIPT_ERROR) {
        switch (task.getError().getMessage()) {
            case "error_alreadypendinginvite":
                Toast.makeText(activity, activity.getString(R.string.error_alreadypendinginvite), Toast.LENGTH_SHORT).show();
                break;
            case "error_gameagainstself":
                Toast.makeText(activity, activity.getString(R.string.error_gameagainstself), Toast.LENGTH_SHORT).show();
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
