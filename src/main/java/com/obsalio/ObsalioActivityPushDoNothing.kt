/*
 * Activity that shows nothing itself and finishes in onCreate. For an OPEN push it saves the
 * parsed push object as JSON under "wpo". It then hands the intent to NMPushActionUtil on an IO
 * coroutine. newIntent builds the intent that starts it from outside an activity.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ObsalioActivityPushDoNothing : Activity() {

    private val storage = NMSDKModule.getStorage()
    private val gson: Gson = GsonUtil.gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent?.extras != null) {
            if (intent.action == "com.obsalio.push.intent.OPEN") {
                val wp = PushObjectParser.parse(intent.extras)
                // The push is saved synchronously, before the coroutine starts and before finish
                // is called.
                storage.put("wpo", gson.toJson(wp))
            }
            // The coroutine gets the application context, so the work does not depend on this
            // activity, which finishes straight away.
            CoroutineScope(Dispatchers.IO).launch {
                NMPushActionUtil.executePush(applicationContext, this@ObsalioActivityPushDoNothing.intent)
            }
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ObsalioActivityPushDoNothing::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // NEW_TASK lets the activity be started from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

}
