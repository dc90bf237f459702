/*
 * Ties an AsyncLoaderBase over string-to-string maps to the game list screen; it adds no behaviour
 * beyond holding the activity.
 */
package unnamed;

import java.util.HashMap;

import se.meldavan.jadbuzz.GameListActivity;

public class GameListLoadTask extends AsyncLoaderBase<HashMap<String, String>> {
final GameListActivity activity;

public GameListLoadTask(GameListActivity activity) {
    this.activity = activity;
}
}
