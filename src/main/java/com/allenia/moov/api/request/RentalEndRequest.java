/*
 * Body for ending a rental: its id, a photo uuid and text describing where the vehicle was left,
 * and item ids split into checked and unchecked lists.
 */
package com.allenia.moov.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RentalEndRequest {
    @SerializedName("rentalId")
    public long rentalId;
    @SerializedName("endLocationPhotoUuid")
    public String endLocationPhotoUuid ;
    @SerializedName("endLocationDescription")
    public String endLocationDescription ;
    /**
     * Both lists start null; with default Gson settings a null field is left out of the JSON.
     */
    @SerializedName("checkedItemList")
    public List<Long> checkedItemList = null;
    @SerializedName("uncheckedItemList")
    public List<Long> uncheckedItemList = null;

}
