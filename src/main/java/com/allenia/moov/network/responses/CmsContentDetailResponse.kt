package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The Any? fields take whatever value type the response carries. Callers must check the type
 * before using them as URLs or strings.
 */
data class CmsContentDetailResponse(
    @LookupName("content")
    val content: String?,
    @LookupName("content_type")
    val contentType: String?,
    @LookupName("description")
    val description: String?,
    @LookupName("domain")
    val domain: String?,
    @LookupName("icon_url")
    val iconUrl: Any?,
    @LookupName("icon_url_en")
    val iconUrlEn: Any?,
    @LookupName("id")
    val id: Int?,
    @LookupName("image_direct_url")
    val imageDirectUrl: Any?,
    @LookupName("image_url")
    val imageUrl: String?,
    @LookupName("image_url_en")
    val imageUrlEn: Any?,
    @LookupName("is_active")
    val isActive: Boolean?,
    @LookupName("is_conditional_campaign")
    val isConditionalCampaign: Boolean?,
    @LookupName("is_deleted")
    val isDeleted: Boolean?,
    @LookupName("lang")
    val lang: String?,
    @LookupName("notification_type")
    val notificationType: Any?,
    @LookupName("parent")
    val parent: String?,
    @LookupName("parent_id")
    val parentId: String?,
    @LookupName("slot")
    val slot: Int?,
    @LookupName("slug")
    val slug: String?,
    @LookupName("title")
    val title: String?
) {
    /**
     * Any? fields print through their runtime value's own toString, so the output depends on the
     * type the response supplied.
     */
    override fun toString(): String {
        return "CmsContentDetailResponse(content=$content, contentType=$contentType, description=$description, domain=$domain, iconUrl=$iconUrl, iconUrlEn=$iconUrlEn, id=$id, imageDirectUrl=$imageDirectUrl, imageUrl=$imageUrl, imageUrlEn=$imageUrlEn, isActive=$isActive, isConditionalCampaign=$isConditionalCampaign, isDeleted=$isDeleted, lang=$lang, notificationType=$notificationType, parent=$parent, parentId=$parentId, slot=$slot, slug=$slug, title=$title)"
    }
}
