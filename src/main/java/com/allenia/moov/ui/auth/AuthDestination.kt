/*
 * Holds the per-screen toolbar, step bar and back-handling rules for the authentication flow.
 * AuthActivity maps each navigation destination id to one constant, then reads the title,
 * visibility flags and step from these members to set up the toolbar and step bar. It also checks
 * navigateUpSupported when handling back and the toolbar's right text. Adding a constant needs a
 * branch in each exhaustive when, while members with an else branch fall back to their defaults.
 */
package com.allenia.moov.ui.auth

import androidx.annotation.StringRes
import com.allenia.moov.R
import com.allenia.moov.data.AuthType

enum class AuthDestination {
    GSM,
    OTP,
    REGISTER_INFORMATION,
    AGREEMENT,
    REGISTER_LICENSE,
    VIDEO_ONBOARDING,
    VIDEO_CAMERA,
    VIDEO_PLAYER,
    VIDEO_UPLOAD,
    EMAIL,
    CONGRATULATIONS_AUTH,
    AGREEMENT_AND_PERMISSION,
    DRIVER_LICENCE,
    CAMERA,
    DELETE_ACCOUNT,
    ;

    /**
     * For OTP and GSM the title depends on the auth type, for example GSM with AuthType.LOGIN
     * gives R.string.login; every other screen has a fixed title.
     */
    @StringRes
    fun getTitle(authType: AuthType) =
        when (this) {
            OTP, GSM ->
                when (authType) {
                    AuthType.LOGIN -> R.string.login
                    AuthType.REGISTER -> R.string.register
                }
            VIDEO_ONBOARDING, VIDEO_PLAYER, VIDEO_CAMERA -> R.string.record_video
            CAMERA, DRIVER_LICENCE -> R.string.driver_licence_and_information_toolbar
            REGISTER_INFORMATION -> R.string.personal_information
            AGREEMENT -> R.string.agreement_and_papers
            REGISTER_LICENSE -> R.string.add_driving_license
            CONGRATULATIONS_AUTH -> R.string.congratulations
            AGREEMENT_AND_PERMISSION -> R.string.agreement_and_permission
            VIDEO_UPLOAD -> R.string.final_check
            EMAIL -> R.string.email_confirmation
            DELETE_ACCOUNT -> R.string.delete_account_local_title
        }

    /**
     * When false, back and the toolbar's right text in AuthActivity finish the activity for
     * requests 7, 8, 9 or 10 and otherwise open the main screen.
     */
    val navigateUpSupported: Boolean
        get() =
            when (this) {
                VIDEO_CAMERA, VIDEO_PLAYER, OTP, AGREEMENT_AND_PERMISSION, DRIVER_LICENCE,
                VIDEO_ONBOARDING, GSM, VIDEO_UPLOAD, CAMERA, EMAIL,
                ->
                    true
                DELETE_ACCOUNT, REGISTER_INFORMATION, AGREEMENT, REGISTER_LICENSE, CONGRATULATIONS_AUTH -> false
            }

    val backButtonVisible: Boolean
        get() =
            when (this) {
                REGISTER_INFORMATION, AGREEMENT, REGISTER_LICENSE, VIDEO_PLAYER, VIDEO_CAMERA, CAMERA -> false
                GSM, OTP, AGREEMENT_AND_PERMISSION, DRIVER_LICENCE, VIDEO_ONBOARDING, EMAIL, CONGRATULATIONS_AUTH, VIDEO_UPLOAD, DELETE_ACCOUNT ->
                    true
            }

    /**
     * Only the three destinations with a visible step bar get distinct steps (1, 2, 4); every
     * other destination gets 3.
     */
    val progress: Int
        get() =
            when (this) {
                AGREEMENT_AND_PERMISSION -> 1
                DRIVER_LICENCE -> 2
                VIDEO_ONBOARDING -> 4
                else -> 3
            }

    val skipButtonVisible: Boolean
        get() =
            when (this) {
                AGREEMENT, REGISTER_LICENSE, REGISTER_INFORMATION, CONGRATULATIONS_AUTH -> true
                GSM, VIDEO_CAMERA, VIDEO_PLAYER, OTP, AGREEMENT_AND_PERMISSION, DRIVER_LICENCE, VIDEO_ONBOARDING, EMAIL, CAMERA, VIDEO_UPLOAD, DELETE_ACCOUNT -> false
            }

    /**
     * AuthActivity hides the step bar anyway when the intent asks for an agreement update or sets
     * video_openable to false.
     */
    val progressVisible: Boolean
        get() =
            when (this) {
                AGREEMENT_AND_PERMISSION, DRIVER_LICENCE, VIDEO_ONBOARDING -> true
                else -> false
            }

    val toolbarVisible: Boolean
        get() =
            when (this) {
                VIDEO_CAMERA, VIDEO_PLAYER, OTP, CONGRATULATIONS_AUTH, CAMERA -> false
                else -> true
            }
}
