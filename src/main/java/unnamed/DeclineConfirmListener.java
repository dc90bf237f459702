/*
 * Runs once the user confirms a decline: it shows the loading overlay and asks GameManager to
 * decline the invite. A success handler then refreshes the games, and an error handler hides the
 * overlay and reports any failure; both run on the UI thread.
 */
package unnamed;

import bolts.Task;

import android.content.DialogInterface;

import se.meldavan.jadbuzz.JadbuzzApplication;

class DeclineConfirmListener implements DialogInterface.OnClickListener {
    final DeclineClickListener parent;
    final GameObject invite;

    DeclineConfirmListener(DeclineClickListener parent, GameObject invite) {

        this.parent = parent;
        this.invite = invite;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JadbuzzApplication.getInstance().showLoading(parent.adapter.context);
        // onSuccess is skipped when the decline fails, but continueWith runs on every outcome, so
        // the overlay is always hidden at the end.
        GameManager.getInstance().declineInvite(invite)
                .onSuccess(new DeclineSuccessHandler(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new DeclineErrorHandler(this), Task.UI_THREAD_EXECUTOR);
    }
}
