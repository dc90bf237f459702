/*
 * Checks the about screen through Robolectric after reaching it from the game list's about button.
 * It checks the indicator images, the large image and the title on the first page. It then turns
 * the pager to the third page and checks the same views again, along with the screen hits the
 * analytics tracker has recorded.
 */
package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Returns the resource id that the drawable of the image view with this id was created from.
     */
    private static int imageOf(AboutActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theGameListOpensItOnPageOneAndPageThreeMarksTheThirdIndicator() {
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class).setup().get();
        list.findViewById(R.id.aboutButton).performClick();
        // Builds the about screen from the intent the game list started, so it opens the way a tap
        // opens it.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();

        assertEquals(R.drawable.intro_indicator_focused, imageOf(activity, R.id.demoStep1LayoutButton));
        assertEquals(R.drawable.intro_step_1_layout, TestScreens.switcherImage(AboutActivity.getImageSwitcher(activity)));
        assertEquals(activity.getString(R.string.intro_title_step1), ((TextView) activity.findViewById(R.id.title)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);

        // Page index 2 is the third page, so the first indicator is unfocused and the third one is
        // focused.
        assertEquals(R.drawable.intro_indicator_unfocused, imageOf(activity, R.id.demoStep1LayoutButton));
        assertEquals(R.drawable.intro_indicator_focused, imageOf(activity, R.id.demoStep3ScoreButton));
        assertEquals(R.drawable.intro_step_3_score, TestScreens.switcherImage(AboutActivity.getImageSwitcher(activity)));
        Tracker tracker = AboutActivity.getTracker(activity);
        // The last hit carries the screen name About~2, for page index 2. Only two hits are
        // recorded, so moving straight to index 2 adds one hit and reports no page in between.
        assertEquals("About~2", tracker.sentHits.get(tracker.sentHits.size() - 1).get("&cd"));
        assertEquals(2, tracker.sentHits.size());
    }
}
