package se.meldavan.jadbuzz;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

import unnamed.PlayerUser;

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

    /**
     * Signs a new player up on the server stand-in, who is then the current user; the name is the
     * prefix and a random part.
     */
    static PlayerUser newUser(String prefix) throws ParseException {
        PlayerUser user = new PlayerUser();
        user.setUsername(prefix + UUID.randomUUID().toString().substring(0, 8));
        user.setEmail(user.getUsername() + "@example.com");
        user.setPassword("secret");
        user.signUp();
        return user;
    }

    static void logIn(PlayerUser user) throws ParseException {
        ParseUser.logIn(user.getUsername(), "secret");
    }

    /**
     * Calls a cloud function with the game id, as the current user.
     */
    static <T> T callWithGame(String function, String gameId) throws ParseException {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("gameId", gameId);
        return ParseCloud.callFunction(function, parameters);
    }
}
