/*
 * One-entry enum, EMAIL, naming an input of the approve-email screen.
 */
package com.allenia.moov.ui.main.profile.membership_info.approve_email

enum class ApproveEmailInput {
    EMAIL
}
