/*
 * Gson fills a flat reply made of identity strings, an assetId, a message and an error, plus two
 * nested lists: events items become EventResponse objects and failureList items become FailureList
 * objects.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ImeiResponse {

    @SerializedName("subsIdentity")
    public String subsIdentity;
    @SerializedName("unit")
    public String unit;
    @SerializedName("error")
    public String error;
    @SerializedName("assetIdentity")
    public String assetIdentity;
    @SerializedName("message")
    public String message;
    @SerializedName("clientIdentity")
    public String clientIdentity;
    @SerializedName("clientState")
    public String clientState;
    @SerializedName("assetId")
    public long assetId;
    /**
     * Each array element is parsed as an EventResponse, which holds value and isGet on top of
     * identity and the two language texts.
     */
    @SerializedName("events")
    public ArrayList<EventResponse> events;
    @SerializedName("gsmAccount")
    public String gsmAccount;
    @SerializedName("failureList")
    public List<FailureList> failureList;

    /**
     * Holds one failure entry: an identity with its text under the en_US and tr_TR keys.
     */
    public static class FailureList {

        @SerializedName("identity")
        public String identity;

        @SerializedName("en_US")
        public String en_US;

        @SerializedName("tr_TR")
        public String tr_TR;
    }

    /**
     * Holds an identity with en_US and tr_TR text, the same shape as FailureList.
     */
    public static class Events {

        @SerializedName("identity")
        public String identity;

        @SerializedName("en_US")
        public String en_US;

        @SerializedName("tr_TR")
        public String tr_TR;
    }
}
