package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The data list is non-null; each entry keeps every date as a raw string, unparsed.
 */
data class NotificationResponse (
    @LookupName("data")
    var data: ArrayList<Notification>
) {
    /**
     * The Kotlin names updateById and updateByName differ from the JSON keys "updated_by_id" and
     * "updated_by_name"; renaming either side breaks the mapping.
     */
    data class Notification (
        @LookupName("sky_user_id")
        var skyUserId: String,
        @LookupName("customer_id")
        var customerId: String,
        @LookupName("register_id")
        var registerId: String,
        @LookupName("number")
        var number: String,
        @LookupName("push_token")
        var pushToken: String,
        @LookupName("title")
        var title: String,
        @LookupName("message")
        var message: String,
        @LookupName("platform")
        var platform: String,
        @LookupName("status")
        var status: String,
        @LookupName("start_date")
        var startDate: String,
        @LookupName("delivery_date")
        var deliveryDate: String,
        @LookupName("provider_name")
        var providerName: String,
        @LookupName("provider_id")
        var providerId: String,
        @LookupName("is_active")
        var isActive: Boolean,
        @LookupName("id")
        var id: String,
        @LookupName("created_at")
        var createdAt: String,
        @LookupName("created_by_id")
        var createdById: Int,
        @LookupName("created_by_name")
        var createdByName: String,
        @LookupName("updated_at")
        var updatedAt: String,
        @LookupName("updated_by_id")
        var updateById: Int,
        @LookupName("updated_by_name")
        var updateByName: String
    )
}
