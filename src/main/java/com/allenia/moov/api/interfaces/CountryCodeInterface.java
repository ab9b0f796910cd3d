/*
 * Fetches the country code list for one language in a single asynchronous GET, parsed into a
 * CountryListsResponse.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.CountryListsResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CountryCodeInterface {

    @GET("/garenta/public/prm/countryCodes")
    void getCountryCodes(@Query("lang") String lang, Callback<CountryListsResponse> callback);
}
