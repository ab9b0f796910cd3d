/*
 * User info claims mapped from snake_case keys: the sub id, name and family name, e-mail and phone
 * number with a verification flag for each, and two update timestamps kept as strings.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastLoginUserInfoResponse implements Serializable{

    @SerializedName("sub")
    public String sub;
    /**
     * Primitive booleans, so an absent claim reads as false, not as unknown.
     */
    @SerializedName("email_verified")
    public boolean emailVerified;
    @SerializedName("phone_number_verified")
    public boolean phoneNumberVerified;
    @SerializedName("phone_number")
    public String phoneNumber;
    @SerializedName("name")
    public String name;
    @SerializedName("updated_time")
    public String updatedTime;
    @SerializedName("family_name")
    public String familyName;
    @SerializedName("email")
    public String email;
    @SerializedName("updated_at")
    public String updatedAt;


}
