/*
 * Handles a push-related intent according to its action string. For opens, carousel opens and
 * button clicks it parses the extras into a push object, reports the event through the push
 * manager, and then passes the same data to the app's registered push callbacks, if any are set. A
 * register action only forwards the sender id and token. Intents without extras are logged and
 * dropped.
 */
package com.obsalio

import android.content.Context
import android.content.Intent

internal object NMPushActionUtil {

    private val pushManager = NMSDKModule.getPushManager()
    private val logger = NMSDKModule.getLogger()

    fun executePush(context: Context, intent: Intent) {
        logger.i("Push message will be prepared for execution!")

        // Callbacks are optional. When none are set, tracking still happens but nothing is
        // forwarded to the app.
        val pushCallbacks = Obsalio.nmPushActionCallbacks

        val action = intent.action

        val bundle = intent.extras
        if (bundle == null) {
            logger.e("Push couldn't be executed because of the empty bundle - OnReceive!! :: " + action)
            return
        }

        // Bundle.getInt returns 0 when the key is absent.
        val notificationId = bundle.getInt("key.notification.id")

        when (action) {

            "com.obsalio.push.intent.OPEN" -> {
                val pushObject = PushObjectParser.parse(bundle)
                pushManager.trackOpen(context, pushObject)
                pushCallbacks?.onPushOpen(context, bundle, pushObject)
            }

            "com.obsalio.push.intent.carousel.OPEN" -> {
                val pushObject = PushObjectParser.parse(bundle)
                // Also used to pick the item from carouselObjects that is passed to
                // onCarouselObjectSelected. A missing key gives index 0.
                val startIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                pushManager.trackCarousel(context, pushObject, notificationId, startIndex)
                pushCallbacks?.onPushOpen(context, bundle, pushObject)
                val updatedBundle = pushObject.pushStyle.carouselObjects
                // The selection callback fires only when the parsed push has a carousel item list.
                if (updatedBundle != null) {
                    pushCallbacks?.onCarouselObjectSelected(
                        context,
                        bundle,
                        pushObject,
                        startIndex,
                        updatedBundle[startIndex]
                    )
                }
            }

            "com.obsalio.push.intent.BUTTON" -> {
                val `object` = PushObjectParser.parse(bundle)
                val button: ObsalioInteractiveAction?
                if (`object` != null) {
                    // The clicked button's custom JSON and id are copied onto the push object, so
                    // trackButton and the callback both see which button was used.
                    button = `object`.interactiveActions[bundle.getInt("key.clicked.button.index")]
                    `object`.customJson = button.customJson
                    `object`.actionId = button.id
                } else {
                    // If parsing gives null, the click is still tracked and forwarded, with no
                    // button.
                    button = null
                }
                pushManager.trackButton(context, `object`, button, notificationId)
                pushCallbacks?.onPushButtonClicked(context, bundle, `object`)
            }

            "com.obsalio.push.intent.REGISTER" -> {
                pushCallbacks?.onPushRegister(
                    context,
                    bundle.getString("key.sender.id"),
                    bundle.getString("key.token")
                )
            }

            else -> logger.d("Unknown action has been received!")
        }
    }
}
