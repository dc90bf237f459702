/*
 * Handles the result of a Parse login on the splash screen and routes the user from it. It hides
 * the loading indicator first, then picks one of three outcomes from the returned user alone; err
 * is not read. A null user gets a toast and stays on the splash. A new user is sent to
 * NewFacebookUserActivity. A returning user triggers a local "UserLoggedIn" broadcast and is sent
 * to GameListActivity. Both navigations start a fresh task that clears the old one and finish the
 * splash activity, so Back cannot return to it.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;
import android.widget.Toast;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.NewFacebookUserActivity;
import se.meldavan.jadbuzz.R;
import se.meldavan.jadbuzz.SplashActivity;

public class FacebookLoginCallback implements LogInCallback {
    final SplashActivity activity;

    public FacebookLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseUser user, ParseException err) {
        // Runs before the branch, so the indicator closes on every outcome, including the toast.
        JadbuzzApplication.getInstance().hideLoading();
        if (user == null)
        {
            Toast.makeText(activity, R.string.facebook_noconnection,Toast.LENGTH_SHORT).show();
        }
        else if (user.isNew())
        {
            Intent i = new Intent(activity, NewFacebookUserActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }
        else
        {
            // Only the returning-user path announces the login; the new-user path does not send
            // this broadcast.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("UserLoggedIn"));
            Intent i = new Intent(activity, GameListActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }
    }

}
