/*
 * Counts down a round on PlayingBoardActivity, showing the time left as m:ss on each tick and
 * storing it on the activity. When time runs out, it sets the display to 0:00 and shows the
 * loading indicator. It then saves the round's found words and score. On the UI thread,
 * RoundSaveCallback runs only if the save succeeds, and RoundEndCallback runs after either outcome
 * and closes the indicator.
 */
package unnamed;

import bolts.Task;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.PlayingBoardActivity;

public class RoundCountDownTimer extends CountDownTimer {

    final PlayingBoardActivity activity;

    public RoundCountDownTimer(PlayingBoardActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PlayingBoardActivity.setTimeLeft(activity, millisUntilFinished);
        // The cast binds before the division, so the long becomes an int first. For example, 83500
        // ms gives 83 s, which is 23 seconds and, on the next line, 1 minute, shown as "1:23".
        int seconds = (int) millisUntilFinished / 1000 % 60;
        int minutes = (int) millisUntilFinished / 1000 / 60;
        PlayingBoardActivity.getTimerTextView(activity).setText(String.format("%d:%02d", minutes, seconds));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFinish() {
        // The time left is reset to zero rather than left at the last tick's value, because ticks
        // can end before the count reaches zero.
        PlayingBoardActivity.setTimeLeft(activity, 0L);
        PlayingBoardActivity.getTimerTextView(activity).setText(String.format("%d:%02d", 0,0));
        JadbuzzApplication.getInstance().showLoading(activity);
        // A failed save skips onSuccess but still reaches continueWith with the fault, so
        // RoundEndCallback sees the error and hides the loading indicator.
        GameManager.getInstance().saveRound(PlayingBoardActivity.getRound(activity).getObjectId(),
                PlayingBoardActivity.getFoundWords(activity),
                PlayingBoardActivity.getScore(activity)).onSuccess(new RoundSaveCallback(this), Task.UI_THREAD_EXECUTOR).continueWith(new RoundEndCallback(this), Task.UI_THREAD_EXECUTOR);
    }
}
