/*
 * Holds the verification state of each registration document as parsed by Gson.
 * getRegistrationStatus reduces these states to one RegistrationStatus, whose description points
 * at a string resource for display. DocumentStatus values come from lowercase JSON strings.
 */
package com.allenia.moov.network.responses

import androidx.annotation.StringRes

import com.allenia.moov.R
import com.allenia.moov.network.responses.StatusResponse.DocumentStatus.APPROVED
import com.allenia.moov.network.responses.StatusResponse.DocumentStatus.PENDING
import com.allenia.moov.network.responses.StatusResponse.DocumentStatus.REJECTED

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("personal_info")
    val personalInfo: DocumentStatus?,
    @SerializedName("agreement")
    val agreement: DocumentStatus?,
    @SerializedName("license")
    val license: DocumentStatus?,
    @SerializedName("video")
    val video: DocumentStatus?,
    @SerializedName("email")
    val email: DocumentStatus?,
    @SerializedName("is_data_usage_permission_allowed")
    val isDataUsageAllowed: DocumentStatus?,
    @SerializedName("is_campaign_permission_allowed")
    val isCampaingAllowed: DocumentStatus?,
    @SerializedName("is_approved_by_on_office")
    val isApprovedByOnOffice: Boolean?
) {
    /**
     * Формируем статус регистрации по статусам документов
     */
    fun getRegistrationStatus(): RegistrationStatus {
        // The when returns the first branch that matches, so branch order sets priority: nothing
        // submitted, then any rejection, then a missing document, then pending review, then
        // approved. Reordering branches changes the result for mixed states.
        return when {
            agreement == null && email == null && license == null && personalInfo == null && video == null -> {
                RegistrationStatus.NOT_REGISTERED
            }
            // Rejections are checked in a fixed order, so if license and video are both REJECTED
            // the result is LICENSE_REJECTED, because personalInfo, agreement and email are tested
            // first.
            personalInfo == REJECTED -> {
                RegistrationStatus.PERSONAL_INFO_REJECTED
            }
            agreement == REJECTED -> {
                RegistrationStatus.AGREEMENT_REJECTED
            }
            email == REJECTED -> {
                RegistrationStatus.EMAIL_REJECTED
            }
            license == REJECTED -> {
                RegistrationStatus.LICENSE_REJECTED
            }
            video == REJECTED -> {
                RegistrationStatus.VIDEO_REJECTED
            }
            // From here on no field is REJECTED, so null means not yet submitted. A null agreement
            // gives AGREEMENT_PENDING even when every other document is APPROVED.
            agreement == null -> {
                RegistrationStatus.AGREEMENT_PENDING
            }
            // A missing personal info also reports LICENSE_PENDING.
            license == null || personalInfo == null -> {
                RegistrationStatus.LICENSE_PENDING
            }
            video == null -> {
                RegistrationStatus.VIDEO_PENDING
            }
            // Personal info or agreement still under review both give the generic PENDING.
            personalInfo == PENDING -> {
                RegistrationStatus.PENDING
            }
            agreement == PENDING -> {
                RegistrationStatus.PENDING
            }
            email == PENDING -> {
                RegistrationStatus.EMAIL_PENDING
            }
            // By this point personalInfo and agreement can only be APPROVED. This branch matches
            // when license and video are both PENDING and email is APPROVED, and the next two
            // branches cover exactly one of license and video still pending.
            agreement == APPROVED && email == APPROVED && license == PENDING && video == PENDING && personalInfo == APPROVED -> {
                RegistrationStatus.WAITING_APPROVED
            }
            license == PENDING && video == APPROVED -> {
                RegistrationStatus.WAITING_APPROVED
            }
            license == APPROVED && video == PENDING -> {
                RegistrationStatus.WAITING_APPROVED
            }
            else -> {
                // Reached, for example, when all five documents are APPROVED.
                RegistrationStatus.APPROVED
            }
        }
    }
    /**
     * APPROVED and WAITING_APPROVED carry 0 instead of a string resource id.
     */
    enum class RegistrationStatus(@StringRes val description: Int) {
        APPROVED(0),
        WAITING_APPROVED(0),
        NOT_REGISTERED(R.string.registration_status_not_registered),
        PENDING(R.string.registration_status_pending),
        PERSONAL_INFO_REJECTED(R.string.registration_status_personal_info_rejected),
        AGREEMENT_REJECTED(R.string.registration_status_personal_agreement_rejected),
        AGREEMENT_PENDING(R.string.registration_status_personal_agreement_rejected),
        IS_DATA_USAGE_PERMISSION_ALLOWED_PENDING(R.string.registration_status_personal_agreement_data_usage),
        IS_CAMPAIGN_PERMISSION_ALLOWED_PENDING(R.string.registration_status_personal_agreement_campaign),
        LICENSE_REJECTED(R.string.registration_status_personal_license_rejected),
        LICENSE_PENDING(R.string.registration_status_personal_license_pending),
        VIDEO_REJECTED(R.string.registration_status_personal_video_rejected),
        VIDEO_PENDING(R.string.registration_status_personal_video_pending),
        VIDEO_APPROVED(R.string.registration_status_personal_video_approved),
        EMAIL_REJECTED(R.string.registration_status_personal_email_rejected),
        EMAIL_PENDING(R.string.registration_status_personal_email_pending),
    }
    /**
     * Статус документа
     */
    enum class DocumentStatus {
        /**
         * Gson matches these lowercase names. A string matching none of them yields null, which
         * getRegistrationStatus treats as a document not yet submitted.
         */
        @SerializedName("pending")
        PENDING,
        @SerializedName("rejected")
        REJECTED,
        @SerializedName("approved")
        APPROVED
    }
}
