// Stand-in for Parse's Facebook utilities: logs in to the game's server with the auth data of the
// Facebook stand-in's current token; without a token the callback gets a null user.
package com.parse;

import android.app.Activity;
import android.content.Context;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import bolts.Continuation;
import bolts.Task;

public final class ParseFacebookUtils {
    private ParseFacebookUtils() {
    }

    public static void initialize(Context context) {
    }

    public static void logInWithReadPermissionsInBackground(Activity activity, Collection<String> permissions,
                                                            final LogInCallback callback) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            callback.done(null, null);
            return;
        }
        Map<String, String> authData = new HashMap<>();
        authData.put("id", token.getUserId());
        authData.put("access_token", token.getToken());
        ParseUser.logInWithInBackground("facebook", authData).continueWith(new Continuation<ParseUser, Void>() {
            @Override
            public Void then(Task<ParseUser> task) {
                callback.done(task.getResult(), (ParseException) task.getError());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}
