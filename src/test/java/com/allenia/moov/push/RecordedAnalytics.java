package com.allenia.moov.push;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioEvent;
import com.pelteno.insider.Insider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Firebase Analytics under Robolectric keeps nothing a test can read: this shadow records what the
 * app hands it (the package must be instrumented: @Config instrumentedPackages).
 */
public final class RecordedAnalytics {
    /** Firebase events by name with their parameters, in order. */
    public static final List<Object[]> firebase = Collections.synchronizedList(new ArrayList<>());

    private RecordedAnalytics() {
    }

    /** Step "analytics": prints the events Firebase Analytics (this shadow) and the Obsalio and Insider stand-ins keep. */
    public static void print() {
        synchronized (firebase) {
            for (Object[] e : firebase) System.out.println("[analytics] firebase " + e[0] + " " + e[1]);
        }
        synchronized (Obsalio.sentEvents()) {
            for (ObsalioEvent e : Obsalio.sentEvents()) System.out.println("[analytics] obsalio " + e);
        }
        for (Insider.TaggedEvent e : Insider.Instance.events()) System.out.println("[analytics] insider " + e.name + " " + e.parameters);
    }

    @Implements(FirebaseAnalytics.class)
    public static class ShadowFirebaseAnalytics {
        @Implementation
        public void logEvent(String name, Bundle params) {
            firebase.add(new Object[]{name, params == null ? new Bundle() : new Bundle(params)});
        }
    }
}
