/*
 * Holds two country lists keyed by the language codes tr and en, each mapped to its own field.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryListsResponse {
    @SerializedName("tr")
    public ArrayList<Country> countryListTr;
    @SerializedName("en")
    public ArrayList<Country> countryListEn;

}
