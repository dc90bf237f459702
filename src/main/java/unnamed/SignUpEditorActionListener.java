/*
 * Starts sign-up when the keyboard's Go action fires in a SignUpActivity field. It returns true to
 * mark that action handled, and false for any other action so the default handling still applies.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import se.meldavan.jadbuzz.SignUpActivity;

public class SignUpEditorActionListener implements TextView.OnEditorActionListener {

    final SignUpActivity activity;

    public SignUpEditorActionListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        SignUpActivity.signUp(activity);
        return true;
    }
}
