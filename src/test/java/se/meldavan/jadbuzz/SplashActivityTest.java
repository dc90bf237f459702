/*
 * Robolectric tests of the splash screen. With no user logged in, it shows a pager of pages whose
 * dot images and switcher image follow the current page, and it sends one tracker hit per page
 * shown. With a user logged in, it goes straight to the game list and finishes.
 */
package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.android.gms.analytics.Tracker;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void logOut() {
        // Without a current user the splash shows its pages instead of forwarding.
        ParseUser.logOut();
    }

    @Test
    public void opensOnTheFirstPageAndSignUpOpensSignUpScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ImageView dot1 = activity.findViewById(R.id.dot1);
        ImageView dot2 = activity.findViewById(R.id.dot2);
        // The dot of the current page uses dot_squad and the other dots use dot.
        assertEquals(R.drawable.dot_squad, shadowOf(dot1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot, shadowOf(dot2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.splash1, TestScreens.switcherImage(SplashActivity.getImageSwitcher(activity)));

        activity.findViewById(R.id.signUpButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void swipingMovesTheDotAndImageAndTracksEachPageOnce() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);

        pager.setCurrentItem(2);
        // Setting the same page again must not send another hit.
        pager.setCurrentItem(2);

        assertEquals(R.drawable.dot, shadowOf(((ImageView) activity.findViewById(R.id.dot1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot_squad, shadowOf(((ImageView) activity.findViewById(R.id.dot3)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.splash3, TestScreens.switcherImage(SplashActivity.getImageSwitcher(activity)));
        Tracker tracker = SplashActivity.getTracker(activity);
        // Jumping straight from page 0 to page 2 tracks only those two pages; page 1 is never
        // shown, so it is never tracked.
        assertEquals(2, tracker.sentHits.size());
        assertEquals("Splash~0", tracker.sentHits.get(0).get("&cd"));
        assertEquals("Splash~2", tracker.sentHits.get(1).get("&cd"));
    }

    @Test
    public void aLoggedInPlayerGoesStraightToTheGameList() throws Exception {
        // newUser leaves this user logged in, which is the case the splash forwards.
        TestScreens.newUser("back");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(GameListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
