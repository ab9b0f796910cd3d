/*
 * Gson model for a list of push notifications under the "data" key; each entry carries addressing
 * (push token, platform), content, status, start and delivery dates, provider details and audit
 * fields recording who created and updated it.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * data is a java.util.ArrayList rather than a read-only Kotlin List, so the parsed collection can
 * be changed in place.
 */
data class NotificationResponse (
    @SerializedName("data")
    var data: ArrayList<Notification>
) {
    /**
     * Dates and timestamps stay as raw strings and are not parsed here; updated_by_id and
     * updated_by_name map to updateById and updateByName.
     */
    data class Notification (
        @SerializedName("sky_user_id")
        var skyUserId: String,
        @SerializedName("customer_id")
        var customerId: String,
        @SerializedName("register_id")
        var registerId: String,
        @SerializedName("number")
        var number: String,
        @SerializedName("push_token")
        var pushToken: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("message")
        var message: String,
        @SerializedName("platform")
        var platform: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("start_date")
        var startDate: String,
        @SerializedName("delivery_date")
        var deliveryDate: String,
        @SerializedName("provider_name")
        var providerName: String,
        @SerializedName("provider_id")
        var providerId: String,
        @SerializedName("is_active")
        var isActive: Boolean,
        @SerializedName("id")
        var id: String,
        @SerializedName("created_at")
        var createdAt: String,
        @SerializedName("created_by_id")
        var createdById: Int,
        @SerializedName("created_by_name")
        var createdByName: String,
        @SerializedName("updated_at")
        var updatedAt: String,
        @SerializedName("updated_by_id")
        var updateById: Int,
        @SerializedName("updated_by_name")
        var updateByName: String
    )
}
