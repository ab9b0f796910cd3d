package com.allenia.moov.ui.main.profile.card.add

/**
 * this inputError enum used for determize input or (field) what kind of error have
 */
enum class AddCardInputEnums {
    CARD_OWNER_EMPTY,
    PAN_EMPTY,
    EXPIRE_MONTH_YEAR_EMPTY,
    CVC_EMPTY,
    ALIAS_EMPTY,

    CARD_OWNER_CHR,
    PAN_CHR,
    EXPIRE_MONTH_YEAR_CHR,
    CVC_CHR,
    ALIAS_CHR,

    EXPIRE_MONTH_LOGIC,
    EXPIRE_YEAR_LOGIC
}
