/*
 * Handles the GameListLoaded broadcast on the game list screen. It stops the loading overlay and
 * the pull-to-refresh spinner, then hands the GameManager's section order and grouped games to the
 * list adapter and asks it to redraw.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;

public class GameListReceiver extends BroadcastReceiver {
final GameListActivity activity;

public GameListReceiver(GameListActivity activity) {
    this.activity = activity;
}

@Override
public void onReceive(Context context, Intent intent) {
    JadbuzzApplication.getInstance().hideLoading();
    GameListActivity.getSwipeRefresh(this.activity).setRefreshing(false);
    GameManager gameSingleton = GameManager.getInstance();
    GameListActivity.getAdapter(this.activity).setGroupKeys(gameSingleton.sectionStatuses);
    GameListActivity.getAdapter(this.activity).setChildrenByGroup(gameSingleton.gamesByStatus);
    GameListActivity.getAdapter(this.activity).notifyDataSetChanged();
}
}
