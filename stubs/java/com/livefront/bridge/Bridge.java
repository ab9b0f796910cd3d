/*
 * Stand-in for livefront Bridge (com.livefront:bridge, JitPack only, not served on Maven Central).
 * It saves and restores a target's @State fields through Evernote's StateSaver, into a Bundle of its
 * own inside the activity's state (the real one keeps that Bundle on disk).
 */
package com.livefront.bridge;

import android.os.Bundle;

import com.evernote.android.state.StateSaver;

/**
 * Keys by class alone, so same-class targets clash here, whereas Bridge gives each target its own
 * UUID.
 */
public final class Bridge {
    private Bridge() {
    }

    private static String key(Object target) {
        return "bridge:" + target.getClass().getName();
    }

    public static void saveInstanceState(Object target, Bundle state) {
        Bundle own = new Bundle();
        StateSaver.saveInstanceState(target, own);
        state.putBundle(key(target), own);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        Bundle own = state == null ? null : state.getBundle(key(target));
        if (own != null) {
            StateSaver.restoreInstanceState(target, own);
        }
    }
}
