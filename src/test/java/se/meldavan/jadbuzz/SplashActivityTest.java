package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensOnTheFirstPageAndSignUpOpensSignUpScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ImageView dot1 = activity.findViewById(R.id.dot1);
        ImageView dot2 = activity.findViewById(R.id.dot2);
        assertEquals(R.drawable.dot_squad, shadowOf(dot1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot, shadowOf(dot2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.splash1, TestScreens.switcherImage(SplashActivity.getImageSwitcher(activity)));

        activity.findViewById(R.id.signUpButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
