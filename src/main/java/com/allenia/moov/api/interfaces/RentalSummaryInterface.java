/*
 * Fetches the rental summary with a GET that takes no parameters, parsed into a RentalSummaryModel
 * and delivered to the Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.RentalSummaryModel;

import retrofit.Callback;
import retrofit.http.GET;

public interface RentalSummaryInterface {
    @GET("/garenta/rest/rental/summary")
    void getRentalSummary(Callback<RentalSummaryModel> callback);
}
