package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.ErrorLogModel;
import com.allenia.moov.api.responses.BaseResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * This service is used to make a logging for error conditions.
 */
public interface ErrorLogInterface {

    // sendErrorLog
    @POST("/garenta/public/log/error/add")
    void sendErrorLogModel(@Body ErrorLogModel log, @Query("lang") String lang, Callback<BaseResponse> callback);
}
