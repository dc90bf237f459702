package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Intent;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SignUpCallback;

import se.meldavan.jadbuzz.GameListActivity;
import se.meldavan.jadbuzz.JadbuzzApplication;
import se.meldavan.jadbuzz.R;
import se.meldavan.jadbuzz.SignUpActivity;

/**
 * Completes sign-up on SignUpActivity; the loading overlay is hidden before any outcome.
 */
public class SignUpResultCallback implements SignUpCallback {

    final SignUpActivity activity;

    public SignUpResultCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseException error) {
        // A null error means success.
        handleSignUpResult(error);
    }

    public void handleSignUpResult(ParseException error) {
        JadbuzzApplication.getInstance().hideLoading();
        if (error == null) {
            // Hooray! Let them use the app now.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("UserLoggedIn"));
            Intent i = new Intent(activity, GameListActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to sign-up.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        } else {
            // Sign up didn't succeed. Look at the ParseException
            // to figure out what went wrong
            switch (error.getCode()) {
                // Only codes 202 (username taken) and 203 (e-mail taken) get their own toast. Every other code is forwarded as a
                // "ParseGlobalErrorHandler" intent.
                case 202:
                    Toast.makeText(activity, R.string.error_user_taken, Toast.LENGTH_SHORT).show();
                    break;
                case 203:
                    Toast.makeText(activity, R.string.error_email_taken, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Intent intent = new Intent("ParseGlobalErrorHandler");
                    intent.putExtra("error", error);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    break;
            }
        }
    }
}
