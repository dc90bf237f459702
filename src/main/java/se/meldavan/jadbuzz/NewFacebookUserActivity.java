/*
 * Completes a first Facebook log-in. On save, the current Parse user gets the typed username and
 * the Facebook user id from the current access token, and is saved in the background behind the
 * shared loading dialog. On failure the error goes out as a "ParseGlobalErrorHandler" broadcast
 * and the screen stays open. On success a "UserLoggedIn" broadcast is sent and the game list
 * starts as a new task.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

/**
 * A player's first Facebook log-in: picks the username, saved with the player's Facebook id.
 */
public class NewFacebookUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_facebook_user);
        final EditText username = findViewById(R.id.username);
        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParseUser user = ParseUser.getCurrentUser();
                user.setUsername(username.getText().toString());
                // Relies on a current Parse user and a current Facebook access token both
                // existing, which the Facebook log-in provides.
                user.put("facebookId", AccessToken.getCurrentAccessToken().getUserId());
                JadbuzzApplication.getInstance().showLoading(NewFacebookUserActivity.this);
                user.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        // Hidden first, so the dialog closes on both outcomes.
                        JadbuzzApplication.getInstance().hideLoading();
                        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(NewFacebookUserActivity.this);
                        if (e != null) {
                            broadcasts.sendBroadcast(new Intent("ParseGlobalErrorHandler").putExtra("error", e));
                            return;
                        }
                        broadcasts.sendBroadcast(new Intent("UserLoggedIn"));
                        Intent i = new Intent(NewFacebookUserActivity.this, GameListActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // the game list does not return to this screen or the log-in screens.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    }
                });
            }
        });
    }
}
