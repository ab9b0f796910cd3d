/*
 * Address-form input outcomes: nine _EMPTY entries, one per field, and six _CHR entries for a
 * subset of those fields.
 */
package com.allenia.moov.ui.main.profile.payment.add_address

enum class AddAddressInputEnums {
    NAME_EMPTY,
    ADDRESS_TITLE_EMPTY,
    ADDRESS_EMPTY,
    CITY_EMPTY,
    TOWNSHIP_EMPTY,
    DISTRICT_EMPTY,
    COMPANY_EMPTY,
    TAX_NO_EMPTY,
    TAX_OFFICE_EMPTY,
    NAME_CHR,
    ADDRESS_TITLE_CHR,
    ADDRESS_CHR,
    COMPANY_CHR,
    TAX_NO_CHR,
    TAX_OFFICE_CHR,
}
