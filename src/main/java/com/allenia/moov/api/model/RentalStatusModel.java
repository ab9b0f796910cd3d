/*
 * StatusService.checkStatus delivers this object. It mirrors RentalInfoModel for the current
 * rental but adds the user record and a radar response, and it has no bill, trip or route data.
 * Provision is declared here and reused by RentalInfoModel.
 */
package com.allenia.moov.api.model;

import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.api.responses.RadarResponse;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The state of the user: the user record and the current rental, if any.
 */
public class RentalStatusModel implements Serializable {
    @SerializedName("user")
    public User user;
    /**
     * A missing key leaves this null, so rental.step can only be read after a null check.
     */
    @SerializedName("rental")
    public RentalModel rental;
    @SerializedName("vehicle")
    public CarDetailModel.Vehicle vehicle;
    @SerializedName("priceModel")
    public PriceModel priceModel;
    @SerializedName("deliveryAddress")
    public DeliveryAddressModel deliveryAddress;
    @SerializedName("paymentMethod")
    public CreditCardResponse paymentMethod;
    @SerializedName("provision")
    public Provision provision;
    @SerializedName("events")
    public List<EventModel> events;
    @SerializedName("radarResponse")
    public RadarResponse radarResponse;

    /** The user record. */
    public static class User implements Serializable {
        @SerializedName("id")
        public Long id;
        @SerializedName("name")
        public String name;
        @SerializedName("surname")
        public String surname;
        @SerializedName("nationality")
        public String nationality;
        @SerializedName("mobileCountryCode")
        public String mobileCountryCode;
        @SerializedName("preferredLanguage")
        public String preferredLanguage;
        /**
         * The field name keeps the JSON key's spelling. The Java name can change freely, but the
         * SerializedName value must match the key or Gson leaves the field unset.
         */
        @SerializedName("signedAggrement")
        public Boolean signedAggrement;
        @SerializedName("profileImageUuid")
        public String profileImageUuid;
        /**
         * Images are referred to by UUID strings: two for the driving licence sides and one for
         * the passport.
         */
        @SerializedName("driverLicenceImageUuid")
        public String driverLicenceImageUuid;
        @SerializedName("driverLicenceImageUuid2")
        public String driverLicenceImageUuid2;
        @SerializedName("driverLicenceIssueDate")
        public String driverLicenceIssueDate;
        @SerializedName("passportImageUuid")
        public String passportImageUuid;
    }

    /** The amount blocked on the card for a rental. */
    public static class Provision implements Serializable {
        /**
         * The provision's id and amount are both boxed, so either may be null.
         */
        @SerializedName("id")
        public Long id;
        @SerializedName("amount")
        public Double amount;
    }
}
