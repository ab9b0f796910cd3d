/*
 * Checks the customer's current status with a GET that takes no parameters, parsed into a
 * RentalStatusModel.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.RentalStatusModel;

import retrofit.Callback;
import retrofit.http.GET;

public interface StatusInterface {

    //status
    @GET("/garenta/rest/customer/status")
    void checkStatus(Callback<RentalStatusModel> callback);
}
