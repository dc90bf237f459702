/*
 * Keeps the game overview screen in step with a reloaded game list. When the broadcast arrives, it
 * searches every status bucket in GameManager for the game with the same id as the one shown. It
 * swaps in that fresh object, then reloads and redraws the screen, stopping at the first match.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import se.meldavan.jadbuzz.GameOverviewActivity;

public class OverviewGameReceiver extends BroadcastReceiver {
final GameOverviewActivity activity;

public OverviewGameReceiver(GameOverviewActivity activity) {
    this.activity = activity;
}

@Override
public void onReceive(Context context, Intent intent) {
    outer:
    for (ArrayList<GameObject> list : GameManager.getInstance().gamesByStatus.values()) {
        for (GameObject game : list) {
            if (game.hasSameId(GameOverviewActivity.getGame(this.activity))) {
                GameOverviewActivity.setGame(this.activity, game);
                activity.reloadGame();
                GameOverviewActivity.refreshUi(this.activity);
                break outer;
            }
        }
    }
}
}
