/*
 * Holds a parsed package-price reply: Gson sets the two lists and the optional messages block
 * through reflection, and the nested UsageTimes and PackagePriceMessages types hold the inner
 * objects. Each class here defines equals and hashCode over all of its own properties, so two
 * replies parsed from identical JSON compare equal. The outer class and both nested types
 * implement Serializable, so an instance can go wherever Java serialization is used.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Response of package prices for a vehicle. Properties are filled by field name from the keys
 * given in SerializedName; setters are private, so after parsing the object is read-only to callers.
 */
class VehiclePackageResponse : Serializable {
    /**
     * Like usageTimes, this is lateinit with no default. Reading it throws
     * UninitializedPropertyAccessException when the reply had no such key or a null value, and
     * that includes reads from toString, equals or hashCode.
     */
    @SerializedName("prices")
    lateinit var prices: List<Package>
        private set
    @SerializedName("messages")
    var messages: PackagePriceMessages? = null
        private set
    @SerializedName("usage_times")
    lateinit var usageTimes: List<UsageTimes>
        private set


    override fun toString(): String {
        return "VehiclePackageResponse(prices=$prices, messages=$messages, usageTimes=$usageTimes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehiclePackageResponse) return false

        // List equality compares elements pairwise in order using each element's own equals, so
        // the same prices in a different order compare unequal.
        if (prices != other.prices) return false
        if (messages != other.messages) return false
        if (usageTimes != other.usageTimes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prices.hashCode()
        // A missing messages block hashes as 0, which matches equals treating two null blocks as
        // equal.
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + usageTimes.hashCode()
        return result
    }


    class UsageTimes : Serializable {
        @SerializedName("key")
        var key: String? = null
            private set

        @SerializedName("text")
        var text: String? = null
            private set

        override fun toString(): String {
            return "UsageTimes(key=$key, text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsageTimes) return false

            if (key != other.key) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            // This uses the same 31-based fold as the outer hashCode, with 0 for null. For
            // example, key null and text "a" gives 31*0 + 97 = 97.
            var result = key?.hashCode() ?: 0
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }
    }

    class PackagePriceMessages : Serializable {
        @SerializedName("usage_details_title")
        var usageDetailTitle: String? = null
            private set

        @SerializedName("usage_details_placeholder_text")
        var usageDetailPlaceHolderText: String? = null
            private set

        override fun toString(): String {
            return "PackagePriceMessages(usageDetailTitle=$usageDetailTitle, usageDetailPlaceHolderText=$usageDetailPlaceHolderText)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackagePriceMessages) return false

            if (usageDetailTitle != other.usageDetailTitle) return false
            if (usageDetailPlaceHolderText != other.usageDetailPlaceHolderText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = usageDetailTitle?.hashCode() ?: 0
            result = 31 * result + (usageDetailPlaceHolderText?.hashCode() ?: 0)
            return result
        }
    }
}
