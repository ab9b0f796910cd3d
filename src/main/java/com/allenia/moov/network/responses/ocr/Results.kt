package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName

/*this class is structure of Ocr api response*/
data class Results(
        @SerializedName("name")
        var name: String? =null,
        @SerializedName("nameConfidence")
        var nameConfidence: Boolean? =null,
        @SerializedName("lastName")
        var lastName: String? =null,
        @SerializedName("lastNameConfidence")
        var lastNameConfidence: Boolean? =null,
        @SerializedName("birthDate")
        var birthDate: String? =null,
        @SerializedName("birthDateConfidence")
        var birthDateConfidence: Boolean? =null,
        @SerializedName("givenDate")
        var givenDate: String? =null,
        @SerializedName("givenDateConfidence")
        var givenDateConfidence: Boolean? =null,
        @SerializedName("dueDate")
        var dueDate: String? =null,
        @SerializedName("dueDateConfidence")
        var dueDateConfidence: Boolean? =null,
        @SerializedName("identityNumber")
        var identityNumber: String? =null,
        @SerializedName("identityNumberConfidence")
        var identityNumberConfidence: Boolean? =null,
        @SerializedName("licenseNumber")
        var licenseNumber: String? =null,
        @SerializedName("licenseNumberConfidence")
        var licenseNumberConfidence: Boolean? =null,
        @SerializedName("licenseClass")
        var licenseClass: String? =null,
        @SerializedName("licenseClassConfidence")
        var licenseClassConfidence: Boolean? =null,
        @SerializedName("qrcodeIdentityNumber")
        var qrcodeIdentityNumber: String? =null,
        @SerializedName("qrcodeIdentityNumberConfidence")
        var qrcodeIdentityNumberConfidence: Boolean? =null,
        @SerializedName("qrcodeLicenseNumber")
        var qrcodeLicenseNumber: String? =null,
        @SerializedName("qrcodeLicenseNumberConfidence")
        var qrcodeLicenseNumberConfidence: Boolean? =null,
        @SerializedName("field10b")
        var field10b: String? =null,
        @SerializedName("field10bConfidence")
        var field10bConfidence: Boolean? =null,
        @SerializedName("field12")
        var field12: String? =null,
        @SerializedName("field12Confidence")
        var field12Confidence: Boolean? =null
)
