/*
 * A wrapper whose only field is the list under the airportList key; it is null when the answer has
 * no such key.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The parks answered by the park information call.
 */
public class AirportInformationList implements Serializable {
    @SerializedName("airportList")
    public List<AirportInformationModel> airportList;
}
