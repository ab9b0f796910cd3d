/*
 * Holds a user record read from JSON. Gson fills it through the @SerializedName keys, and nested
 * types cover the customer, its active payment profile and address, a can-rent result, the driver
 * nationality and documents. Every field starts as null and stays null when its key is missing, so
 * readers must handle null for each value, including the Boolean flags. Each type compares, hashes
 * and prints itself field by field, and the outer overrides reach into the nested types through
 * their own ones. The only logic beyond plain data is a check of the user's A/B test segments
 * against one enum value.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.data.AbTestEnum
import com.google.gson.annotations.SerializedName

/**
 * Gson builds it through this empty constructor, which runs the null initializers, and then writes
 * each field by reflection from its JSON key. A key that is absent leaves null in place. The class
 * is final, as Kotlin classes are by default, so the plain is-check in equals cannot meet a
 * subclass and stays symmetric.
 */
class User() {

    /**
     * Kept as the raw JSON string. No date parsing happens in this type, so any format check falls
     * to the code that reads it.
     */
    @SerializedName("birth_date")
    val birthDate: String? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON value: a number such as 34 arrives
     * as the Double 34.0, a string stays a String, and an object becomes a map. A caller that
     * casts it must allow for each of these.
     */
    @SerializedName("city_id")
    val cityId: Any? = null

    /**
     * Private, like many fields here. Outside code can see it only through toString, while equals
     * and hashCode still take it into account.
     */
    @SerializedName("company_name")
    private val companyName: Any? = null

    /**
     * Any? like cityId: its runtime type follows whatever JSON value arrives.
     */
    @SerializedName("county_id")
    private val countyId: Any? = null

    /**
     * Nested customer record. It is null when the key is missing and is compared deeply through
     * Customer.equals.
     */
    @SerializedName("customer")
    val customer: Customer? = null

    /**
     * Plain string id, kept apart from the nested customer's own private id. Nothing here checks
     * that the two agree.
     */
    @SerializedName("customer_id")
    val customerId: String? = null

    /**
     * The only var in User, so it can be replaced after parsing. Because equals and hashCode read
     * it, changing it while the object is a hash-set entry or map key leaves the object filed
     * under its old hash.
     */
    @SerializedName("device_id")
    var deviceId: String? = null

    /**
     * List order takes part in equality: two users holding the same documents in a different order
     * are not equal.
     */
    @SerializedName("docs")
    val docs: List<Doc>? = null

    /**
     * Raw string, like birthDate; no parsing or validation happens here.
     */
    @SerializedName("driver_licence_issue_date")
    val driverLicenceIssueDate: String? = null

    @SerializedName("driver_licence_number")
    val driverLicenceNumber: String? = null

    /**
     * Nested id and name pair, compared through DriverNationality.equals instead of by reference.
     */
    @SerializedName("driver_nationality")
    private val driverNationality: DriverNationality? = null

    /**
     * Any?, unlike the Int id below it, so its runtime type depends on the JSON value.
     */
    @SerializedName("driver_nationality_code")
    private val driverNationalityCode: Any? = null

    /**
     * Declared Int?, so the JSON number must be integral: Gson fails the whole parse on a
     * fractional value such as 1.5.
     */
    @SerializedName("driver_nationality_id")
    private val driverNationalityId: Int? = null

    /**
     * Private and untyped; it only feeds equality, the hash and the printed form.
     */
    @SerializedName("education_status")
    private val educationStatus: Any? = null

    /**
     * Public copy of the email. The nested Customer keeps its own private email, and nothing here
     * checks that the two match.
     */
    @SerializedName("email")
    val email: String? = null

    @SerializedName("entry_date")
    private val entryDate: Any? = null

    @SerializedName("favourite_team")
    private val favouriteTeam: Any? = null

    /**
     * Public first name. Customer has its own private firstName and fullName fields, which are
     * filled independently.
     */
    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("gender")
    private val gender: Any? = null

    @SerializedName("has_car")
    private val hasCar: Any? = null

    /**
     * Public identity number. Customer keeps a separate private copy, and both take part in their
     * own type's equality.
     */
    @SerializedName("identity_number")
    val identityNumber: String? = null

    @SerializedName("invitation_code")
    private val invitationCode: Any? = null

    /**
     * Three-state flag: true, false, or null when the key is absent. A check such as isApproved ==
     * true therefore treats a missing key as not approved.
     */
    @SerializedName("is_approved")
    val isApproved: Boolean? = null

    @SerializedName("is_approved_by_on_office")
    private val isApprovedByOnOffice: Boolean? = null

    /**
     * Public flag. Customer holds a private flag under the same JSON key, filled from its own
     * object.
     */
    @SerializedName("is_campaign_permission_allowed")
    val isCampaignPermissionAllowed: Boolean? = null

    @SerializedName("is_data_usage_clarification_allowed")
    private val isDataUsageClarificationAllowed: Boolean? = null

    /**
     * Nullable like the other flags; null means the key was absent, not that the permission was
     * refused.
     */
    @SerializedName("is_data_usage_permission_allowed")
    val isDataUsagePermissionAllowed: Boolean? = null

