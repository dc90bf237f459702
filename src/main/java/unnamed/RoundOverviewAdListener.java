package unnamed;

import android.content.Intent;
import android.util.Log;

import se.meldavan.jadbuzz.PlayingBoardActivity;
import se.meldavan.jadbuzz.RoundOverviewActivity;

/**
 * Closing the ad ends the round screen. The store cleanup and the navigation in c() repeat the
 * no-ad branch of RoundEndCallback; keep the two in step.
 */
public class RoundOverviewAdListener extends bdj {
    final PlayingBoardActivity activity;

    public RoundOverviewAdListener(PlayingBoardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void c() {
        Log.d("Jadbuzz", "onAdClosed");
        super.c();
        // Game and round entries are dropped before RoundOverviewActivity starts, so it is opened
        // with them already gone.
        GameStore.getInstance().remove(PlayingBoardActivity.getGame(activity));
        GameStore.getInstance().remove(PlayingBoardActivity.getRound(activity));
        Intent i = new Intent(activity, RoundOverviewActivity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void a(int errorCode) {
        // The remaining overrides only log and defer to bdj.
        Log.d("Jadbuzz", "onAdFailedToLoad(" + errorCode + ")");
        super.a(errorCode);
    }

    @Override
    public void d() {
        Log.d("Jadbuzz", "onAdLeftApplication");
        super.d();
    }

    @Override
    public void b() {
        Log.d("Jadbuzz", "onAdOpened");
        super.b();
    }

    @Override
    public void a() {
        Log.d("Jadbuzz", "onAdLoaded");
        super.a();
    }
}
