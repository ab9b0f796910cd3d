/*
 * A base Application that wraps its context with the locale from LocaleHelper.getLocale when
 * attached, and reapplies it after each configuration change.
 */
package com.allenia.moov.utils.localehelper

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import unnamed.LocaleHelper
import unnamed.LocaleHelperApplicationDelegate

open class LocaleAwareApplication : Application() {
    final override fun attachBaseContext( base: Context ) {
        // Because this is final, subclasses cannot skip the locale wrapping.
        super.attachBaseContext(LocaleHelper.setLocale(base, LocaleHelper.getLocale(base)))
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.setLocale(this, LocaleHelper.getLocale(this))
    }

    private val localeHelper: LocaleHelperApplicationDelegate = LocaleHelperApplicationDelegate(6)
}
