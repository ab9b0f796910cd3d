package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

data class PersonnelInfo(
    @LookupName("first_name")
    val firstName: String?,
    @LookupName("last_name")
    val lastName: String?,
    @LookupName("birth_date")
    val birthDate: String?,
    @LookupName("email")
    val email: String?,
    @LookupName("entry_date")
    val entryDate: String?,
    @LookupName("identity_number")
    val identityNumber: String?,
    @LookupName("nationality_code")
    val nationalityCode: String?,
    @LookupName("docs")
    val docs: List<Docs>,
    @LookupName("driver_licence")
    val driverLicence: DriverLicence?,
) {

    /**
     * Keys starting with "identity" map to the PASSPORT constants, so the wire name and the
     * constant name differ.
     */
    enum class DocumentType {
        @LookupName("driver_licence_front")
        DRIVER_LICENCE_FRONT,

        @LookupName("driver_licence_back")
        DRIVER_LICENCE_BACK,

        @LookupName("identity_front")
        PASSPORT_FRONT,

        @LookupName("identity_back")
        PASSPORT_BACK,
    }

    /**
     * Wire values are capitalised ("Pending"), unlike the snake_case keys elsewhere; an unlisted
     * value does not map to any constant here.
     */
    enum class DocumentStatus {
        @LookupName("Pending")
        PENDING,

        @LookupName("Rejected")
        REJECTED,

        @LookupName("Approved")
        APPROVED,
    }

    /**
     * Type and status are nullable, so a document whose type or status has no matching constant
     * can still be kept.
     */
    data class Docs(
        @LookupName("document_type")
        val documentType: DocumentType?,
        @LookupName("status")
        val statusResponse: DocumentStatus?,
        @LookupName("document_path")
        val documentPath: String?,
    )


    data class DriverLicence(
        @LookupName("number")
        val number: String?,
        @LookupName("issue_date")
        val issueDate: String?,
        @LookupName("nationality_code")
        val nationalityCode: String?,
    )
}
