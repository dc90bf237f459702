package unnamed;

import com.google.android.gms.ads.AdListener;

import android.content.Intent;
import android.util.Log;

import se.meldavan.jadbuzz.PlayingBoardActivity;
import se.meldavan.jadbuzz.RoundOverviewActivity;

/**
 * Closing the ad ends the round screen. The navigation in onAdClosed() repeats the no-ad branch of
 * RoundEndCallback; keep the two in step.
 */
public class RoundOverviewAdListener extends AdListener {
    final PlayingBoardActivity activity;

    public RoundOverviewAdListener(PlayingBoardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Log.d("Jadbuzz", "onAdClosed");
        super.onAdClosed();
        // RoundOverviewActivity reads the game and the round that RoundSaveCallback stored in GameStore.
        Intent i = new Intent(activity, RoundOverviewActivity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The remaining overrides only log and defer to AdListener.
        Log.d("Jadbuzz", "onAdFailedToLoad(" + errorCode + ")");
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("Jadbuzz", "onAdLeftApplication");
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        Log.d("Jadbuzz", "onAdOpened");
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        Log.d("Jadbuzz", "onAdLoaded");
        super.onAdLoaded();
    }
}
