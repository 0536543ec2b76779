// Stands in for Firebase Analytics (not served): one instance per app; it sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The names of the events logged in this run; nothing is sent. */
    public final List<String> loggedEvents = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }
}
