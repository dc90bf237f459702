/*
 * Keeps the splash carousel's image, page dots and analytics in step with the ViewPager. A page
 * selection is acted on only when it differs from the page stored on SplashActivity. In that case
 * the listener sends one screen-view hit, stores the new page, resets all four dots and clears the
 * image switcher. For positions 0 to 3 it then shows the matching image and marks the matching
 * dot. Scroll callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.google.android.gms.analytics.HitBuilders;

import android.widget.ImageView;

import se.meldavan.jadbuzz.R;
import se.meldavan.jadbuzz.SplashActivity;

public class SplashPageChangeListener implements ViewPager.OnPageChangeListener {

    final SplashActivity activity;

    public SplashPageChangeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skips a reselection of the stored page, so no duplicate screen-view hit is sent and the
        // views are not rebuilt.
        if (SplashActivity.getCurrentPage(activity) != position) {
            // Position 2, for example, is reported under the screen name "Splash~2".
            SplashActivity.getTracker(activity).setScreenName("Splash~".concat(Integer.toString(position)));
            SplashActivity.getTracker(activity).send(new HitBuilders.ScreenViewBuilder().build());
            // Stored before the views change, so a later call with the same position is ignored by
            // the check above.
            SplashActivity.setCurrentPage(activity, position);
            ((ImageView) activity.findViewById(R.id.dot1)).setImageResource(R.drawable.dot);
            ((ImageView) activity.findViewById(R.id.dot2)).setImageResource(R.drawable.dot);
            ((ImageView) activity.findViewById(R.id.dot3)).setImageResource(R.drawable.dot);
            ((ImageView) activity.findViewById(R.id.dot4)).setImageResource(R.drawable.dot);
            // For a position outside 0 to 3, no case matches, so the switcher keeps no image and
            // every dot stays plain.
            SplashActivity.getImageSwitcher(activity).setImageDrawable(null);
            // Positions 0 to 3 map in order to splash1..splash4 and to dot1..dot4.
            switch (position) {
                case 0:
                    SplashActivity.getImageSwitcher(activity).setImageResource(R.drawable.splash1);
                    ((ImageView) activity.findViewById(R.id.dot1)).setImageResource(R.drawable.dot_squad);
                    break;
                case 1:
                    SplashActivity.getImageSwitcher(activity).setImageResource(R.drawable.splash2);
                    ((ImageView) activity.findViewById(R.id.dot2)).setImageResource(R.drawable.dot_squad);
                    break;
                case 2:
                    SplashActivity.getImageSwitcher(activity).setImageResource(R.drawable.splash3);
                    ((ImageView) activity.findViewById(R.id.dot3)).setImageResource(R.drawable.dot_squad);
                    break;
                case 3:
                    SplashActivity.getImageSwitcher(activity).setImageResource(R.drawable.splash4);
                    ((ImageView) activity.findViewById(R.id.dot4)).setImageResource(R.drawable.dot_squad);
                    break;
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
