/*
 * Sets up the whole app and holds UI state shared by all screens. onCreate stores the instance for
 * the static getters, registers the Parse subclasses, initialises Parse and its Facebook
 * utilities, and listens for the local "ParseGlobalErrorHandler" broadcast, showing a toast with
 * the message of the Throwable in its "error" extra. showLoading and hideLoading keep at most one
 * progress dialog open across every activity.
 */
package se.meldavan.jadbuzz;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.parse.Parse;
import com.parse.ParseFacebookUtils;
import com.parse.ParseObject;

import unnamed.AlphabetObject;
import unnamed.BoardObject;
import unnamed.GameObject;
import unnamed.PlayerUser;
import unnamed.RoundObject;

/**
 * Sets up Parse, holds the one loading dialog and shows every "ParseGlobalErrorHandler" error.
 */
public class JadbuzzApplication extends Application {
    /**
     * Set in onCreate, which Android runs before any activity, so activities can use the static
     * getters.
     */
    private static JadbuzzApplication instance;

    private ProgressDialog loading;

    public static JadbuzzApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Parse needs these subclasses registered before initialize so that it can build the typed
        // objects.
        ParseObject.registerSubclass(PlayerUser.class);
        ParseObject.registerSubclass(AlphabetObject.class);
        ParseObject.registerSubclass(BoardObject.class);
        ParseObject.registerSubclass(RoundObject.class);
        ParseObject.registerSubclass(GameObject.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .server(getString(R.string.parse_server_url))
                .build());
        ParseFacebookUtils.initialize(this);

        // This receiver is never unregistered, so it lasts as long as the process, and any screen
        // can report an error by sending this action with an "error" extra.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Throwable error = (Throwable) intent.getSerializableExtra("error");
                Toast.makeText(JadbuzzApplication.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }, new IntentFilter("ParseGlobalErrorHandler"));
    }

    /**
     * Dismisses any open dialog first, so a second call replaces it rather than stacking a new
     * one. The new dialog belongs to the context passed in.
     */
    public void showLoading(Context context) {
        hideLoading();
        loading = ProgressDialog.show(context, null, getString(R.string.loading), true);
    }

    /**
     * Clearing the field makes repeated calls do nothing.
     */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
