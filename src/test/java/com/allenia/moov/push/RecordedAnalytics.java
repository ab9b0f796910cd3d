/*
 * Collects the analytics events the app emits during a test, so that assertions and the print step
 * can read them. The Firebase shadow appends each logEvent call to firebase. recordAdjust swaps a
 * recording proxy into Adjust's default instance, so that trackEvent calls land in adjust. Both
 * lists are static and shared by every caller. Tests therefore clear them before acting, and
 * recordAdjust must run before the events of interest are tracked.
 */
package com.allenia.moov.push;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.IActivityHandler;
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
    /** Adjust events as the app hands them over (its token, revenue and parameters), in order. */
    public static final List<AdjustEvent> adjust = Collections.synchronizedList(new ArrayList<>());

    private RecordedAnalytics() {
    }

    /** Step "analytics": prints the events Firebase Analytics (this shadow), Adjust (recordAdjust) and the Obsalio and Insider stand-ins keep. */
    public static void print() {
        // Iterating a synchronized list needs its lock held; otherwise an app thread adding an
        // event mid-loop can break the iteration.
        synchronized (firebase) {
            for (Object[] e : firebase) System.out.println("[analytics] firebase " + e[0] + " " + e[1]);
        }
        synchronized (Obsalio.sentEvents()) {
            for (ObsalioEvent e : Obsalio.sentEvents()) System.out.println("[analytics] obsalio " + e);
        }
        for (Insider.TaggedEvent e : Insider.Instance.events()) System.out.println("[analytics] insider " + e.name + " " + e.parameters);
        synchronized (adjust) {
            for (AdjustEvent e : adjust) System.out.println("[analytics] adjust " + e.eventToken + " " + e.revenue + " " + e.callbackParameters + " " + e.partnerParameters);
        }
    }

    /**
     * Adjust, started with the app's placeholder app token, refuses the config and drops every
     * event; this puts a recording activity handler where its instance keeps one, so the events
     * the app tracks afterwards are kept (and nothing is sent).
     */
    public static void recordAdjust() throws Exception {
        Object instance = Adjust.getDefaultInstance();
        java.lang.reflect.Field handler = instance.getClass().getDeclaredField("activityHandler");
        handler.setAccessible(true);
        // The proxy answers every IActivityHandler method. trackEvent is recorded, boolean methods
        // return false and all others return null, so nothing else the instance asks of its
        // handler does any work.
        handler.set(instance, java.lang.reflect.Proxy.newProxyInstance(IActivityHandler.class.getClassLoader(),
                new Class<?>[]{IActivityHandler.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) adjust.add((AdjustEvent) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
    }

    @Implements(FirebaseAnalytics.class)
    public static class ShadowFirebaseAnalytics {
        @Implementation
        public void logEvent(String name, Bundle params) {
            // Each entry is {name, Bundle}. The Bundle is copied so later changes by the caller do
            // not alter the record, and missing parameters are stored as an empty Bundle.
            firebase.add(new Object[]{name, params == null ? new Bundle() : new Bundle(params)});
        }
    }
}
