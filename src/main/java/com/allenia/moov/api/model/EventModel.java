/*
 * creationTime is kept as the server's string; nothing here parses it into a date.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An event of a rental as shown to the user.
 */
public class EventModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("userMessage")
    public String userMessage;
    @SerializedName("creationTime")
    public String creationTime;
}
