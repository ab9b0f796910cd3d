/*
 * Gson maps a person's profile response onto these classes: nullable identity strings, a list of
 * uploaded documents with their type, review status and path, and an optional driver licence. The
 * enums turn wire strings into constants through @SerializedName.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class PersonelInfo(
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
    val driverLicence: DriverLicence?
) {
    data class Docs(
        @SerializedName("document_type")
        val documentType: DocumentType?,
        @SerializedName("status")
        val statusResponse: DocumentStatus?,
        @SerializedName("document_path")
        val documentPath: String?
    )

    data class DriverLicence(
        @SerializedName("number")
        val number: String?,
        @SerializedName("issue_date")
        val issueDate: String?,
        @SerializedName("nationality_code")
        val nationalityCode: String?
    )

    /**
     * The wire strings are matched case-sensitively against the capitalized names. Any other
     * value, such as "pending", reaches statusResponse as null.
     */
    enum class DocumentStatus {
        @SerializedName("Pending")
        PENDING,
        @SerializedName("Rejected")
        REJECTED,
        @SerializedName("Approved")
        APPROVED
    }

    /**
     * The identity_front and identity_back wire values map to the PASSPORT_* constants, so code
     * checking for passport documents also matches identity documents.
     */
    enum class DocumentType {
        @SerializedName("driver_licence_front")
        DRIVER_LICENCE_FRONT,
        @SerializedName("driver_licence_back")
        DRIVER_LICENCE_BACK,
        @SerializedName("identity_front")
        PASSPORT_FRONT,
        @SerializedName("identity_back")
        PASSPORT_BACK
    }
}
