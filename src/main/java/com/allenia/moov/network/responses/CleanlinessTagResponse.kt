/*
 * Wraps the data array of cleanliness tags, each a slug and a label read by Gson; data is null
 * when the key is absent.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CleanlinessTagResponse(
    @SerializedName("data")
    val data: List<CleanlinessTagModel>?
) {
    data class CleanlinessTagModel(
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("label")
        val label: String?
    ) {
        override fun toString(): String {
            return "CleanlinessTagModel(slug=$slug, label=$label)"
        }
    }
}
