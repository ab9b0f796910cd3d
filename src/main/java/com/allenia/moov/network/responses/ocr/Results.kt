package com.allenia.moov.network.responses.ocr

import com.google.gson.annotations.SerializedName as LookupName

/*this class is structure of Ocr api response*/
data class Results(
        @LookupName("name")
        var name: String? =null,
        @LookupName("nameConfidence")
        var nameConfidence: Boolean? =null,
        @LookupName("lastName")
        var lastName: String? =null,
        @LookupName("lastNameConfidence")
        var lastNameConfidence: Boolean? =null,
        @LookupName("birthDate")
        var birthDate: String? =null,
        @LookupName("birthDateConfidence")
        var birthDateConfidence: Boolean? =null,
        @LookupName("givenDate")
        var givenDate: String? =null,
        @LookupName("givenDateConfidence")
        var givenDateConfidence: Boolean? =null,
        @LookupName("dueDate")
        var dueDate: String? =null,
        @LookupName("dueDateConfidence")
        var dueDateConfidence: Boolean? =null,
        @LookupName("identityNumber")
        var identityNumber: String? =null,
        @LookupName("identityNumberConfidence")
        var identityNumberConfidence: Boolean? =null,
        @LookupName("licenseNumber")
        var licenseNumber: String? =null,
        @LookupName("licenseNumberConfidence")
        var licenseNumberConfidence: Boolean? =null,
        @LookupName("licenseClass")
        var licenseClass: String? =null,
        @LookupName("licenseClassConfidence")
        var licenseClassConfidence: Boolean? =null,
        @LookupName("qrcodeIdentityNumber")
        var qrcodeIdentityNumber: String? =null,
        @LookupName("qrcodeIdentityNumberConfidence")
        var qrcodeIdentityNumberConfidence: Boolean? =null,
        @LookupName("qrcodeLicenseNumber")
        var qrcodeLicenseNumber: String? =null,
        @LookupName("qrcodeLicenseNumberConfidence")
        var qrcodeLicenseNumberConfidence: Boolean? =null,
        @LookupName("field10b")
        var field10b: String? =null,
        @LookupName("field10bConfidence")
        var field10bConfidence: Boolean? =null,
        @LookupName("field12")
        var field12: String? =null,
        @LookupName("field12Confidence")
        var field12Confidence: Boolean? =null
)
