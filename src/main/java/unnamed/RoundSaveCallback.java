package unnamed;

import se.meldavan.jadbuzz.PlayingBoardActivity;

/**
 * Stores the round returned by the save on the board, then refreshes the games.
 */
class RoundSaveCallback implements and<RoundObject, Object> {
    final RoundCountDownTimer timer;

    RoundSaveCallback(RoundCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public Object then(anf<RoundObject> task) {
        PlayingBoardActivity.setRound(timer.activity, task.f());
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
