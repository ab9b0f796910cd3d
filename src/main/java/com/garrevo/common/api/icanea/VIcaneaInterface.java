/*
 * Uses the Retrofit callback style: the call returns at once, and the plain-text answer or the
 * failure arrives on the callback.
 */
package com.garrevo.common.api.icanea;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The Icanea tracking service: takes a batch of vehicle messages and answers in plain text.
 */
public interface VIcaneaInterface {
    @POST("/")
    void sendIcaneaMessage(@Body List<VIcaneaRequestModel> messages, Callback<String> callback);
}
