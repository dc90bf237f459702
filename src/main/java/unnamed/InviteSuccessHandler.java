/*
 * Runs only after an invite is sent successfully and shows a short confirmation toast. Hiding the
 * loading overlay is left to the error handler chained after it.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;

class InviteSuccessHandler implements Continuation<Boolean, Object> {
    final UserClickListener parent;

    InviteSuccessHandler(UserClickListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(Task<Boolean> task) {
        Toast.makeText(parent.adapter.context, parent.adapter.context.getString(R.string.message_invite_sent), Toast.LENGTH_SHORT).show();
        return null;
    }
}
