/*
 * Submits rental ratings, either a single RatingRequest or several at once in a RatingListRequest,
 * each posted as a body.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.RatingListRequest;
import com.allenia.moov.api.request.RatingRequest;
import com.allenia.moov.api.responses.BaseResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Both methods are asynchronous Retrofit 1 calls that report a BaseResponse through their
 * Callback.
 */
public interface RatingInterface {
    //sendRating
    @POST("/garenta/rest/rental/rate")
    void sendRating(@Body RatingRequest request, Callback<BaseResponse> callback);

    //sendMultiRating
    @POST("/garenta/rest/rental/multiRate")
    void sendMultiRating(@Body RatingListRequest request, Callback<BaseResponse> callback);
}
