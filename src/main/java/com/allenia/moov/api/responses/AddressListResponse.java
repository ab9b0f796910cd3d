/*
 * Response whose response key holds the address list, each element mapped into an address model.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.AddressModel;

import java.util.ArrayList;

public class AddressListResponse {
    @SerializedName("response")
    public ArrayList<AddressModel> response;
}
