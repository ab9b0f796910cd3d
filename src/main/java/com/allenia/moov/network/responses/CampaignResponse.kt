/*
 * Gson-mapped model of a paged campaign list. The outer class holds the paging counters and a list
 * of detail entries, and each detail is a nested data class. From the JSON, only data and the
 * detail fields id, title, content, description and imageUrl are publicly readable. The other
 * values are stored in private fields with no public getter.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The total_count, start, limit and draw keys fill private Int fields. Data stays null when the
 * response has no "data" key.
 */
data class CampaignResponse (
    @field:SerializedName("total_count")
    private val totalCount: Int,

    @field:SerializedName("start")
    private val start: Int,

    @field:SerializedName("limit")
    private val limit: Int,

    @field:SerializedName("draw")
    private val draw: Int,

    @field:SerializedName("data")
    val data: ArrayList<CampaignResponseDetail>? = null
) {
        /**
         * Each detail field is nullable and defaults to null, so a key missing from an entry
         * leaves that field null rather than failing the parse.
         */
        data class CampaignResponseDetail(

            @field:SerializedName("id")
            val id: Int? = null,

            @field:SerializedName("title")
            val title: String? = null,

            @field:SerializedName("content")
            val content: String? = null,

            @field:SerializedName("description")
            val description: String? = null,

            @field:SerializedName("slot")
            private val slot: Double? = null,

            @field:SerializedName("parent")
            private val parent: String? = null,

            @field:SerializedName("slug")
            private val slug: String? = null,

            @field:SerializedName("parent_id")
            private val parentId: String? = null,

            @field:SerializedName("content_type")
            private val contentType: String? = null,

            @field:SerializedName("notification_type")
            private val notificationType: String? = null,

            @field:SerializedName("image_url")
            val imageUrl: String? = null,

            @field:SerializedName("image_direct_url")
            private val imageDirectUrl: String? = null,

            @field:SerializedName("lang")
            private val language: String? = null,

            @field:SerializedName("is_active")
            private val isActive: Boolean? = null
        )
}
