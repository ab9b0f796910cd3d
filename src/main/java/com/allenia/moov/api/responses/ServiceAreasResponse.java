/*
 * A named service area on top of the base envelope, with its list of location responses.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceAreasResponse extends BaseResponse {
    @SerializedName("name")
    public String name;

    @SerializedName("locationList")
    public List<LocationResponse> locationList;
}
