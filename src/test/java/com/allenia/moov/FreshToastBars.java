/*
 * A Robolectric plugin that runs while each test's application state is set up. It loads the
 * snackbar manager class, makes its static instance field accessible and sets that field to null,
 * so the next bar is shown by a new manager. Any reflection failure becomes an AssertionError,
 * which fails the test instead of leaving the old manager in place.
 */
package com.allenia.moov;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test's app starts without the toast bars of an earlier test's screens: the bars' manager is
 * one for the process and keeps the bar it showed last, which on a device goes with its time; a
 * test ends before that, and the next test's first bar then waited behind it.
 */
public class FreshToastBars implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Loaded through the context class loader, so the class changed is the one the app's
            // code under test uses, and not a copy seen only by this plugin.
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager", true, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Field instance = manager.getDeclaredField("snackbarManager");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
