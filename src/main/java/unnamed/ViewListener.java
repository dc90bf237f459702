package unnamed;

import android.view.View;

/**
 * Receives a view.
 */
interface ViewListener {
    void onView(View v);
}
