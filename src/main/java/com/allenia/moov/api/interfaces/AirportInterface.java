/*
 * Fetches airport parking information for one language as a single list object, using an
 * asynchronous Retrofit 1 GET.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.AirportInformationList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AirportInterface {
    @GET("/garenta/public/parkInfo")
    void getAirportInformationList(@Query("lang")String lang, Callback<AirportInformationList> callback);
}
