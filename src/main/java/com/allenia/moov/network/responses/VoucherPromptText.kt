/*
 * Holds a voucher prompt's title and content. Only Gson sets them, since the setters are private,
 * and equality compares both nullable strings.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class VoucherPromptText {
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("content")
    var content: String? = null
        private set

    override fun toString(): String {
        return "VoucherPromptText(title=$title, content=$content)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherPromptText) return false

        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title counts as 0, so two prompts with null titles and equal content hash the
        // same.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }
}
