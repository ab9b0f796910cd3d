package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as k72

/**
 * One page of campaigns; the start, limit and draw fields are held privately and only data is
 * exposed, which stays null when the key is absent.
 */
data class CampaignResponse (
    @field:k72("total_count")
    private val totalCount: Int,

    @field:k72("start")
    private val start: Int,

    @field:k72("limit")
    private val limit: Int,

    @field:k72("draw")
    private val draw: Int,

    @field:k72("data")
    val data: ArrayList<CampaignResponseDetail>? = null
) {
        /**
         * Every field defaults to null, so a campaign entry missing any key still parses; callers
         * must null-check id, title, content, description and imageUrl.
         */
        data class CampaignResponseDetail(

            @field:k72("id")
            val id: Int? = null,

            @field:k72("title")
            val title: String? = null,

            @field:k72("content")
            val content: String? = null,

            @field:k72("description")
            val description: String? = null,

            @field:k72("slot")
            private val slot: Double? = null,

            @field:k72("parent")
            private val parent: String? = null,

            @field:k72("slug")
            private val slug: String? = null,

            @field:k72("parent_id")
            private val parentId: String? = null,

            @field:k72("content_type")
            private val contentType: String? = null,

            @field:k72("notification_type")
            private val notificationType: String? = null,

            @field:k72("image_url")
            val imageUrl: String? = null,

            @field:k72("image_direct_url")
            private val imageDirectUrl: String? = null,

            @field:k72("lang")
            private val language: String? = null,

            @field:k72("is_active")
            private val isActive: Boolean? = null
        )
}
