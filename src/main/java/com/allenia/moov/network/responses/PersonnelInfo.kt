/*
 * Models a person's profile as Gson reads it from JSON: personal details, a list of uploaded
 * documents and optional driver licence details. Each document has a type, a review status and a
 * path. The nested enums turn the document strings into fixed constants.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class PersonnelInfo(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("entry_date")
    val entryDate: String?,
    @SerializedName("identity_number")
    val identityNumber: String?,
    @SerializedName("nationality_code")
    val nationalityCode: String?,
    @SerializedName("docs")
    val docs: List<Docs>,
    @SerializedName("driver_licence")
    val driverLicence: DriverLicence?,
) {

    /**
     * Gson matches the "document_type" string exactly. The identity keys map to the PASSPORT
     * constants, and an unlisted string gives null, which is why Docs holds a nullable type.
     */
    enum class DocumentType {
        @SerializedName("driver_licence_front")
        DRIVER_LICENCE_FRONT,

        @SerializedName("driver_licence_back")
        DRIVER_LICENCE_BACK,

        @SerializedName("identity_front")
        PASSPORT_FRONT,

        @SerializedName("identity_back")
        PASSPORT_BACK,
    }

    /**
     * Matching is case-sensitive, so "Pending" maps to PENDING but "pending" yields null.
     */
    enum class DocumentStatus {
        @SerializedName("Pending")
        PENDING,

        @SerializedName("Rejected")
        REJECTED,

        @SerializedName("Approved")
        APPROVED,
    }

    data class Docs(
        @SerializedName("document_type")
        val documentType: DocumentType?,
        @SerializedName("status")
        val statusResponse: DocumentStatus?,
        @SerializedName("document_path")
        val documentPath: String?,
    )


    /**
     * Has its own nationality_code key, read apart from the one on PersonnelInfo.
     */
    data class DriverLicence(
        @SerializedName("number")
        val number: String?,
        @SerializedName("issue_date")
        val issueDate: String?,
        @SerializedName("nationality_code")
        val nationalityCode: String?,
    )
}
