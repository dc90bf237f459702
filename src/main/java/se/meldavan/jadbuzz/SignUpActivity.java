/*
 * Collects a username, e-mail and password and signs up a new PlayerUser in the background. The
 * button calls the static signUp, the password field's editor action is handled by
 * SignUpEditorActionListener, and the sign-up result goes to SignUpResultCallback.
 */
package se.meldavan.jadbuzz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import unnamed.PlayerUser;
import unnamed.SignUpEditorActionListener;
import unnamed.SignUpResultCallback;

/**
 * Signs a new player up with a username, an e-mail address and a password.
 */
public class SignUpActivity extends Activity {
    private EditText username;
    private EditText email;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        username = findViewById(R.id.username);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        // The listener is given this activity, so it has access to the static signUp.
        password.setOnEditorActionListener(new SignUpEditorActionListener(this));
        findViewById(R.id.signUpButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUp(SignUpActivity.this);
            }
        });
    }

    /**
     * Static so helper classes can start a sign-up. It shows the loading dialog first and sends
     * the fields exactly as typed, and nothing in this method hides the dialog.
     */
    public static void signUp(SignUpActivity a) {
        JadbuzzApplication.getInstance().showLoading(a);
        PlayerUser user = new PlayerUser();
        user.setUsername(a.username.getText().toString());
        user.setEmail(a.email.getText().toString());
        user.setPassword(a.password.getText().toString());
        user.signUpInBackground(new SignUpResultCallback(a));
    }
}
