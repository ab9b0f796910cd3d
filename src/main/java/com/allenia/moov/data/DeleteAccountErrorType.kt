package com.allenia.moov.data

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each constant maps to its snake_case name through LookupName.
 */
enum class DeleteAccountErrorType{

    @LookupName("has_active_rent")
    HAS_ACTIVE_RENT,

    @LookupName("has_debt_moov")
    HAS_DEBT_MOOV,

    @LookupName("has_debt_getir")
    HAS_DEBT_GETIR,

    @LookupName("has_debt_bitaksi")
    HAS_DEBT_BITAKSI,

    @LookupName("has_debt_other")
    HAS_DEBT_OTHER
}
