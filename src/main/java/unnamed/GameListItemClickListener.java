/*
 * Opens the game overview for a tapped row of the game list. The row's item is read from the
 * activity's list view and stored in the shared GameStore as the current game, and then
 * GameOverviewActivity is started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.GameOverviewActivity;

public class GameListItemClickListener implements AdapterView.OnItemClickListener {
final GameListActivity activity;

public GameListItemClickListener(GameListActivity activity) {
    this.activity = activity;
}

@Override
public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    try {
        GameObject model = (GameObject) GameListActivity.getListView(this.activity).getItemAtPosition(pos);
        GameStore.getInstance().setGame(model);
        Intent intent = new Intent(activity, GameOverviewActivity.class);
        activity.startActivity(intent);
    } catch (Exception ex) {
    }
}
}
