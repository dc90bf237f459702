// Stand-in for Google Analytics' Tracker: records each hit sent, with the screen name set before it.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final List<Map<String, String>> sentHits = new ArrayList<>();
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> recorded = new HashMap<>(hit);
        recorded.put("&cd", screenName);
        sentHits.add(recorded);
    }
}
