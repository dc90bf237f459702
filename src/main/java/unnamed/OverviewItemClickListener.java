/*
 * Handles taps on the word list in the round overview by showing the tapped word's tiles on the
 * board. It reads the item at the tapped position and passes that item's tile indices to the board
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import se.meldavan.jadbuzz.RoundOverviewActivity;

public class OverviewItemClickListener implements AdapterView.OnItemClickListener {

    final RoundOverviewActivity activity;

    public OverviewItemClickListener(RoundOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires every row in the word list to hold a WordItem; any other item type
        // throws ClassCastException.
        WordItem selectedItem = (WordItem)RoundOverviewActivity.getWordListView(activity).getItemAtPosition(position);
        RoundOverviewActivity.getBoardView(activity).setTiles(selectedItem.getIndices());
    }
}
