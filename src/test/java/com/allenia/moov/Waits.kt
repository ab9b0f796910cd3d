/*
 * Test helpers for Robolectric tests whose screens talk to a backend on other threads. waitFor is
 * the basic loop: it moves the main looper's clock forward 20 ms, checks the condition, then
 * sleeps 20 ms of real time, until the condition holds or 30 seconds pass. settle builds on
 * waitFor. seen checks that a view is fully visible, and forgetFileProviderRoots resets
 * FileProvider's cached roots through reflection.
 */
@file:JvmName("Waits")

package com.allenia.moov

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds (the backend answers on its own threads); its
 * clock goes on as the wait goes, no faster, so animations (a toast bar sliding out before the
 * next one shows) end as they would on a device.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    // The deadline is measured in wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (condition()) return
        // The condition is checked before the deadline, so a condition that turns true on the last
        // poll still passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The user sees the view: it is shown and wholly inside its window (not below the screen's or a sheet's edge). */
fun seen(view: android.view.View): Boolean {
    val visible = android.graphics.Rect()
    // For example, a 100×50 view with only 100×30 inside the window fails.
    return view.isShown && view.getGlobalVisibleRect(visible) && visible.width() == view.width && visible.height() == view.height
}

/**
 * FileProvider keeps each authority's roots in a static cache, made from the data directory of the
 * first test that asked for a content URI; Robolectric gives every test a new data directory, so a
 * later test's files would lie outside those roots. The cache is emptied before such a test.
 */
fun forgetFileProviderRoots() {
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    // This locks on the same map object the field holds, then clears the roots of every authority
    // at once.
    synchronized(cache.get(null)) { (cache.get(null) as MutableMap<*, *>).clear() }
}

/**
 * The test's last requests are answered and their callbacks run in this test, not in the next
 * one's (a late error bar there would take the place of that test's own): the backend has been
 * quiet a moment.
 */
fun settle(backend: com.allenia.moov.backend.Backend) {
    var quietSince = System.currentTimeMillis()
    waitFor("the backend to be quiet") {
        // Any request still in flight restarts the quiet period. So the count must read zero on
        // every poll for more than 100 ms.
        if (backend.inFlight() > 0) quietSince = System.currentTimeMillis()
        System.currentTimeMillis() - quietSince > 100
    }
}
