/*
 * Gson body asking for content by slug; the content type defaults to agreement.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class AggreementRequest(@SerializedName("content_type") private val contentType : String = "agreement",
                             @SerializedName("slug") private val slug : String)
