/*
 * Final step of the round-end chain started in RoundCountDownTimer.onFinish(), run on the UI
 * thread whether or not the save worked. It closes the loading indicator. On failure, it forwards
 * the error as a "ParseGlobalErrorHandler" broadcast and closes the board. On success, it shows
 * the interstitial ad if one is ready; otherwise it opens RoundOverviewActivity and closes the
 * board.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.PlayingBoardActivity;
import se.meldavan.jadbuzz.RoundOverviewActivity;

class RoundEndCallback implements Continuation<Object, Object> {
    final RoundCountDownTimer timer;

    RoundEndCallback(RoundCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public Object then(Task<Object> task) {
        JadbuzzApplication.getInstance().hideLoading();
        // A fault here can come from the save itself or from RoundSaveCallback, since onSuccess
        // passes either on.
        if (task.isFaulted()) {
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.getError());
            LocalBroadcastManager.getInstance(timer.activity).sendBroadcast(intent);
            timer.activity.finish();
        }
        else {
            // When the ad is shown, this branch neither opens the overview nor finishes the board;
            // RoundOverviewAdListener.onAdClosed() does both.
            if(PlayingBoardActivity.getInterstitialAd(timer.activity).isLoaded()) {
                PlayingBoardActivity.getInterstitialAd(timer.activity).show();
            }
            else {
                // Same navigation as RoundOverviewAdListener.onAdClosed(): the overview reads the game and
                // the saved round from GameStore.
                Intent i = new Intent(timer.activity, RoundOverviewActivity.class);
                timer.activity.startActivity(i);
                timer.activity.finish();
            }
        }
        return null;
    }
}
