/*
 * Models one rental package decoded from JSON with Gson, with nested types for its detail block,
 * usage rows with tooltips, and the cheapest daily price. The field annotations tie each property
 * to a wire key, and the nested classes supply their own equals, hashCode and toString so they
 * compare by value like data classes. Several prices are private and reach callers only as strings
 * through the formatPrice extension. The mutable selectedPackageText and
 * PackageDetail.packageLabel both feed into equality, so changing them after a Package is put in a
 * hashed collection breaks lookups there.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName
import unnamed.formatPrice

/**
 * As a data class, equals and hashCode cover every constructor property, including
 * selectedPackageText, which has no SerializedName and is the only mutable property at this level;
 * nested objects are compared through their own equals methods below.
 */
data class Package(
    @field:SerializedName("rent_based_free_distance") val rentBasedFreeDistance: Double,
    @field:SerializedName("daily_price") private val dailyPrice: Double,
    @field:SerializedName("daily_price_mod_in_hours") val dailyPriceModInHours: Int,
    @field:SerializedName("discounted_daily_price") private val discountedDailyPrice: Double,
    @field:SerializedName("extra_distance_price") private val extraDistancePrice: Double,
    @field:SerializedName("selling_extra_distance_price") private val sellingExtraDistancePrice: Double,
    @field:SerializedName("free_distance") val freeDistance: Double,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("package_detail") val packageDetail: PackageDetail,
    @field:SerializedName("insurance_value") val insuranceValue: Int,
    @field:SerializedName("package_type") val packageType: PackageType,
    @field:SerializedName("pre_auth_price") private val preAuthPrice: Double,
    @field:SerializedName("price") val price: Double,
    @field:SerializedName("price_period_mod_in_minutes") private val pricePeriodModInMinutes: Double,
    @field:SerializedName("rule_id") val ruleId: Int?,
    @field:SerializedName("selling_price") val sellingPrice: Double,
    @field:SerializedName("wait_price") private val waitPrice: Double,
    @field:SerializedName("is_default") val isDefault: Boolean,
    @field:SerializedName("cheapest_daily_package_price") private val cheapestDailyPackagePrice: CheapestDailyPackagePriceModel?,
    @field:SerializedName("usage_time_key") val usageTimeKey: List<String>?,
    @field:SerializedName("usage_details") val usageDetails: UsageDetails?,
    var selectedPackageText: String? = null,
) {

    // Every formatted getter delegates to the same formatPrice extension, so all four prices
    // render identically.
    fun getFormattedPrice(): String {
        return price.formatPrice()
    }

    fun getFormattedSellingPrice(): String {
        return sellingPrice.formatPrice()
    }

    // preAuthPrice is private, so this string is the only way outside code can read the
    // pre-authorisation amount.
    fun getFormattedPreAuthPrice(): String {
        return preAuthPrice.formatPrice()
    }

    // extraDistancePrice is private as well; sellingExtraDistancePrice, waitPrice,
    // discountedDailyPrice and the other private fields have no accessor here.
    fun getFormattedExtraDistancePrice(): String {
        return extraDistancePrice.formatPrice()
    }

    // Each constant is tied to a wire string through SerializedName; renaming a constant leaves the
    // mapping unchanged, but changing the annotation does not.
    enum class PackageType {
        /**
         * Gson matches the JSON value "daily" to this constant.
         */
        @SerializedName("daily")
        DAILY,

        @SerializedName("hourly")
        HOURLY,

        @SerializedName("minute")
        MINUTE
    }

    // Equality compares all four fields, and tooltip is checked through ToolTip.equals, so two
    // items match only if their tooltips match field by field.
    class UsageDetailItem(
        @SerializedName("text") val text: String?,
        @SerializedName("tooltip") val tooltip: ToolTip?,
        @SerializedName("highlight_value") val highLightValue: Boolean,
        @SerializedName("value") val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsageDetailItem) return false

            if (text != other.text) return false
            if (tooltip != other.tooltip) return false
            if (highLightValue != other.highLightValue) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Each null field contributes 0 and the running value is multiplied by 31 before the
            // next field is added; with every field null and highLightValue false, the result is
            // 0.
            var result = text?.hashCode() ?: 0
            result = 31 * result + (tooltip?.hashCode() ?: 0)
            // The Boolean maps to 1 or 0, so items that differ only in the highlight flag get
            // hashes that differ by exactly 1.
            result = 31 * result + (if (highLightValue) 1 else 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UsageDetailItem(text=$text, tooltip=$tooltip, highLightValue=$highLightValue, value=$value)"
        }
    }

    class ToolTip(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("positive_button_text") val positiveButtonText: String?,
        @SerializedName("event_type") val eventType: String?
    ) {
        /**
         * Like UsageDetailItem, this compares all four strings, treating two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToolTip) return false

            if (title != other.title) return false
            if (content != other.content) return false
            if (positiveButtonText != other.positiveButtonText) return false
            if (eventType != other.eventType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
            result = 31 * result + (eventType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToolTip(title=$title, content=$content, positiveButtonText=$positiveButtonText, eventType=$eventType)"
        }
    }

    class UsageDetails(
        @SerializedName("items") val items: List<UsageDetailItem>?
    ) {
        /**
         * List equality compares elements in order using UsageDetailItem.equals, so the same items
         * in another order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsageDetails) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0 and an empty list to 1, and the two are also unequal under
            // equals.
            return items?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "UsageDetails(items=$items)"
        }
    }

    // All fields are private and have no getters, so they are read only by equals, hashCode and
    // toString.
    class CheapestDailyPackagePriceModel(
        @SerializedName("price") private val price: Double,
        @SerializedName("name") private val name: String,
        @SerializedName("extra_distance_price") private val extraDistancePrice: Double,
        @SerializedName("mobile_text") private val mobileText: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheapestDailyPackagePriceModel) return false

            if (java.lang.Double.compare(price, other.price) != 0) return false
            if (name != other.name) return false
            if (java.lang.Double.compare(extraDistancePrice, other.extraDistancePrice) != 0) return false
            if (mobileText != other.mobileText) return false

            return true
        }

        override fun hashCode(): Int {
            var result = price.hashCode()
            // name is non-null, so it is hashed without a null check, unlike mobileText below.
            result = 31 * result + name.hashCode()
            result = 31 * result + extraDistancePrice.hashCode()
            result = 31 * result + (mobileText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CheapestDailyPackagePriceModel(price=$price, name=$name, extraDistancePrice=$extraDistancePrice, mobileText=$mobileText)"
        }
    }

    // packageLabel is a var, and because it takes part in equals and hashCode, changing it changes
    // both this object's identity and that of its enclosing Package.
    class PackageDetail(
        @SerializedName("package_title") val packageTitle: String,
        @SerializedName("package_label") var packageLabel: String?,
        @SerializedName("package_description") val packageDescription: String?,
        @SerializedName("free_distance") val freeDistance: Double,
        @SerializedName("package_duration") val packageDuration: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackageDetail) return false

            if (packageTitle != other.packageTitle) return false
            if (packageLabel != other.packageLabel) return false
            if (packageDescription != other.packageDescription) return false
            if (java.lang.Double.compare(freeDistance, other.freeDistance) != 0) return false
            if (packageDuration != other.packageDuration) return false

            return true
        }

        override fun hashCode(): Int {
            var result = packageTitle.hashCode()
            result = 31 * result + (packageLabel?.hashCode() ?: 0)
            result = 31 * result + (packageDescription?.hashCode() ?: 0)
            result = 31 * result + freeDistance.hashCode()
            // The Int duration is added directly as its own hash.
            result = 31 * result + packageDuration
            return result
        }

        override fun toString(): String {
            // Concatenation prints a null label or description as the text null.
            return "PackageDetail(" +
                "packageTitle=" + packageTitle + ", " +
                "packageLabel=" + packageLabel + ", " +
                "packageDescription=" + packageDescription + ", " +
                "freeDistance=" + freeDistance + ", " +
                "packageDuration=" + packageDuration + ")"
        }
    }
}
