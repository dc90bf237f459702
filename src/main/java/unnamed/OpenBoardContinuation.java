/*
 * Opens the playing board once a round has been fetched. The overview's game and the fetched round
 * are both put in the shared GameStore before PlayingBoardActivity starts, so the store holds them
 * when that screen begins.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import se.meldavan.jadbuzz.GameOverviewActivity;
import se.meldavan.jadbuzz.PlayingBoardActivity;

public class OpenBoardContinuation implements Continuation<RoundObject, Object> {
final GameOverviewActivity activity;

public OpenBoardContinuation(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public Object then(Task<RoundObject> task) {
    GameStore.getInstance().setGame(GameOverviewActivity.getGame(this.activity));
    GameStore.getInstance().setRound(task.getResult());
    Intent intent = new Intent(activity, PlayingBoardActivity.class);
    activity.startActivity(intent);
    return null;
}
}
