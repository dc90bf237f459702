/*
 * Bolts continuation that ends an invite request made from ProfileActivity. It closes the loading
 * indicator, then turns two known cloud-script error messages into localized toasts. Any other
 * faulted task is handed to whatever handles "ParseGlobalErrorHandler" via a local broadcast. A
 * task without an error does nothing beyond hiding the indicator.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.widget.Toast;

import com.parse.ParseException;

import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.ProfileActivity;
import se.meldavan.jadbuzz.R;

public class InviteErrorCallback implements Continuation<Object, Object> {
    final ProfileActivity activity;

    public InviteErrorCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(Task<Object> task) {
        // Done before inspecting the task, so the indicator closes on success, on a known error
        // and on a forwarded one alike.
        JadbuzzApplication.getInstance().hideLoading();
        // A script error is matched on its message. One with any other message shows nothing and,
        // being outside the else-if, is not forwarded either.
        if (task.getError() instanceof ParseException && ((ParseException) task.getError()).getCode() == ParseException.SCRIPT_ERROR ) {
            switch(task.getError().getMessage()) {
                case "error_alreadypendinginvite":
                    Toast.makeText(activity, activity.getString(R.string.error_alreadypendinginvite), Toast.LENGTH_SHORT).show();
                    break;
                case "error_gameagainstself":
                    Toast.makeText(activity, activity.getString(R.string.error_gameagainstself), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        else if (task.isFaulted()) {
                // Other errors are forwarded only when task.isFaulted() holds.
                Intent intent = new Intent("ParseGlobalErrorHandler");
                // The exception travels as a Serializable extra under the key "error", which
                // receivers of this action read back.
                intent.putExtra("error", task.getError());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
        // The continuation's own task therefore always completes with a null result.
        return null;
    }


}
