package unnamed;

import android.content.Intent;

import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.PlayingBoardActivity;
import se.meldavan.jadbuzz.RoundOverviewActivity;

/**
 * Final step after the round save: report an error, or move on to the overview.
 */
class RoundEndCallback implements and<Object, Object> {
    final RoundCountDownTimer timer;

    RoundEndCallback(RoundCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public Object then(anf<Object> task) {
        // Hides the overlay that RoundCountDownTimer.onFinish showed, before any branch.
        JadbuzzApplication.getInstance().hideLoading();
        if (task.e()) {
            // The error goes out as a "ParseGlobalErrorHandler" intent, and the board closes
            // without showing the overview.
            Intent intent = new Intent("ParseGlobalErrorHandler");
            intent.putExtra("error", task.g());
            jr.a(timer.activity).a(intent);
            timer.activity.finish();
        }
        else {
            if(PlayingBoardActivity.getInterstitialAd(timer.activity).a()) {
                PlayingBoardActivity.getInterstitialAd(timer.activity).b();
            }
            else {
                // Same cleanup and navigation as RoundOverviewAdListener.c().
                GameStore.getInstance().remove(PlayingBoardActivity.getGame(timer.activity));
                GameStore.getInstance().remove(PlayingBoardActivity.getRound(timer.activity));
                Intent i = new Intent(timer.activity, RoundOverviewActivity.class);
                timer.activity.startActivity(i);
                timer.activity.finish();
            }
        }
        return null;
    }
}