    @SerializedName("is_driver_licence_approved")
    private val isDriverLicenceApproved: Boolean? = null

    /**
     * One of several public approval flags. Each one is read independently, and nothing here
     * combines them into an overall state.
     */
    @SerializedName("is_email_approved")
    val isEmailApproved: Boolean? = null

    @SerializedName("is_identity_number_approved")
    val isIdentityNumberApproved: Boolean? = null

    @SerializedName("is_video_approved")
    val isVideoApproved: Boolean? = null

    @SerializedName("last_name")
    val lastName: String? = null

    /**
     * The name is used as it stands; it is a private string that only feeds equals, hashCode and
     * toString.
     */
    @SerializedName("mainregister")
    private val mainregister: String? = null

    @SerializedName("marital_status")
    private val maritalStatus: Any? = null

    @SerializedName("membership_agreement")
    private val membershipAgreement: Boolean? = null

    /**
     * Any?, unlike the String nationalityCode below, so a JSON object here arrives as a map and a
     * number arrives as a Double.
     */
    @SerializedName("nationality")
    val nationality: Any? = null

    @SerializedName("nationality_code")
    val nationalityCode: String? = null

    @SerializedName("nationality_id")
    private val nationalityId: Any? = null

    /**
     * Left out of equals, hashCode and toString, as is hasSavedCard. Two users that differ only in
     * these two fields compare equal, hash the same and print the same.
     */
    @SerializedName("user_type")
    val userType: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("profession")
    private val profession: Any? = null

    @SerializedName("register_date")
    private val registerDate: Any? = null

    @SerializedName("register_id")
    private val registerId: String? = null

    @SerializedName("source")
    private val source: Any? = null

    @SerializedName("source_id")
    private val sourceId: Any? = null

    @SerializedName("university_name")
    private val universityName: Any? = null

    /**
     * Public flag read as is. When the key is absent it is null, which is distinct from false.
     */
    @SerializedName("verification_3d_required")
    val verification3dRequired: Boolean? = null

    /** A card of the user is saved: the order is paid on it without a 3-D page. */
    @SerializedName("has_saved_card")
    val hasSavedCard: Boolean? = null

    /**
     * Read only by hasFourAnglePhotoSegment and the equality, hash and string overrides. Order
     * matters for equals, so the lists ["a", "b"] and ["b", "a"] make two users unequal.
     */
    @SerializedName("ab_test_segments")
    private val abTestSegments: List<String>? = null

    /**
     * This is the last field in the equals and hashCode chains. User is a plain class and not a
     * data class, so a new field must be added to equals, hashCode and toString by hand, or it is
     * silently ignored there.
     */
    @SerializedName("kvkk_request_cancelled")
    val kvkkRequestCancelled: Boolean? = null

    /**
     * Scans the segment list for an entry equal to AbTestEnum.FOUR_ANGLE_PHOTO.type. A null or
     * empty list gives false, and duplicates change nothing. Example: for ["x", that type, "y"] it
     * returns true at the second entry and never looks at the third.
     */
    fun hasFourAnglePhotoSegment(): Boolean {
        // forEach is inline, so the return inside the lambda leaves hasFourAnglePhotoSegment
        // itself and ends the scan at the first match.
        abTestSegments?.forEach {
            // Kotlin == calls equals, so a segment must match the enum's type value exactly; no
            // trimming or other normalising is done.
            if (it == AbTestEnum.FOUR_ANGLE_PHOTO.type)
                return true
        }
        // Reached when the list is null, empty or holds no matching entry.
        return false
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. Kotlin != is
     * null-safe, so two nulls count as equal and a null against a value counts as different.
     * Nested objects and lists go through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, which skips every field check.
        if (this === other) return true
        // Also rejects null, since null is never a User, and gives Kotlin the smart cast that lets
        // the lines below read other's private fields.
        if (other !is User) return false

        if (birthDate != other.birthDate) return false
        // cityId is Any?, so it compares through its runtime equals: Doubles by value, and maps
        // from JSON objects entry by entry.
        if (cityId != other.cityId) return false
        if (companyName != other.companyName) return false
        if (countyId != other.countyId) return false
        // Deep comparison through Customer.equals, which itself descends into the payment profile
        // and address.
        if (customer != other.customer) return false
        if (customerId != other.customerId) return false
        if (deviceId != other.deviceId) return false
        // List equals compares the sizes and then each pair of elements through Doc.equals, in
        // order.
        if (docs != other.docs) return false
        if (driverLicenceIssueDate != other.driverLicenceIssueDate) return false
        if (driverLicenceNumber != other.driverLicenceNumber) return false
        if (driverNationality != other.driverNationality) return false
        if (driverNationalityCode != other.driverNationalityCode) return false
        if (driverNationalityId != other.driverNationalityId) return false
        if (educationStatus != other.educationStatus) return false
        if (email != other.email) return false
        if (entryDate != other.entryDate) return false
        if (favouriteTeam != other.favouriteTeam) return false
        if (firstName != other.firstName) return false
        if (gender != other.gender) return false
        if (hasCar != other.hasCar) return false
        if (identityNumber != other.identityNumber) return false
        if (invitationCode != other.invitationCode) return false
        if (isApproved != other.isApproved) return false
        if (isApprovedByOnOffice != other.isApprovedByOnOffice) return false
        if (isCampaignPermissionAllowed != other.isCampaignPermissionAllowed) return false
        if (isDataUsageClarificationAllowed != other.isDataUsageClarificationAllowed) return false
        if (isDataUsagePermissionAllowed != other.isDataUsagePermissionAllowed) return false
        if (isDriverLicenceApproved != other.isDriverLicenceApproved) return false
        if (isEmailApproved != other.isEmailApproved) return false
        if (isIdentityNumberApproved != other.isIdentityNumberApproved) return false
        if (isVideoApproved != other.isVideoApproved) return false
        if (lastName != other.lastName) return false
        if (mainregister != other.mainregister) return false
        if (maritalStatus != other.maritalStatus) return false
        if (membershipAgreement != other.membershipAgreement) return false
        if (nationality != other.nationality) return false
        if (nationalityCode != other.nationalityCode) return false
        if (nationalityId != other.nationalityId) return false
        if (phone != other.phone) return false
        if (profession != other.profession) return false
        if (registerDate != other.registerDate) return false
        if (registerId != other.registerId) return false
        if (source != other.source) return false
        if (sourceId != other.sourceId) return false
        if (universityName != other.universityName) return false
        if (verification3dRequired != other.verification3dRequired) return false
        // Order-sensitive list comparison, as noted on the field.
        if (abTestSegments != other.abTestSegments) return false
        if (kvkkRequestCancelled != other.kvkkRequestCancelled) return false

        // Reached only when every compared field matches.
        return true
    }

