/*
 * Gson model for a response whose nullable "data" list holds agreements, each carrying an id, an
 * HTML body and a title.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class MembershipAgreementResponse(
    @SerializedName("data")
    var data: List<MembershipAgreementResponseDetail>?
) {
    data class MembershipAgreementResponseDetail(
        @SerializedName("id")
        var id: String,
        @SerializedName("html")
        var html: String,
        @SerializedName("title")
        var title: String
    )
}
