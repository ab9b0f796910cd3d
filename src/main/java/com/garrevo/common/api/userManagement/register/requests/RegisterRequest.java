/*
 * Gson-mapped registration form; every field is a plain string or a boxed flag the caller fills in
 * before sending.
 */
package com.garrevo.common.api.userManagement.register.requests;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.BaseRequest;

public class RegisterRequest extends BaseRequest {

    @SerializedName("gsm")
    public String gsm;

    @SerializedName("name")
    public String name;

    @SerializedName("surname")
    public String surname;

    @SerializedName("email")
    public String email;

    @SerializedName("tckn")
    public String tckn;

    /**
     * Sent as a string, so the client must already hold it in the format the server expects.
     */
    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("password")
    public String  password;

    /**
     * The consent flags are boxed Booleans, so an unset flag stays null, which is distinct from an
     * explicit false.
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
