/*
 * Runs as an androidx.startup initializer that makes sure WorkManager is ready, builds the SDK's
 * dependencies from the application context, and then registers the lifecycle manager for activity
 * callbacks. initializeComponents starts it on demand through AppInitializer, which caches
 * initialized components. Registration is moved to the main thread when create runs on another
 * thread.
 */
package com.obsalio

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

internal class NMInitializer : Initializer<Unit> {

    companion object {
        @JvmStatic
        fun initializeComponents(context: Context) {
            AppInitializer.getInstance(context)
                .initializeComponent(NMInitializer::class.java)
        }
    }

    private fun initLifeCycleObservers(context: Context) {
        val lifeCycleManager = NMSDKModule.getLifeCycleManager()

        // On the main thread the callbacks are registered at once. From any other thread the
        // registration is posted to the main looper, so it happens some time after create returns.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifeCycleManager)
        } else {
            Handler(context.mainLooper).post {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifeCycleManager)
            }
        }
    }

    override fun create(context: Context) {
        try {
            // getInstance throws when WorkManager has not been initialized, and that exception is
            // the only check used here.
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            // WorkManager is not initialized yet, so set it up with a default configuration
            val config = Configuration.Builder().build()
            WorkManager.initialize(context, config)
        }
        val appContext = context.applicationContext
        // Runs before initLifeCycleObservers, which fetches the lifecycle manager from
        // NMSDKModule.
        NMMainModule.initializeDI(appContext)
        initLifeCycleObservers(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No other startup initializers have to run before this one.
        return emptyList()
    }
}
