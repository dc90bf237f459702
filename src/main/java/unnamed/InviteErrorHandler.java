package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.widget.Toast;

import com.parse.ParseException;

import se.meldavan.jadbuzz.JadbuzzApplication;

/**
 * Runs after the invite request and hides the loading overlay in every case.
 */
class InviteErrorHandler implements Continuation<Object, Object> {
    final UserClickListener parent;

    InviteErrorHandler(UserClickListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(Task<Object> task) {
        // Dispose render "wait" overlay
        JadbuzzApplication.getInstance().hideLoading();
        // Script errors carry a message code. The two known codes each get their own toast, and
        // any other code shows nothing.
        if (task.getError() instanceof ParseException &&
                ((ParseException) task.getError()).getCode() == ParseException.SCRIPT_ERROR // Invite error
                ) {
            switch (task.getError().getMessage()) {
                case "error_alreadypendinginvite":
                    Toast.makeText(parent.adapter.context, parent.adapter.context.getString(R.string.message_invite_notsentalreadypending), Toast.LENGTH_SHORT).show();
                    break;
                case "error_gameagainstself":
                    Toast.makeText(parent.adapter.context, parent.adapter.context.getString(R.string.message_invite_notsentsameplayer), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else {
            // Unknown error, display global errors also
            if (task.isFaulted()) { // Global (generic) error
                // Other failures are sent out as an intent with action ParseGlobalErrorHandler
                // carrying the error under "error". Nothing is sent when task.isFaulted() is false.
                Intent intent = new Intent("ParseGlobalErrorHandler");
                intent.putExtra("error", task.getError());
                LocalBroadcastManager.getInstance(parent.adapter.context).sendBroadcast(intent);
            }
        }
        return null;
    }
}
