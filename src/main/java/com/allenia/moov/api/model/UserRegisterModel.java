/*
 * Collected during registration: identity strings, with birthdate kept as text, and four boxed
 * Booleans for the agreement and permissions, each null until it is set.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What the user entered while registering.
 */
public class UserRegisterModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("surname")
    public String surname;
    @SerializedName("tckn")
    public String tckn;
    @SerializedName("birthdate")
    public String birthdate;
    @SerializedName("gsm")
    public String gsm;
    @SerializedName("email")
    public String email;
    /**
     * The four consents are separate Boolean fields, so each can be given or refused on its own,
     * and null is a third state distinct from false.
     */
    @SerializedName("eulaSigned")
    public Boolean eulaSigned;
    @SerializedName("dataUsagePermission")
    public Boolean dataUsagePermission;
    @SerializedName("campaignPermission")
    public Boolean campaignPermission;
    @SerializedName("dataUsageClarification")
    public Boolean dataUsageClarification;
}
