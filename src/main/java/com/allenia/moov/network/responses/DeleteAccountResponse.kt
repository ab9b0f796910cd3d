/*
 * Gson reads the account deletion reply into these nullable fields: a success flag, a detail
 * message, an error enum and code, rent debt figures and an optional alert modal built from
 * CustomGenericModalErrorResponse.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.data.DeleteAccountErrorType
import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("success") var success: Boolean?,
    @SerializedName("detail") var detail: String?,
    @SerializedName("error_enum") var errorEnum: DeleteAccountErrorType?,
    @SerializedName("moov_debt_rent_id") var moovDebtRentId: String?,
    @SerializedName("moov_rent_with_debt_count") var moovRentWithDebtCount: Int?,
    @SerializedName("error_code") var errorCode: String?,
    @SerializedName("alert") var alert: CustomGenericModalErrorResponse?
)
