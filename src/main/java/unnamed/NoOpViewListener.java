/*
 * Implements ViewListener with an onView that ignores its view.
 */
package unnamed;

import android.view.View;

class NoOpViewListener implements ViewListener {
    @Override
    public void onView(View v) {
    }
}
