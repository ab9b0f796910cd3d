/*
 * Holds one CMS content record that Gson parses from a detail response, with every property
 * nullable and bound to its snake_case key by SerializedName.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON value Gson finds there: a string stays a String, a number
 * becomes a Double and an object becomes a map. Readers must therefore check the runtime type
 * before they use one.
 */
data class CmsContentDetailResponse(
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("icon_url")
    val iconUrl: Any?,
    @SerializedName("icon_url_en")
    val iconUrlEn: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_direct_url")
    val imageDirectUrl: Any?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_url_en")
    val imageUrlEn: Any?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_conditional_campaign")
    val isConditionalCampaign: Boolean?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("notification_type")
    val notificationType: Any?,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("slot")
    val slot: Int?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Lists all twenty properties in declaration order, the same order as the constructor.
     */
    override fun toString(): String {
        return "CmsContentDetailResponse(content=$content, contentType=$contentType, description=$description, domain=$domain, iconUrl=$iconUrl, iconUrlEn=$iconUrlEn, id=$id, imageDirectUrl=$imageDirectUrl, imageUrl=$imageUrl, imageUrlEn=$imageUrlEn, isActive=$isActive, isConditionalCampaign=$isConditionalCampaign, isDeleted=$isDeleted, lang=$lang, notificationType=$notificationType, parent=$parent, parentId=$parentId, slot=$slot, slug=$slug, title=$title)"
    }
}
