package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * A null data list stands for an absent key and is distinct from an empty list.
 */
data class CleanlinessTagResponse(
    @LookupName("data")
    val data: List<CleanlinessTagModel>?
) {
    data class CleanlinessTagModel(
        @LookupName("slug")
        val slug: String?,
        @LookupName("label")
        val label: String?
    ) {
        /**
         * Null slug or label prints as "null".
         */
        override fun toString(): String {
            return "CleanlinessTagModel(slug=$slug, label=$label)"
        }
    }
}
