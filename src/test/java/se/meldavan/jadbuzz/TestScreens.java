package se.meldavan.jadbuzz;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageSwitcher;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/**
 * Helpers of the screen tests.
 */
final class TestScreens {
    private TestScreens() {
    }

    /**
     * The resource of the image that an ImageSwitcher holds (its other view is emptied first).
     */
    static int switcherImage(ImageSwitcher switcher) {
        for (int i = 0; i < switcher.getChildCount(); i++) {
            ImageView view = (ImageView) switcher.getChildAt(i);
            if (view.getDrawable() != null) {
                return shadowOf(view.getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    /**
     * Runs the main looper until the condition holds, for background Parse calls; fails after 20 s.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
