/*
 * Body reporting damage for one rental, with the rental id and a damage model under matching Gson
 * keys.
 */
package com.allenia.moov.api.request;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.DamageModel;

public class DamageRequest {
    /**
     * A primitive long, so the id is 0 rather than null when it is never set.
     */
    @SerializedName("rentalId")
    public long rentalId;
    @SerializedName("damage")
    public DamageModel damage ;

}
