/*
 * Keeps the introduction screen in step with its ViewPager. When a different page is selected, it
 * reports a screen view to the analytics tracker, stores the page on the activity, and moves both
 * the focus indicator and the image-switcher illustration to that page. The guard and the update
 * share one value, the current page, which is read and written through AboutActivity's static
 * accessors. Scroll and scroll-state callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.google.android.gms.analytics.HitBuilders;

import android.widget.ImageView;

import se.meldavan.jadbuzz.AboutActivity;

public class AboutPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Activity whose views, tracker, image switcher and stored current page this listener reads
     * and updates.
     */
    final AboutActivity activity;

    public AboutPageChangeListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Re-selecting the page already stored does nothing, so no duplicate screen view is sent;
        // e.g. with page 2 stored, selecting position 2 skips all the work below.
        if (AboutActivity.getCurrentPage(activity) != position) {
            // Track the newly shown page
            AboutActivity.getTracker(activity)
                    .setScreenName("About~" + Integer.toString(position));
            // The screen name set just above is "About~" plus the index, e.g. position 3 is
            // reported as "About~3".
            AboutActivity.getTracker(activity)
                    .send(new HitBuilders.ScreenViewBuilder().build());

            // Stored before the views change, so a later callback for the same position is stopped
            // by the guard above.
            AboutActivity.setCurrentPage(activity, position);

            // Reset all page indicators
            ((ImageView) activity.findViewById(R.id.demoStep1LayoutButton)).setImageResource(R.drawable.intro_indicator_unfocused);
            ((ImageView) activity.findViewById(R.id.demoStep2WordsButton)).setImageResource(R.drawable.intro_indicator_unfocused);
            ((ImageView) activity.findViewById(R.id.demoStep3ScoreButton)).setImageResource(R.drawable.intro_indicator_unfocused);
            ((ImageView) activity.findViewById(R.id.demoStep4NavigationButton)).setImageResource(R.drawable.intro_indicator_unfocused);

            // Reset ImageSwitcher set images
            AboutActivity.getImageSwitcher(activity).setImageDrawable(null);

            // Only positions 0 to 3 have an illustration and an indicator; any other position
            // leaves every indicator unfocused and the switcher empty after the resets above.
            switch (position) {
                case 0:
                    AboutActivity.getImageSwitcher(activity).setImageResource(R.drawable.intro_step_1_layout);
                    ((ImageView) activity.findViewById(R.id.demoStep1LayoutButton)).setImageResource(R.drawable.intro_indicator_focused);
                    break;
                case 1:
                    AboutActivity.getImageSwitcher(activity).setImageResource(R.drawable.intro_step_2_words);
                    ((ImageView) activity.findViewById(R.id.demoStep2WordsButton)).setImageResource(R.drawable.intro_indicator_focused);
                    break;
                case 2:
                    AboutActivity.getImageSwitcher(activity).setImageResource(R.drawable.intro_step_3_score);
                    ((ImageView) activity.findViewById(R.id.demoStep3ScoreButton)).setImageResource(R.drawable.intro_indicator_focused);
                    break;
                case 3:
                    AboutActivity.getImageSwitcher(activity).setImageResource(R.drawable.intro_step_4_player);
                    ((ImageView) activity.findViewById(R.id.demoStep4NavigationButton)).setImageResource(R.drawable.intro_indicator_focused);
                    break;
            }
        }
    }
}
