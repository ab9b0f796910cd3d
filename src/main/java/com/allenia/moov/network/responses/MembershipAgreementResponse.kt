package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The data list is nullable, so callers must handle a missing list as well as an empty one.
 */
data class MembershipAgreementResponse(
    @LookupName("data")
    var data: List<MembershipAgreementResponseDetail>?
) {
    /**
     * One agreement document: its id, its title and its HTML body.
     */
    data class MembershipAgreementResponseDetail(
        @LookupName("id")
        var id: String,
        @LookupName("html")
        var html: String,
        @LookupName("title")
        var title: String
    )
}
