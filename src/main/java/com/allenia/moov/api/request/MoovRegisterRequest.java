/*
 * Adds Gson-mapped keys for sub, birth date, nationality, passport number, preferred language,
 * access token and country entry date to the shared registration request fields. Both dates travel
 * as plain strings, so their format is set by the code that fills them, not checked here.
 */
package com.allenia.moov.api.request;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.userManagement.register.requests.RegisterRequest;

public class MoovRegisterRequest extends RegisterRequest {
    @SerializedName("sub")
    public String sub;
    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("passportNumber")
    public String passportNumber;
    @SerializedName("preferredLanguage")
    public String preferredLanguage;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("countryEntryDate")
    public String countryEntryDate;
}
