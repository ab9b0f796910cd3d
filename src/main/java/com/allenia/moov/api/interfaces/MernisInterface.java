/*
 * Posts a MernisRequest, with a language query parameter, to the mernis check endpoint; success or
 * failure comes back as a BaseResponse through the Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.MernisRequest;
import com.allenia.moov.api.responses.BaseResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface MernisInterface {
    @POST("/garenta/public/mernis/check")
    void checkMernis(@Body MernisRequest request, @Query("lang") String lang, Callback<BaseResponse> callback);
}
