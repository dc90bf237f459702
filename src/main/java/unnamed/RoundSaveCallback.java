package unnamed;

import bolts.Continuation;
import bolts.Task;

import se.meldavan.jadbuzz.PlayingBoardActivity;

/**
 * Stores the round returned by the save on the board and in GameStore, for the round overview,
 * then refreshes the games.
 */
class RoundSaveCallback implements Continuation<RoundObject, Object> {
    final RoundCountDownTimer timer;

    RoundSaveCallback(RoundCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public Object then(Task<RoundObject> task) {
        PlayingBoardActivity.setRound(timer.activity, task.getResult());
        GameStore.getInstance().setRound(task.getResult());
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
