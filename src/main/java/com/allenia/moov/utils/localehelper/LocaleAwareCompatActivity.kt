/*
 * A base AppCompat activity that wraps its base context with LocaleHelper's locale and hands
 * onCreate and onPause to the locale delegate. Every override is final, so subclasses cannot
 * change this order.
 */
package com.allenia.moov.utils.localehelper

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

import unnamed.LocaleHelper
import unnamed.LocaleHelperActivityDelegate

open class LocaleAwareCompatActivity : AppCompatActivity() {

     final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            // Keep the override's own uiMode when copying the base configuration
            val uiMode: Int = it.uiMode
            // setTo copies every field from the base resources, including the locale set in
            // attachBaseContext, so uiMode has to be restored afterward.
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    final override fun attachBaseContext( newBase: Context ) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLocale(newBase)))

    }

    final override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        LocaleHelperActivityDelegate.onCreate(this)
    }

    final override fun onPause() {
        super.onPause()
        // The delegate records the default locale at the time the activity pauses.
        localeHelper.locale = Locale.getDefault()
    }

    private val localeHelper: LocaleHelperActivityDelegate = LocaleHelperActivityDelegate(2)
}
