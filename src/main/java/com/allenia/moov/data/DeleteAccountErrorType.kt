package com.allenia.moov.data

import com.google.gson.annotations.SerializedName

/**
 * Each constant maps to its snake_case name through SerializedName.
 */
enum class DeleteAccountErrorType{

    @SerializedName("has_active_rent")
    HAS_ACTIVE_RENT,

    @SerializedName("has_debt_moov")
    HAS_DEBT_MOOV,

    @SerializedName("has_debt_getir")
    HAS_DEBT_GETIR,

    @SerializedName("has_debt_bitaksi")
    HAS_DEBT_BITAKSI,

    @SerializedName("has_debt_other")
    HAS_DEBT_OTHER
}
