/*
 * Keeps a view shifted by chosen top and left offsets from where layout placed it. onViewLayout()
 * must run after each layout pass: it records the layout position and re-applies the offsets that
 * layout would otherwise undo. Each setter stores its offset and moves the view at once. Until
 * onViewLayout() first runs, the recorded layout top and left are 0, so offsets are measured from
 * 0.
 */
package unnamed;

import android.support.v4.view.ViewCompat;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public class ViewOffsetHelper {

    private final View view;

    private int layoutTop;
    private int layoutLeft;
    private int offsetTop;
    private int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void onViewLayout() {
        // Now grab the intended top
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();

        // And offset it as needed
        applyOffsets();
    }

    private void applyOffsets() {
        // Moves the view only by the difference between the wanted offset and the one it has now.
        // With layoutTop 100, a current top of 110 and a new offsetTop of 25, it moves by 25 - 10
        // = 15, and the top becomes 125.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
        // Below API 23 the view and its parent are nudged so they redraw
        if (Build.VERSION.SDK_INT < 23) {
            refreshView(view);
            final ViewParent parent = view.getParent();
            if (parent instanceof View) {
                refreshView((View) parent);
            }
        }
    }

    /**
     * Raising Z by one and then restoring it leaves the value unchanged but counts as a property
     * change on the view.
     */
    private static void refreshView(View view) {
        final float z = ViewCompat.getTranslationZ(view);
        ViewCompat.setTranslationZ(view, z + 1f);
        ViewCompat.setTranslationZ(view, z);
    }

    /**
     * Returns true only when the offset changed and the view was moved; passing the current value
     * moves nothing and returns false.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Same contract as setTopAndBottomOffset, applied on the horizontal axis.
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (offsetLeft != offset) {
            offsetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Returns the stored offset, which may differ from the view's actual shift if layout has run
     * without a following onViewLayout().
     */
    public int getTopAndBottomOffset() {
        return offsetTop;
    }

}
