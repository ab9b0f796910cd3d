/*
 * Bridges JavaScript in a web widget to native actions. Web content calls executeNativeByEvent
 * with a JSON string. That method reads eventType and routes it to private helpers, which start
 * ACTION_VIEW intents, clear WebView storage and cookies, send the user to a store page, or start
 * the background-location permission activity. When app_manage is true and
 * Obsalio.nmWebWidgetCallbacks is set, deeplinks and URLs go to those host callbacks instead of
 * intents. Problems are never thrown back to JavaScript: they are written to logger and reported
 * through requestSender, while listener only ever receives "close".
 */
package com.obsalio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage

import org.json.JSONObject

/**
 * Instantiate the interface and set the mContext
 */
class WebAppInterface internal constructor(
    var mContext: Context,
    var requestSender: RequestSender,
    var listener: WebActionListener?,
    var logger: ObsalioLogger
) {

    /**
     * Wipes every origin's WebStorage data and all cookies, then flushes so the cookie removal is
     * persisted before the listener is told "close". If listener is null the data is still cleared
     * but nobody is notified.
     */
    private fun closeWebview() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        listener?.onActionTriggered("close")
    }

    /**
     * Returns without starting anything when no provider component is registered or the package
     * name is empty. Otherwise it first tries a market: details intent; an
     * ActivityNotFoundException falls through to a second intent built from the package name and
     * the provider's marketUrl.
     */
    private fun executeForceUpdate() {
        val nmProviderComponent = Obsalio.nmProviderComponent
        if (nmProviderComponent == null) {
            logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider")
            return
        }

        val appPackageName = mContext.packageName // getPackageName() from Context or Activity object
        if (appPackageName.isNullOrEmpty()) {
            return
        }
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a Context
            // that is not an Activity, which mContext may be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (anfe: android.content.ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(appPackageName + Obsalio.nmProviderComponent.marketUrl)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

    }
    /**
     * CLEAR_TOP makes an existing instance of the target activity come forward with the activities
     * above it removed. Any exception, typically no app handling the scheme, becomes a log event
     * instead of reaching the JavaScript caller.
     */
    private fun openDeeplink(url: String) {
        try {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mContext.startActivity(viewIntent)
        } catch (e: Exception) {
            requestSender.send(
                ObsalioLogEvent(
                    "webWidget",
                    "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"
                )
            )
        }
    }

    /**
     * Unlike openDeeplink, no CLEAR_TOP is added, so the browser opens as a normal new task.
     */
    private fun openWebUrl(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(browserIntent)
        } catch (e: Exception) {
            requestSender.send(
                ObsalioLogEvent(
                    "webWidget",
                    "There is no browser app found to open url. (executeNativeByEvent)"
                )
            )
        }
    }

    /**
     * Called by WebView from JavaScript on a WebView background thread, not the main thread. For
     * example, {"eventType":"open_deeplink","deeplink":"x","app_manage":true} with callbacks
     * registered reaches onDeeplinkTriggered("x"), whereas the same JSON without app_manage opens
     * an intent.
     */
    @JavascriptInterface
    fun executeNativeByEvent(jsonData: String) {
        // Holds the message the catch block reports. Branches overwrite it, so a later exception
        // carries the last context; the default covers malformed JSON from the constructor.
        var logMessage = "Invalid json received from template. (executeNativeByEvent)"

        try {
            val jsonObject = JSONObject(jsonData)

            // app_manage is optional and defaults to false. A value getBoolean rejects is
            // swallowed, leaving false, so the SDK handles the link itself.
            var isAppManage = false
            if (jsonObject.has(KEY_APP_MANAGE)) {
                try {
                    isAppManage = jsonObject.getBoolean(KEY_APP_MANAGE)
                } catch (ignored: Exception) {
                }

            }
            // Without eventType nothing can be dispatched, so the event is logged and dropped.
            if (!jsonObject.has(KEY_EVENT_TYPE)) {
                requestSender.log(
                    "webWidget",
                    "Invalid json received from template. (executeNativeByEvent)"
                )
                return
            }
            val eventType = jsonObject.getString(KEY_EVENT_TYPE)
            when (eventType) {
                EVENT_OPEN_DEEPLINK -> {
                    if (!jsonObject.has(KEY_DEEPLINK)) {
                        logMessage = "Missing deeplink key! (executeNativeByEvent)"
                        requestSender.log("webWidget", logMessage)
                        return
                    }
                    val deepLink = jsonObject.getString(KEY_DEEPLINK)
                    // Both a registered callback and app_manage=true are needed. If either is
                    // missing, the SDK opens the deeplink itself.
                    if(Obsalio.nmWebWidgetCallbacks != null && isAppManage){
                        logger.i("Deeplink was handled by the app!")
                        Obsalio.nmWebWidgetCallbacks.onDeeplinkTriggered(deepLink)
                    }else {
                        openDeeplink(deepLink)
                    }
                }
                EVENT_OPEN_URL -> {
                    if (!jsonObject.has(KEY_URL)) {
                        logMessage = "Missing url key! (executeNativeByEvent)"
                        requestSender.log("webWidget", logMessage)
                        return
                    }
                    val url = jsonObject.getString(KEY_URL)
                    if(Obsalio.nmWebWidgetCallbacks != null && isAppManage){
                        logger.i("Url was handled by the app!")
                        Obsalio.nmWebWidgetCallbacks.onOpenUrlTriggered(url)
                    }else {
                        openWebUrl(url)
                    }
                }
                EVENT_CLOSE_WEB_VIEW -> closeWebview()
                EVENT_FORCE_UPDATE -> executeForceUpdate()
                EVENT_BG_LOCATION_PROMPT -> {
                    // jsonObject[KEY_ACTION] is JSONObject.get, compared by equality. Only a
                    // string "allow" or "dismiss" matches, and any other or missing actionType
                    // just closes the widget.
                    if (jsonObject.has(KEY_ACTION) && jsonObject[KEY_ACTION] == ACTION_ALLOW) {
                        logger.d("Background permission widget allow was clicked.")
                        mContext.startActivity(
                            ObsalioActivityPermission.newIntent(
                                mContext,
                                ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION
                            )
                        )
                    } else if (jsonObject.has(KEY_ACTION) && jsonObject[KEY_ACTION] == ACTION_DISMISS) {
                        logger.d("Background permission widget dismiss was clicked.")
                    }
                    // The widget is closed for every bg_location_prompt event, after the
                    // permission activity has been started when allowed.
                    closeWebview()
                }
                else -> {
                    // An unknown eventType is logged but does not close the widget.
                    logMessage = "Invalid key received from template. (executeNativeByEvent)"
                    requestSender.log("webWidget", logMessage)
                }
            }

        } catch (e: Exception) {
            // Catches failures from parsing or dispatch, including intents started without a try
            // block. Each is logged locally with its stack trace and reported with the current
            // logMessage.
            logger.e(logMessage, e)
            requestSender.log("webWidget", logMessage)
        }

    }

    /**
     * Keys and values of the JSON contract with the web templates; renaming any of them breaks
     * templates that send the old strings.
     */
    companion object {

        const val KEY_EVENT_TYPE = "eventType"
        const val EVENT_OPEN_DEEPLINK = "open_deeplink"
        const val EVENT_OPEN_URL = "open_url"
        const val EVENT_CLOSE_WEB_VIEW = "close_webview"
        const val EVENT_FORCE_UPDATE = "force_update"
        const val EVENT_BG_LOCATION_PROMPT = "bg_location_prompt"
        const val KEY_ACTION = "actionType"
        const val ACTION_ALLOW = "allow"
        const val ACTION_DISMISS = "dismiss"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_URL = "url"
        const val KEY_APP_MANAGE = "app_manage"
    }

}
