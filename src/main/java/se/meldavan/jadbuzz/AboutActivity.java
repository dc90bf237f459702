/*
 * Shows the intro pages in a ViewPager next to an ImageSwitcher and keeps an analytics tracker.
 * AboutPageChangeListener does the work on each page change and reaches this activity's state only
 * through the static accessors below.
 */
package se.meldavan.jadbuzz;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageSwitcher;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import unnamed.AboutPageChangeListener;
import unnamed.AboutPagerAdapter;
import unnamed.ImageViewFactory;

/**
 * How to play: the four intro cards with their pictures and indicators.
 */
public class AboutActivity extends FragmentActivity {
    /**
     * Starts at -1 so that no page counts as shown until the first onPageSelected call stores one.
     */
    private int currentPage = -1;
    private Tracker tracker;
    private ImageSwitcher imageSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageSwitcher.setFactory(new ImageViewFactory(this));

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new AboutPagerAdapter(getSupportFragmentManager()));
        AboutPageChangeListener pageChangeListener = new AboutPageChangeListener(this);
        pager.addOnPageChangeListener(pageChangeListener);
        // ViewPager reports only later page changes, so the listener's work for page 0 runs only
        // through this direct call.
        pageChangeListener.onPageSelected(0);
    }

    /**
     * These static accessors take the activity as an argument, which lets helper classes such as
     * the page-change listener read and change its private fields.
     */
    public static int getCurrentPage(AboutActivity a) {
        return a.currentPage;
    }

    public static void setCurrentPage(AboutActivity a, int page) {
        a.currentPage = page;
    }

    public static Tracker getTracker(AboutActivity a) {
        return a.tracker;
    }

    public static ImageSwitcher getImageSwitcher(AboutActivity a) {
        return a.imageSwitcher;
    }
}
