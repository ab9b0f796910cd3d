/*
 * Names each register form field that an input error can point to.
 */
package com.allenia.moov.ui.auth.register

enum class RegisterInput {
    NATIONALITY,
    NAME,
    SURNAME,
    BIRTHDAY,
    EMAIL,
    IDENTITY_NO,
    PASSPORT_NO,
    ENTERANCE_DATE,
    PERSON_COUNTRY,
    LICENSE_NO,
    ISSUE_DATE,
    LICENSE_COUNTRY,
    LICENSE_PHOTO
}
