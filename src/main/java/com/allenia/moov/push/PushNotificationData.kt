package com.allenia.moov.push

import com.google.gson.annotations.SerializedName as LookupName

/**
 * title and body start as empty strings and are overwritten when the message carries a
 * notification part.
 */
class PushNotificationData(@field:LookupName("push_type_id") val pushTypeId: String?) {
    @LookupName("title")
    var title: String? = ""

    @LookupName("body")
    var body: String? = ""

}
