/*
 * Serializable campaign record with a name, title, description text and image url. Coupon code
 * responses nest it under their campaign key.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignResponse implements Serializable {

    @SerializedName("description")
    public String description;
    @SerializedName("name")
    public String name;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("title")
    public String title;

}
