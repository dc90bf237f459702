/*
 * Accepts the invite in the row it was made for. On click it reads the game at its saved
 * positions, shows the loading overlay and asks GameManager to accept the invite.
 * RoundSuccessHandler then refreshes the games, and RoundErrorHandler hides the overlay and
 * reports any failure; both run on the UI thread.
 */
package unnamed;

import bolts.Task;

import android.view.View;

import se.meldavan.jadbuzz.JadbuzzApplication;

class RoundClickListener implements View.OnClickListener {
    final GameBoardAdapter adapter;
    final int groupPosition;
    final int childPosition;

    RoundClickListener(GameBoardAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View w) {
        GameObject game = (GameObject) adapter.getSectionItem(groupPosition, childPosition);

        // Show animations so user waits
        JadbuzzApplication.getInstance().showLoading(adapter.context);

        GameManager.getInstance().acceptInvite(game)
                .onSuccess(new RoundSuccessHandler(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new RoundErrorHandler(this), Task.UI_THREAD_EXECUTOR);
    }
}
