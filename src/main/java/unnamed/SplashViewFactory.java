package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import se.meldavan.jadbuzz.SplashActivity;

/**
 * Builds the ImageView instances for the splash ImageSwitcher.
 */
public class SplashViewFactory implements ViewSwitcher.ViewFactory {

    final SplashActivity activity;

    public SplashViewFactory(SplashActivity activity) {
        this.activity = activity;
    }

    //Create a new ImageView to be added to the ViewSwitcher for display
    @Override
    public View makeView() {
        // Uses the application context, so the views keep no reference to the activity.
        return new ImageView(activity.getApplicationContext());
    }
}