    /**
     * Classic chain with the multiplier 31 over exactly the fields that equals compares, so equal
     * users get equal hashes. On a nullable receiver, Kotlin's hashCode returns 0 for null. The
     * multiplications wrap on Int overflow without error.
     */
    override fun hashCode(): Int {
        // Seeds the chain from the first field; a null birthDate gives 0.
        var result = birthDate.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + countyId.hashCode()
        // Delegates to Customer.hashCode, which walks its own fields; a null customer adds 0.
        result = 31 * result + customer.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + deviceId.hashCode()
        // List hashCode combines the element hashes in order, so reordering the documents changes
        // the result.
        result = 31 * result + docs.hashCode()
        result = 31 * result + driverLicenceIssueDate.hashCode()
        result = 31 * result + driverLicenceNumber.hashCode()
        result = 31 * result + driverNationality.hashCode()
        result = 31 * result + driverNationalityCode.hashCode()
        result = 31 * result + driverNationalityId.hashCode()
        result = 31 * result + educationStatus.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + entryDate.hashCode()
        result = 31 * result + favouriteTeam.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + hasCar.hashCode()
        result = 31 * result + identityNumber.hashCode()
        result = 31 * result + invitationCode.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, and null gives 0, so each of the
        // three states feeds a different value. Example: with result 10 before this line and
        // isApproved true, the result becomes 310 + 1231 = 1541.
        result = 31 * result + isApproved.hashCode()
        result = 31 * result + isApprovedByOnOffice.hashCode()
        result = 31 * result + isCampaignPermissionAllowed.hashCode()
        result = 31 * result + isDataUsageClarificationAllowed.hashCode()
        result = 31 * result + isDataUsagePermissionAllowed.hashCode()
        result = 31 * result + isDriverLicenceApproved.hashCode()
        result = 31 * result + isEmailApproved.hashCode()
        result = 31 * result + isIdentityNumberApproved.hashCode()
        result = 31 * result + isVideoApproved.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + mainregister.hashCode()
        result = 31 * result + maritalStatus.hashCode()
        result = 31 * result + membershipAgreement.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + nationalityCode.hashCode()
        result = 31 * result + nationalityId.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + profession.hashCode()
        result = 31 * result + registerDate.hashCode()
        result = 31 * result + registerId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + universityName.hashCode()
        result = 31 * result + verification3dRequired.hashCode()
        result = 31 * result + abTestSegments.hashCode()
        result = 31 * result + kvkkRequestCancelled.hashCode()
        return result
    }

