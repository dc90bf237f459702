/*
 * Success step for resigning a game: it shows a resigned toast on the listener's activity and
 * forces a game list reload so that the game's new status is fetched.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;

class ResignSuccessContinuation implements Continuation<Boolean, Object> {
final ResignConfirmListener resignListener;

ResignSuccessContinuation(ResignConfirmListener parentListener) {
    resignListener = parentListener;
}

@Override
public Object then(Task<Boolean> task) {
    Toast.makeText(resignListener.activity, resignListener.activity.getString(R.string.success_resigned), Toast.LENGTH_SHORT).show();
    GameManager.getInstance().refreshGames(true);
    return null;
}
}
