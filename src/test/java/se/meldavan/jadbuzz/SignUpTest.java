/*
 * Robolectric tests of the sign-up screen against Parse. Each test logs out and opens a new
 * SignUpActivity, and fill() types a username, an email and a fixed password. One test checks that
 * a good sign-up opens the game list on a fresh task. The other checks the toast shown for a taken
 * username, for a taken email and for any other server error.
 */
package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import unnamed.PlayerUser;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private SignUpActivity activity;

    @Before
    public void openSignUp() {
        // Logging out before the screen is built means no user is current when it starts.
        ParseUser.logOut();
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    private void fill(String username, String email) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText("secret");
    }

    @Test
    public void signUpOpensTheGameListWithACleanBackStack() throws Exception {
        // A random eight-character part keeps the name free across runs on the same server.
        String name = "new" + UUID.randomUUID().toString().substring(0, 8);
        fill(name, name + "@example.com");
        // The keyboard's Go key signs up as the button does.
        ((EditText) activity.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_GO);

        TestScreens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameListActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality, so any other flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals(name, ParseUser.getCurrentUser().getUsername());
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void takenUsernameAndTakenEmailEachShowTheirOwnMessageAndOtherErrorsGoToTheGlobalHandler() throws Exception {
        PlayerUser taken = TestScreens.newUser("taken");
        // newUser leaves the taken user logged in, so logging out lets the sign-ups below run with
        // no current user.
        ParseUser.logOut();

        fill(taken.getUsername(), "other" + UUID.randomUUID() + "@example.com");
        activity.findViewById(R.id.signUpButton).performClick();
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.error_user_taken), ShadowToast.getTextOfLatestToast());

        // Resetting lets the wait below see only the toast from this attempt.
        ShadowToast.reset();
        fill("other" + UUID.randomUUID().toString().substring(0, 8), taken.getEmail());
        activity.findViewById(R.id.signUpButton).performClick();
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.error_email_taken), ShadowToast.getTextOfLatestToast());

        // Any other error reaches the global error handler, which shows its message.
        ShadowToast.reset();
        fill("other" + UUID.randomUUID().toString().substring(0, 8), "no-address");
        activity.findViewById(R.id.signUpButton).performClick();
        TestScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        // This message comes from the server's error, not from the app's own strings.
        assertEquals("Email address format is invalid.", ShadowToast.getTextOfLatestToast());
        // None of the three failed attempts started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
