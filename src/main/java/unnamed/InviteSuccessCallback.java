/*
 * Bolts continuation for a sent invite: it closes the loading indicator and shows the success
 * toast, without reading the task's Boolean result or error.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;

import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.ProfileActivity;
import se.meldavan.jadbuzz.R;

public class InviteSuccessCallback implements Continuation<Boolean, Object> {
    final ProfileActivity activity;

    public InviteSuccessCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(Task<Boolean> task) {
        JadbuzzApplication.getInstance().hideLoading();
        Toast.makeText(activity, activity.getString(R.string.success_invitesent), Toast.LENGTH_SHORT).show();
        return null;
    }
}
