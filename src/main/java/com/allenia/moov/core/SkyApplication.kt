/*
 * Sets up process-wide services once, when the application starts. The stored locale is applied to
 * the base context and applied again after configuration changes. onCreate then starts Adjust,
 * Obsalio, Firebase messaging and its notification channels, Koin dependency injection, analytics
 * and remote config, and finally a process lifecycle observer. AppSession.applicationCreated is
 * set to true before most of this setup, and the Firebase Analytics and Remote Config instances
 * are stored on Analytics. The remote config fetch is asynchronous, so its values arrive through
 * RemoteConfigCompleteListener at some later point.
 */
package com.allenia.moov.core

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.allenia.moov.push.firebase.MessagingService
import com.allenia.moov.push.huawei.HuaweiService
import com.allenia.moov.utils.ProcessLifecycleObserver
import org.koin.core.context.startKoin
import unnamed.Analytics
import unnamed.AppLifecycleCallbacks
import unnamed.AppSession
import unnamed.KoinAppSetup
import unnamed.LocaleHelper
import unnamed.RemoteConfigCompleteListener
import unnamed.RemoteConfigLambdas

class SkyApplication : com.allenia.moov.VGarentaMoovApplication() {

    override fun attachBaseContext(base: Context) {
        // Super receives the context returned by LocaleHelper.setLocale for the stored locale, not
        // the raw base context.
        super.attachBaseContext(LocaleHelper.setLocale(base, LocaleHelper.getLocale(base)))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs after super, so the stored locale is applied on top of the new configuration.
        LocaleHelper.setLocale(this, LocaleHelper.getLocale(this))
    }

    override fun onCreate() {
        super.onCreate()

        //adjust
        val provider = "production"
        // Adjust is configured with the environment string held in provider.
        Adjust.onCreate(AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", provider))
        // Registering here in onCreate lets AppLifecycleCallbacks see every activity the process
        // creates.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())

        // The flag is set inside onCreate before the SDK and dependency setup below.
        AppSession.applicationCreated = true
        val config = ObsalioConfiguration.Builder()
            .apiKey("YOUR_OBSALIO_API_KEY")
            .firebaseSenderId("YOUR_FIREBASE_SENDER_ID")
            .logging(false)
            .build(applicationContext)
        // Obsalio is set up before Firebase here, and popups are turned off right after init.
        Obsalio.init(config)
        Obsalio.disablePopupPresentation()
        FirebaseApp.initializeApp(this)
        // This follows initializeApp because FirebaseMessaging.getInstance needs the default
        // FirebaseApp to exist. Auto-init lets Firebase Messaging generate a token on its own.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        MessagingService.NotificationChannelSetup.createNotificationChannel(this)
        // and for Huawei's push service, which keeps the context it stores tokens with
        HuaweiService.NotificationChannelSetup.initialize(this)

        // Dependency injection
        startKoin(KoinAppSetup(this))

        // Analytics and remote config
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        Analytics.remoteConfig = Firebase.remoteConfig
        // The settings come from RemoteConfigLambdas.settingsInit.
        val settings = remoteConfigSettings(RemoteConfigLambdas.settingsInit)
        Analytics.remoteConfig.setConfigSettingsAsync(settings)
        // setConfigSettingsAsync is not awaited before this fetch starts. The listener is called
        // when fetchAndActivate completes, whether it succeeds or fails.
        Analytics.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener())

        // This is registered last, so the observer is added only after everything above has been
        // started.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
    }


}
