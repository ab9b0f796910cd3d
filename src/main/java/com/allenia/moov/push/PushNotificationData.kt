/*
 * The push type id is fixed at construction, while title and body start empty and can be
 * reassigned.
 */
package com.allenia.moov.push

import com.google.gson.annotations.SerializedName

class PushNotificationData(@field:SerializedName("push_type_id") val pushTypeId: String?) {
    @SerializedName("title")
    var title: String? = ""

    @SerializedName("body")
    var body: String? = ""

}