    /**
     * Prints the fields in the same order equals uses, including the private ones, which cannot be
     * read any other way from outside. Nested objects and lists print through their own toString.
     */
    override fun toString(): String {
        return "User(birthDate=$birthDate, cityId=$cityId, companyName=$companyName, countyId=$countyId, customer=$customer, customerId=$customerId, deviceId=$deviceId, docs=$docs, driverLicenceIssueDate=$driverLicenceIssueDate, driverLicenceNumber=$driverLicenceNumber, driverNationality=$driverNationality, driverNationalityCode=$driverNationalityCode, driverNationalityId=$driverNationalityId, educationStatus=$educationStatus, email=$email, entryDate=$entryDate, favouriteTeam=$favouriteTeam, firstName=$firstName, gender=$gender, hasCar=$hasCar, identityNumber=$identityNumber, invitationCode=$invitationCode, isApproved=$isApproved, isApprovedByOnOffice=$isApprovedByOnOffice, isCampaignPermissionAllowed=$isCampaignPermissionAllowed, isDataUsageClarificationAllowed=$isDataUsageClarificationAllowed, isDataUsagePermissionAllowed=$isDataUsagePermissionAllowed, isDriverLicenceApproved=$isDriverLicenceApproved, isEmailApproved=$isEmailApproved, isIdentityNumberApproved=$isIdentityNumberApproved, isVideoApproved=$isVideoApproved, lastName=$lastName, mainregister=$mainregister, maritalStatus=$maritalStatus, membershipAgreement=$membershipAgreement, nationality=$nationality, nationalityCode=$nationalityCode, nationalityId=$nationalityId, phone=$phone, profession=$profession, registerDate=$registerDate, registerId=$registerId, source=$source, sourceId=$sourceId, universityName=$universityName, verification3dRequired=$verification3dRequired, abTestSegments=$abTestSegments, kvkkRequestCancelled=$kvkkRequestCancelled)"
    }

    /**
     * Id and name pair, both private, so its content can be seen from outside only through
     * toString. Equality compares both fields.
     */
    class DriverNationality {
        @SerializedName("id")
        private val id: Int? = null

        @SerializedName("name")
        private val name: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DriverNationality) return false

