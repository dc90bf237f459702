/*
 * Challenges the player in one row of the user list. On click it reads the player at its saved
 * position, takes the alphabet from AlphabetObject, shows the loading overlay and asks GameManager
 * to send an invite. InviteSuccessHandler then shows a toast, and InviteErrorHandler hides the
 * overlay and reports errors; both run on the UI thread.
 */
package unnamed;

import bolts.Task;

import android.view.View;

import se.meldavan.jadbuzz.JadbuzzApplication;

class UserClickListener implements View.OnClickListener {
    final UserListAdapter adapter;
    final int position;

    UserClickListener(UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlayerUser opponent = adapter.getItem(position);
        AlphabetObject alphabet = AlphabetObject.getAlphabetById();

        JadbuzzApplication.getInstance().showLoading(adapter.context);
        // Use GameManager to invite opponent
        GameManager.getInstance().inviteOpponent(opponent, alphabet)
                .onSuccess(new InviteSuccessHandler(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new InviteErrorHandler(this), Task.UI_THREAD_EXECUTOR);
    }
}
