package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must check each value
 * before use.
 */
data class ConditionalList(
    @LookupName("id")
    var id: Int?,
    @LookupName("slug")
    var slug: String?,
    @LookupName("header")
    var header: String?,
    @LookupName("description")
    var description: String?,
    @LookupName("image")
    var image: String?,
    @LookupName("icon")
    var icon: Any?,
)
