/*
 * Builds the 16 letter tiles of a board as a four-column grid of square TextViews and lets callers
 * set their letters, marks and click handling. The constructor makes every tile, so the setters
 * can look tiles up by child index 0 to 15. A single listener is shared by all tiles; it tells
 * them apart by the Integer tag each tile carries, which equals its index.
 */
package se.meldavan.jadbuzz.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.List;

import se.meldavan.jadbuzz.R;

/**
 * The 4 x 4 letter tiles of a board; each tile's tag is its index, row by row.
 */
public class BoardView extends GridLayout {

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With four columns the 16 children fill four rows in adding order, so index i sits at row
        // i / 4, column i % 4; for example index 9 lands at row 2, column 1.
        setColumnCount(4);
        int size = getResources().getDimensionPixelSize(R.dimen.tile_size);
        for (int i = 0; i < 16; i++) {
            TextView tile = new TextView(context);
            // The shared click listener reads this tag to learn which tile was tapped.
            tile.setTag(i);
            tile.setGravity(Gravity.CENTER);
            tile.setTextSize(24);
            tile.setTextColor(getResources().getColor(R.color.black_light, null));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(2, 2, 2, 2);
            addView(tile, params);
        }
        // Passing null marks no tile, so every tile starts with the unmarked background.
        setTiles(null);
    }

    public void setLetters(List<String> letters) {
        // The list must hold at least 16 letters, row by row; a shorter one makes get(i) throw
        // partway through.
        for (int i = 0; i < 16; i++) {
            ((TextView) getChildAt(i)).setText(letters.get(i));
        }
    }

    public void setOnTileClickListener(OnClickListener listener) {
        for (int i = 0; i < 16; i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    /**
     * Marks the tiles at these indices and unmarks the others.
     */
    public void setTiles(List<Integer> indices) {
        for (int i = 0; i < 16; i++) {
            // A null list counts as empty, which unmarks every tile.
            boolean marked = indices != null && indices.contains(i);
            getChildAt(i).setBackgroundResource(marked ? R.color.tile_marked : R.color.tile);
        }
    }
}
