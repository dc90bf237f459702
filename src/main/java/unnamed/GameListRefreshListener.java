/*
 * Handles pull-to-refresh on the game list by showing the loading overlay and asking GameManager
 * for a non-forced refresh, which may only rebroadcast data loaded under a minute ago.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class GameListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
final GameListActivity activity;

public GameListRefreshListener(GameListActivity activity) {
    this.activity = activity;
}

@Override
public void onRefresh() {
    JadbuzzApplication.getInstance().showLoading(activity);
    GameManager.getInstance().refreshGames(false);
}
}
