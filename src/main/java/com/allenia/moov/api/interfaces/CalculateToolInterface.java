/*
 * Asks the server for estimated costs between two coordinates and returns a list of
 * CalculateCarDetail entries through an asynchronous Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.CalculateCarDetail;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CalculateToolInterface {
    /**
     * Values go into the query in declaration order, so source 41.0, 29.0 and destination 40.9,
     * 29.1 send
     * sourceLatitude=41.0&sourceLongitude=29.0&destinationLatitude=40.9&destinationLongitude=29.1,
     * followed by lang.
     */
    @GET("/garenta/public/catalog/estimatedCosts")
    void calculatePrice(@Query("sourceLatitude") double sourceLatitude,
                        @Query("sourceLongitude") double sourceLongitude,
                        @Query("destinationLatitude") double destinationLatitude,
                        @Query("destinationLongitude") double destinationLongitude,
                        @Query("lang") String lang,
                        Callback<List<CalculateCarDetail>> callback);
}
