/*
 * Lifecycle observer whose only action is logging an "app_open" analytics event when its owner
 * reaches ON_START. Every other override just calls the empty default.
 */
package com.allenia.moov.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.Analytics

class ProcessLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every ON_START, so a stop followed by another start logs a second event.
        Analytics.logEvent("app_open")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
