/*
 * Opens the round overview once a round has been fetched. The game shown on the overview and the
 * fetched round are both written to the shared GameStore before RoundOverviewActivity starts, so
 * the store holds them when that screen begins.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.RoundOverviewActivity;

public class OpenRoundContinuation implements Continuation<RoundObject, Object> {
final GameOverviewActivity activity;

public OpenRoundContinuation(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public Object then(Task<RoundObject> task) {
    GameStore.getInstance().setGame(GameOverviewActivity.getGame(this.activity));
    GameStore.getInstance().setRound(task.getResult());
    Intent intent = new Intent(activity, RoundOverviewActivity.class);
    activity.startActivity(intent);
    return null;
}
}
