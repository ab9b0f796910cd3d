/*
 * Three strings read by Gson from their keys: the park's name and the texts shown for rentals
 * starting and ending there.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A park (airport) and the texts telling when rentals start and end there.
 */
public class AirportInformationModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("rentalStartText")
    public String rentalStartText;
    @SerializedName("rentalEndText")
    public String rentalEndText;
}
