package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * contentType defaults to "agreement", so callers normally pass only the slug.
 */
data class AggreementRequest(@LookupName("content_type") private val contentType : String = "agreement",
                             @LookupName("slug") private val slug : String)
