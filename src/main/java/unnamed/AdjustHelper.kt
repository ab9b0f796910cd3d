package unnamed

import com.adjust.sdk.AdjustEvent

/** Adds a parameter to an Adjust event: a partner parameter, else a callback one. */
object AdjustHelper {
    @JvmStatic
    fun addParam(event: AdjustEvent, key: String, value: String?, partner: Boolean) {
        if (partner) event.addPartnerParameter(key, value) else event.addCallbackParameter(key, value)
    }
}
