/*
 * Runs the Facebook login on the splash screen against real Parse and Facebook classes under
 * Robolectric. A helper taps the Facebook button and waits until either a new screen starts or a
 * toast appears. One test runs the login without an access token. The other uses a new Facebook id
 * each time: the first login leads to choosing a username, and a second login with the same token
 * goes straight to the game list.
 */
package se.meldavan.jadbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    /**
     * Clears both the Parse user and the Facebook token so that every test starts logged out with
     * no token.
     */
    @Before
    public void logOut() {
        ParseUser.logOut();
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Returns the intent of the screen the login started, or null when it ended with a toast
     * instead. Either way the progress dialog must be closed by then.
     */
    private Intent logInOnSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.facebookButton).performClick();
        TestScreens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutAFacebookConnectionATextSaysSo() throws Exception {
        // @Before cleared the token, so no screen starts and the toast gives the no-connection
        // text.
        assertEquals(null, logInOnSplash());
        assertEquals(JadbuzzApplication.getContext().getString(R.string.facebook_noconnection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPlayerPicksAUsernameAndAReturningOneGoesToTheGameList() throws Exception {
        // A random id makes this a Facebook account the server has never seen, so the first login
        // counts as a new player.
        String facebookId = UUID.randomUUID().toString();
        AccessToken.setCurrentAccessToken(new AccessToken("token-" + facebookId, facebookId));

        assertEquals(NewFacebookUserActivity.class.getName(), logInOnSplash().getComponent().getClassName());
        NewFacebookUserActivity newUser = Robolectric.buildActivity(NewFacebookUserActivity.class).setup().get();
        // The username is "fb" followed by the first 8 characters of the id, so each run uses a
        // new name.
        String name = "fb" + facebookId.substring(0, 8);
        ((EditText) newUser.findViewById(R.id.username)).setText(name);
        newUser.findViewById(R.id.saveButton).performClick();
        TestScreens.waitFor(() -> shadowOf(newUser).peekNextStartedActivity() != null);
        assertEquals(GameListActivity.class.getName(), shadowOf(newUser).getNextStartedActivity().getComponent().getClassName());
        // Fetching reloads the user from the server, so these checks see what the save stored and
        // not only local values.
        ParseUser.getCurrentUser().fetch();
        assertEquals(name, ParseUser.getCurrentUser().getUsername());
        assertEquals(facebookId, ParseUser.getCurrentUser().getString("facebookId"));

        // Only the Parse user is logged out, and the Facebook token is still set. So the second
        // login finds the same account and goes to the game list with the name chosen above.
        ParseUser.logOut();
        Intent returning = logInOnSplash();
        assertEquals(GameListActivity.class.getName(), returning.getComponent().getClassName());
        assertEquals(name, ParseUser.getCurrentUser().getUsername());
    }
}
