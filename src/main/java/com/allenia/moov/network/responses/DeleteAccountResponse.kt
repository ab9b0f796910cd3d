package com.allenia.moov.network.responses

import com.allenia.moov.data.DeleteAccountErrorType
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so success may be absent as well as false; the error fields and alert
 * only carry values the server sent.
 */
data class DeleteAccountResponse(
    @LookupName("success") var success: Boolean?,
    @LookupName("detail") var detail: String?,
    @LookupName("error_enum") var errorEnum: DeleteAccountErrorType?,
    @LookupName("moov_debt_rent_id") var moovDebtRentId: String?,
    @LookupName("moov_rent_with_debt_count") var moovRentWithDebtCount: Int?,
    @LookupName("error_code") var errorCode: String?,
    @LookupName("alert") var alert: CustomGenericModalErrorResponse?
)
