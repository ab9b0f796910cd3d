/*
 * Creates a radar request from a posted RadarRequest, and cancels one with a GET that takes no
 * parameters.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.RadarRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.RadarResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

/**
 * cancelRadar carries no identifier, query or body, so the call itself names nothing to cancel.
 */
public interface RadarInterface {
    // createRadar
    @POST("/garenta/rest/customer/radar/addRequest")
    void createRadar(@Body RadarRequest request, Callback<RadarResponse> callback);

    // cancelRadar
    @GET("/garenta/rest/customer/radar/cancelRequest")
    void cancelRadar(Callback<BaseResponse> callback);
}
