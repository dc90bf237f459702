/*
 * Entry point: a Parse user who is already logged in goes straight to the game list. Otherwise the
 * intro pages are shown with an ImageSwitcher and an analytics tracker, and
 * SplashPageChangeListener drives them through the static accessors. The Facebook button logs in
 * with the public_profile and user_friends permissions and passes the result to
 * FacebookLoginCallback, and the sign-up button opens SignUpActivity.
 */
package se.meldavan.jadbuzz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageSwitcher;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;

import java.util.Arrays;

import unnamed.AboutPagerAdapter;
import unnamed.FacebookLoginCallback;
import unnamed.SplashPageChangeListener;
import unnamed.SplashViewFactory;

/**
 * The launcher: the four intro pages with a log-in by Facebook or a sign-up.
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Starts at -1, so no page counts as shown until the first selection stores one.
     */
    private int currentPage = -1;
    private Tracker tracker;
    private ImageSwitcher imageSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves before setContentView, so this screen is never drawn, and finish keeps Back from
        // returning to it.
        if (ParseUser.getCurrentUser() != null) {
            startActivity(new Intent(this, GameListActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageSwitcher.setFactory(new SplashViewFactory(this));

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new AboutPagerAdapter(getSupportFragmentManager()));
        SplashPageChangeListener pageChangeListener = new SplashPageChangeListener(this);
        pager.addOnPageChangeListener(pageChangeListener);
        // ViewPager reports only later page changes, so page 0 is handled through this direct
        // call.
        pageChangeListener.onPageSelected(0);

        findViewById(R.id.facebookButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JadbuzzApplication.getInstance().showLoading(SplashActivity.this);
                // The loading dialog is shown before the log-in starts, and the callback is given
                // this activity.
                ParseFacebookUtils.logInWithReadPermissionsInBackground(SplashActivity.this,
                        Arrays.asList("public_profile", "user_friends"), new FacebookLoginCallback(SplashActivity.this));
            }
        });
        findViewById(R.id.signUpButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, SignUpActivity.class));
            }
        });
    }

    /**
     * These static accessors let SplashPageChangeListener and the other helpers read and change
     * the private fields.
     */
    public static int getCurrentPage(SplashActivity a) {
        return a.currentPage;
    }

    public static void setCurrentPage(SplashActivity a, int page) {
        a.currentPage = page;
    }

    public static Tracker getTracker(SplashActivity a) {
        return a.tracker;
    }

    public static ImageSwitcher getImageSwitcher(SplashActivity a) {
        return a.imageSwitcher;
    }
}
