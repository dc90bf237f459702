package unnamed;

import bolts.Task;

import android.content.DialogInterface;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class ResignConfirmListener implements DialogInterface.OnClickListener {
final GameOverviewActivity activity;

public ResignConfirmListener(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public void onClick(DialogInterface dialog, int which) {
    JadbuzzApplication.getInstance().showLoading(activity);
    // Both steps run on the UI thread, which the toast and broadcast need. continueWith follows
    // the onSuccess task, so a failed resign still reaches the error handler, which also hides the
    // loading overlay on every outcome.
    GameManager.getInstance().resignGame(GameOverviewActivity.getGame(this.activity)).onSuccess(new ResignSuccessContinuation(this), Task.UI_THREAD_EXECUTOR).continueWith(new ActionErrorContinuation(activity), Task.UI_THREAD_EXECUTOR);
}
}