            // A null id equals only a null id; the != check is null-safe.
            if (id != other.id) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: with id 5 and name null, result starts at 5 and becomes 31 * 5 + 0 = 155.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "DriverNationality(id=$id, name=$name)"
        }
    }

    /**
     * Customer record nested in User. Only some fields are public: the reprompt and agreement
     * flags, the active payment profile, the can-rent result, the active and approved flags and
     * the rental count. The rest only feed equals, hashCode and toString.
     */
    class Customer() {

        /**
         * Compared first in Customer.equals and used as the seed of its hashCode.
         */
        @SerializedName("campaign_permission_reprompt")
        val campaignPermissionReprompt: Boolean? = null

        /**
         * Nested profile, compared deeply down to its CustomerAddress.
         */
        @SerializedName("active_payment_profile")
        val activePaymentProfile: ActivePaymentProfile? = null

        @SerializedName("agreement_is_active")
        val agreementIsActive: Boolean? = null

        /**
         * Typed Any?, so a JSON array here lands as a list of maps and an object lands as a map.
         * It is not parsed into the ActiveAgreement type declared below.
         */
        @SerializedName("agreements")
        private val agreements: Any? = null

        /**
         * Nested can-rent result. It is null when the key is absent, and callers must check for
         * that before reading result.
         */
        @SerializedName("can_rent")
        val canRent: CanRent? = null

        @SerializedName("email")
        private val email: String? = null

        @SerializedName("first_name")
        private val firstName: String? = null

        @SerializedName("full_name")
        private val fullName: String? = null

        @SerializedName("gender")
        private val gender: Any? = null

        /**
         * Private string id, distinct from User.customerId; it is only compared, hashed and
         * printed.
         */
        @SerializedName("id")
        private val id: String? = null

        @SerializedName("identity_number")
        private val identityNumber: String? = null

        @SerializedName("invitation_code")
        private val invitationCode: Any? = null

        /**
         * Public nullable flag; as everywhere here, a missing key gives null, not false.
         */
        @SerializedName("is_active")
        val isActive: Boolean? = null

        @SerializedName("is_approved")
        val isApproved: Boolean? = null

        @SerializedName("is_approved_by_on_office")
        private val isApprovedByOnOffice: Boolean? = null

        /**
         * Private; it only takes part in equality and the printed form.
         */
        @SerializedName("is_blacklist")
        private val isBlacklist: Boolean? = null

        @SerializedName("is_campaign_permission_allowed")
        private val isCampaignPermissionAllowed: Boolean? = null

        @SerializedName("is_data_usage_clarification_allowed")
        private val isDataUsageClarificationAllowed: Boolean? = null

        @SerializedName("is_data_usage_permission_allowed")
        private val isDataUsagePermissionAllowed: Boolean? = null

        @SerializedName("is_driver_licence_approved")
        private val isDriverLicenceApproved: Boolean? = null

        @SerializedName("is_email_approved")
        private val isEmailApproved: Boolean? = null

        @SerializedName("is_identity_number_approved")
        private val isIdentityNumberApproved: Boolean? = null

        @SerializedName("is_video_approved")
        private val isVideoApproved: Boolean? = null

        @SerializedName("last_name")
        private val lastName: String? = null

        /**
         * Typed String here, while User.nationality is Any?, so the same key name parses
         * differently in the two types.
         */
        @SerializedName("nationality")
        private val nationality: String? = null

        @SerializedName("phone")
        private val phone: String? = null

        @SerializedName("register_id")
        private val registerId: String? = null

        @SerializedName("source")
        private val source: Any? = null

        /**
         * Declared Int?, so a fractional JSON number fails the parse, and an absent key leaves
         * null, not 0.
         */
        @SerializedName("rental_quantity")
        val rentalQuantity: Int? = null

        @SerializedName("status")
        private val status: String? = null

        /**
         * Agreement entry with id, latest flag, slug, vehicle type and version, all private. It
         * compares, hashes and prints field by field, like the other nested types.
         */
        class ActiveAgreement {

            @SerializedName("id")
            private val id: String? = null

            @SerializedName("is_latest")
            private val isLatest: Boolean? = null

            /**
             * Any?, so its runtime type follows the JSON value.
             */
            @SerializedName("slug")
            private val slug: Any? = null

            @SerializedName("vehicle_type")
            private val vehicleType: String? = null

            @SerializedName("vehicle_type_id")
            private val vehicleTypeId: Int? = null

            @SerializedName("version")
            private val version: String? = null

            /**
             * Compares all six fields in declaration order and stops at the first mismatch.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActiveAgreement) return false

                if (id != other.id) return false
                if (isLatest != other.isLatest) return false
                if (slug != other.slug) return false
                if (vehicleType != other.vehicleType) return false
                if (vehicleTypeId != other.vehicleTypeId) return false
                if (version != other.version) return false

                return true
            }

            /**
             * Same chain with the multiplier 31 over the same six fields, with 0 for each null.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + isLatest.hashCode()
                result = 31 * result + slug.hashCode()
                result = 31 * result + vehicleType.hashCode()
                result = 31 * result + vehicleTypeId.hashCode()
                result = 31 * result + version.hashCode()
                return result
            }

            override fun toString(): String {
                return "ActiveAgreement(id=$id, isLatest=$isLatest, slug=$slug, vehicleType=$vehicleType, vehicleTypeId=$vehicleTypeId, version=$version)"
            }
        }

        /**
         * Can-rent outcome: a nullable Boolean result plus status, title and detail strings.
         * Callers must tell a null result apart from false.
         */
        class CanRent {
            /**
             * The get() = field accessors in this class return the stored value unchanged and add
             * no logic.
             */
            @SerializedName("detail")
            val detail: String? = null
                get() = field

            @SerializedName("result")
            val result: Boolean? = null
                get() = field

            @SerializedName("status")
            val status: String? = null
                get() = field

            @SerializedName("title")
            val title: String? = null
                get() = field

            /**
             * Compares all four fields; two results that are both null still match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CanRent) return false

                if (detail != other.detail) return false
                if (result != other.result) return false
                if (status != other.status) return false
                if (title != other.title) return false

                return true
            }

            /**
             * Example: with detail null, result true, status null and title null, the chain gives
             * 0, then 1231, then 38161, then 1182991.
             */
            override fun hashCode(): Int {
                var result = detail.hashCode()
                // this.result is required here. The local var result shadows the property, so
                // plain result.hashCode() would hash the running total instead of the Boolean.
                result = 31 * result + this.result.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }

            override fun toString(): String {
                return "CanRent(detail=$detail, result=$result, status=$status, title=$title)"
            }
        }

        /**
         * Device record with every field private. Several fields are typed Any?, so their runtime
         * types follow the JSON values.
         */
        class Device {
            @SerializedName("app_version")
            private val appVersion: Any? = null

            @SerializedName("device_id")
            private val deviceId: String? = null

            @SerializedName("device_model")
            private val deviceModel: Any? = null

            @SerializedName("id")
            private val id: String? = null

            @SerializedName("os_version")
            private val osVersion: Any? = null

            /**
             * Any?, so a string token and a null both pass parsing unchanged.
             */
            @SerializedName("push_token")
            private val pushToken: Any? = null

            /**
             * Compares all six fields in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Device) return false

                if (appVersion != other.appVersion) return false
                if (deviceId != other.deviceId) return false
                if (deviceModel != other.deviceModel) return false
                if (id != other.id) return false
                if (osVersion != other.osVersion) return false
                if (pushToken != other.pushToken) return false

                return true
            }

            /**
             * Hash over the same six fields, with 0 for each null.
             */
            override fun hashCode(): Int {
                var result = appVersion.hashCode()
                result = 31 * result + deviceId.hashCode()
                result = 31 * result + deviceModel.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + osVersion.hashCode()
                result = 31 * result + pushToken.hashCode()
                return result
            }

            override fun toString(): String {
                return "Device(appVersion=$appVersion, deviceId=$deviceId, deviceModel=$deviceModel, id=$id, osVersion=$osVersion, pushToken=$pushToken)"
            }
        }

        /**
         * Payment profile marked active for the customer. The alias, id, payment type and its
         * model id are public, while the company and address details are private and include the
         * nested CustomerAddress.
         */
        class ActivePaymentProfile {
            @SerializedName("alias")
            val alias: String? = null

            @SerializedName("card_owner")
            private val cardOwner: Any? = null

            @SerializedName("company_id")
            private val companyId: Any? = null

            @SerializedName("company_name")
            private val companyName: String? = null

            @SerializedName("created_at")
            private val createdAt: String? = null

            @SerializedName("customer")
            private val customer: String? = null

            @SerializedName("customer_address")
            private val customerAddress: CustomerAddress? = null

            @SerializedName("customer_address_fullAddress")
            private val customerAddressFullAddress: String? = null

            @SerializedName("customer_address_id")
            private val customerAddressId: String? = null

            @SerializedName("customer_address_type")
            private val customerAddressType: String? = null

            @SerializedName("customer_id")
            private val customerId: String? = null

            /**
             * Public id with a plain get() = field accessor that returns the parsed value as is.
             */
            @SerializedName("id")
            val id: String? = null
                get() = field

            @SerializedName("is_active")
            private val isActive: Boolean? = null

            @SerializedName("is_default")
            private val isDefault: Boolean? = null

            /**
             * Raw payment type string. No mapping to an enum happens in this type.
             */
            @SerializedName("payment_type")
            val paymentType: String? = null

            /**
             * Public string, null when the key is absent, with a pass-through getter.
             */
            @SerializedName("payment_type_model_id")
            val paymentTypeModelId: String? = null
                get() = field

            /**
             * Compares every field, including the nested address, in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActivePaymentProfile) return false

                if (alias != other.alias) return false
                if (cardOwner != other.cardOwner) return false
                if (companyId != other.companyId) return false
                if (companyName != other.companyName) return false
                if (createdAt != other.createdAt) return false
                if (customer != other.customer) return false
                if (customerAddress != other.customerAddress) return false
                if (customerAddressFullAddress != other.customerAddressFullAddress) return false
                if (customerAddressId != other.customerAddressId) return false
                if (customerAddressType != other.customerAddressType) return false
                if (customerId != other.customerId) return false
                if (id != other.id) return false
                if (this.isActive != other.isActive) return false
                if (isDefault != other.isDefault) return false
                if (paymentType != other.paymentType) return false
                if (paymentTypeModelId != other.paymentTypeModelId) return false

                return true
            }

            /**
             * Hash over the same fields as equals, so equal profiles hash equally; the nested
             * address adds its own hash.
             */
            override fun hashCode(): Int {
                var result = alias.hashCode()
                result = 31 * result + cardOwner.hashCode()
                result = 31 * result + companyId.hashCode()
                result = 31 * result + companyName.hashCode()
                result = 31 * result + createdAt.hashCode()
                result = 31 * result + customer.hashCode()
                result = 31 * result + customerAddress.hashCode()
                result = 31 * result + customerAddressFullAddress.hashCode()
                result = 31 * result + customerAddressId.hashCode()
                result = 31 * result + customerAddressType.hashCode()
                result = 31 * result + customerId.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + isActive.hashCode()
                result = 31 * result + isDefault.hashCode()
                result = 31 * result + paymentType.hashCode()
                result = 31 * result + paymentTypeModelId.hashCode()
                return result
            }

            override fun toString(): String {
                return "ActivePaymentProfile(alias=$alias, cardOwner=$cardOwner, companyId=$companyId, companyName=$companyName, createdAt=$createdAt, customer=$customer, customerAddress=$customerAddress, customerAddressFullAddress=$customerAddressFullAddress, customerAddressId=$customerAddressId, customerAddressType=$customerAddressType, customerId=$customerId, id=$id, isActive=$isActive, isDefault=$isDefault, paymentType=$paymentType, paymentTypeModelId=$paymentTypeModelId)"
            }

            /**
             * Address attached to the payment profile. City, district and township each appear as
             * a name and an Int id, and there are tax and contact fields. Every field is private.
             */
            class CustomerAddress {
                @SerializedName("address")
                private val address: String? = null

                @SerializedName("address_title")
                private val addressTitle: String? = null

                /**
                 * Int?, so a fractional JSON number here fails the parse.
                 */
                @SerializedName("address_type")
                private val addressType: Int? = null

                @SerializedName("city")
                private val city: String? = null

                @SerializedName("city_id")
                private val cityId: Int? = null

                @SerializedName("country")
                private val country: String? = null

                @SerializedName("customer")
                private val customer: String? = null

                @SerializedName("district")
                private val district: String? = null

                @SerializedName("district_id")
                private val districtId: Int? = null

                /**
                 * Any?, so its runtime type follows the JSON value.
                 */
                @SerializedName("fax")
                private val fax: Any? = null

                @SerializedName("id")
                private val id: String? = null

                /**
                 * The Kotlin name differs from the JSON key "internal". Only the annotation
                 * decides which key is read, so renaming the property keeps parsing intact, but
                 * editing the annotation does not.
                 */
                @SerializedName("internal")
                private val internals: Any? = null

                @SerializedName("is_default")
                private val isDefault: Boolean? = null

                @SerializedName("name")
                private val name: String? = null

                @SerializedName("phone")
                private val phone: String? = null

                @SerializedName("postal_code")
                private val postalCode: Any? = null

                @SerializedName("tax_no")
                private val taxNo: String? = null

                @SerializedName("tax_office")
                private val taxOffice: String? = null

                @SerializedName("township")
                private val township: String? = null

                @SerializedName("township_id")
                private val townshipId: Int? = null

                /**
                 * Compares all twenty fields in declaration order and stops at the first mismatch.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CustomerAddress) return false

                    if (address != other.address) return false
                    if (addressTitle != other.addressTitle) return false
                    if (addressType != other.addressType) return false
                    if (city != other.city) return false
                    if (cityId != other.cityId) return false
                    if (country != other.country) return false
                    if (customer != other.customer) return false
                    if (district != other.district) return false
                    if (districtId != other.districtId) return false
                    if (fax != other.fax) return false
                    if (id != other.id) return false
                    if (internals != other.internals) return false
                    if (isDefault != other.isDefault) return false
                    if (name != other.name) return false
                    if (phone != other.phone) return false
                    if (postalCode != other.postalCode) return false
                    if (taxNo != other.taxNo) return false
                    if (taxOffice != other.taxOffice) return false
                    if (township != other.township) return false
                    if (townshipId != other.townshipId) return false

                    return true
                }

                /**
                 * Hash over the same twenty fields, each null adding 0 before the next
                 * multiplication by 31.
                 */
                override fun hashCode(): Int {
                    var result = address.hashCode()
                    result = 31 * result + addressTitle.hashCode()
                    result = 31 * result + addressType.hashCode()
                    result = 31 * result + city.hashCode()
                    result = 31 * result + cityId.hashCode()
                    result = 31 * result + country.hashCode()
                    result = 31 * result + customer.hashCode()
                    result = 31 * result + district.hashCode()
                    result = 31 * result + districtId.hashCode()
                    result = 31 * result + fax.hashCode()
                    result = 31 * result + id.hashCode()
                    result = 31 * result + internals.hashCode()
                    result = 31 * result + isDefault.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + phone.hashCode()
                    result = 31 * result + postalCode.hashCode()
                    result = 31 * result + taxNo.hashCode()
                    result = 31 * result + taxOffice.hashCode()
                    result = 31 * result + township.hashCode()
                    result = 31 * result + townshipId.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "CustomerAddress(address=$address, addressTitle=$addressTitle, addressType=$addressType, city=$city, cityId=$cityId, country=$country, customer=$customer, district=$district, districtId=$districtId, fax=$fax, id=$id, internals=$internals, isDefault=$isDefault, name=$name, phone=$phone, postalCode=$postalCode, taxNo=$taxNo, taxOffice=$taxOffice, township=$township, townshipId=$townshipId)"
                }
            }
        }

        /**
         * Compares every field declared in Customer, public and private, in declaration order. The
         * nested profile and can-rent result are compared through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Customer) return false

            if (campaignPermissionReprompt != other.campaignPermissionReprompt) return false
            // Deep comparison that descends through ActivePaymentProfile into its CustomerAddress.
            if (activePaymentProfile != other.activePaymentProfile) return false
            if (agreementIsActive != other.agreementIsActive) return false
            // agreements is Any?, so it compares structurally: lists element by element, maps
            // entry by entry.
            if (agreements != other.agreements) return false
            if (canRent != other.canRent) return false
            if (email != other.email) return false
            if (firstName != other.firstName) return false
            if (fullName != other.fullName) return false
            if (gender != other.gender) return false
            if (id != other.id) return false
            if (identityNumber != other.identityNumber) return false
            if (invitationCode != other.invitationCode) return false
            if (isActive != other.isActive) return false
            if (isApproved != other.isApproved) return false
            if (isApprovedByOnOffice != other.isApprovedByOnOffice) return false
            if (isBlacklist != other.isBlacklist) return false
            if (isCampaignPermissionAllowed != other.isCampaignPermissionAllowed) return false
            if (isDataUsageClarificationAllowed != other.isDataUsageClarificationAllowed) return false
            if (isDataUsagePermissionAllowed != other.isDataUsagePermissionAllowed) return false
            if (isDriverLicenceApproved != other.isDriverLicenceApproved) return false
            if (isEmailApproved != other.isEmailApproved) return false
            if (isIdentityNumberApproved != other.isIdentityNumberApproved) return false
            if (isVideoApproved != other.isVideoApproved) return false
            if (lastName != other.lastName) return false
            if (nationality != other.nationality) return false
            if (phone != other.phone) return false
            if (registerId != other.registerId) return false
            if (source != other.source) return false
            if (rentalQuantity != other.rentalQuantity) return false
            if (status != other.status) return false

            return true
        }

        /**
         * Hash over the same fields as equals, so two equal customers always hash equally.
         */
        override fun hashCode(): Int {
            var result = campaignPermissionReprompt.hashCode()
            result = 31 * result + activePaymentProfile.hashCode()
            result = 31 * result + agreementIsActive.hashCode()
            result = 31 * result + agreements.hashCode()
            result = 31 * result + canRent.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + fullName.hashCode()
            result = 31 * result + gender.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + identityNumber.hashCode()
            result = 31 * result + invitationCode.hashCode()
            result = 31 * result + isActive.hashCode()
            result = 31 * result + isApproved.hashCode()
            result = 31 * result + isApprovedByOnOffice.hashCode()
            result = 31 * result + isBlacklist.hashCode()
            result = 31 * result + isCampaignPermissionAllowed.hashCode()
            result = 31 * result + isDataUsageClarificationAllowed.hashCode()
            result = 31 * result + isDataUsagePermissionAllowed.hashCode()
            result = 31 * result + isDriverLicenceApproved.hashCode()
            result = 31 * result + isEmailApproved.hashCode()
            result = 31 * result + isIdentityNumberApproved.hashCode()
            result = 31 * result + isVideoApproved.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + nationality.hashCode()
            result = 31 * result + phone.hashCode()
            result = 31 * result + registerId.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + rentalQuantity.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        /**
         * Prints every Customer field, including the private ones, with the nested objects printed
         * through their own toString.
         */
        override fun toString(): String {
            return "Customer(campaignPermissionReprompt=$campaignPermissionReprompt, activePaymentProfile=$activePaymentProfile, agreementIsActive=$agreementIsActive, agreements=$agreements, canRent=$canRent, email=$email, firstName=$firstName, fullName=$fullName, gender=$gender, id=$id, identityNumber=$identityNumber, invitationCode=$invitationCode, isActive=$isActive, isApproved=$isApproved, isApprovedByOnOffice=$isApprovedByOnOffice, isBlacklist=$isBlacklist, isCampaignPermissionAllowed=$isCampaignPermissionAllowed, isDataUsageClarificationAllowed=$isDataUsageClarificationAllowed, isDataUsagePermissionAllowed=$isDataUsagePermissionAllowed, isDriverLicenceApproved=$isDriverLicenceApproved, isEmailApproved=$isEmailApproved, isIdentityNumberApproved=$isIdentityNumberApproved, isVideoApproved=$isVideoApproved, lastName=$lastName, nationality=$nationality, phone=$phone, registerId=$registerId, source=$source, rentalQuantity=$rentalQuantity, status=$status)"
        }
    }

    /**
     * One document of the user. The path and type strings are public, while id, register id,
     * status and the reject reason stay private.
     */
    class Doc {
        @SerializedName("document_path")
        val documentPath: String? = null

        @SerializedName("document_type")
        val documentType: String? = null

        @SerializedName("id")
        private val id: Int? = null

        @SerializedName("register_id")
        private val registerId: String? = null

        /**
         * Nested reject reason object, kept apart from the numeric rejectReasonId below; nothing
         * here checks that the two agree.
         */
        @SerializedName("reject_reason")
        private val rejectReason: RejectReason? = null

        @SerializedName("reject_reason_id")
        private val rejectReasonId: Int? = null

        @SerializedName("status")
        private val status: String? = null

        /**
         * Compares all seven fields, including the nested reject reason.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Doc) return false

            if (documentPath != other.documentPath) return false
            if (documentType != other.documentType) return false
            if (id != other.id) return false
            if (registerId != other.registerId) return false
            if (rejectReason != other.rejectReason) return false
            if (rejectReasonId != other.rejectReasonId) return false
            if (status != other.status) return false

            return true
        }

        /**
         * Hash over the same seven fields, with 0 for each null.
         */
        override fun hashCode(): Int {
            var result = documentPath.hashCode()
            result = 31 * result + documentType.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + registerId.hashCode()
            result = 31 * result + rejectReason.hashCode()
            result = 31 * result + rejectReasonId.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "Doc(documentPath=$documentPath, documentType=$documentType, id=$id, registerId=$registerId, rejectReason=$rejectReason, rejectReasonId=$rejectReasonId, status=$status)"
        }

        /**
         * Parsed reject_reason object: a document type, an id and a list of Name entries.
         */
        class RejectReason {
            @SerializedName("document_type")
            private val documentType: String? = null

            @SerializedName("id")
            private val id: Int? = null

            /**
             * A list rather than a single string: each Name pairs a lang with a text, and equality
             * compares the list in order.
             */
            @SerializedName("name")
            private val name: List<Name>? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RejectReason) return false

                if (documentType != other.documentType) return false
                if (id != other.id) return false
                if (name != other.name) return false

                return true
            }

            /**
             * Chain with the multiplier 31; the list hash depends on the order of its Name
             * elements.
             */
            override fun hashCode(): Int {
                var result = documentType.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + name.hashCode()
                return result
            }

            override fun toString(): String {
                return "RejectReason(documentType=$documentType, id=$id, name=$name)"
            }

            /**
             * Lang and text pair inside a reject reason, both private and compared together.
             */
            class Name {
                @SerializedName("lang")
                private val lang: String? = null

                @SerializedName("text")
                private val text: String? = null

                override fun toString(): String {
                    return "Name(lang=$lang, text=$text)"
                }

                /**
                 * Two Names are equal only when both lang and text match; two nulls count as a
                 * match.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Name) return false

                    if (lang != other.lang) return false
                    if (text != other.text) return false

                    return true
                }

                /**
                 * Example: with both fields null, the result is 0, then 31 * 0 + 0 = 0, the same
                 * as for any other all-null Name.
                 */
                override fun hashCode(): Int {
                    var result = lang.hashCode()
                    result = 31 * result + text.hashCode()
                    return result
                }
            }
        }
    }
}
