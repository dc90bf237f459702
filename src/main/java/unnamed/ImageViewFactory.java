/*
 * Makes a new plain ImageView on the application context each time the intro screen's view
 * switcher asks for a child view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import se.meldavan.jadbuzz.AboutActivity;

public class ImageViewFactory implements ViewSwitcher.ViewFactory {
    final AboutActivity activity;

    public ImageViewFactory(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return new ImageView(activity.getApplicationContext());
    }
}
