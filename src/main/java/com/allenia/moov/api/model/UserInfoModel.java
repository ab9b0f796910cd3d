/*
 * Six strings filled by Gson from their keys. fullName arrives beside name and surname rather than
 * being joined from them here.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in user as shown on the profile.
 */
public class UserInfoModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("surname")
    public String surname;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("email")
    public String email;
    @SerializedName("tckn")
    public String tckn;
}
