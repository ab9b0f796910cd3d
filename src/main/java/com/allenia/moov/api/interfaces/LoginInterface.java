/*
 * Logs a user in through the fast login flow by posting a FastLoginRegisterRequest and receiving a
 * LoginResponse asynchronously.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.FastLoginRegisterRequest;
import com.allenia.moov.api.responses.LoginResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface LoginInterface {

    @POST("/umng/oauth/flow")
    void loginUserWithFastLogin(@Body FastLoginRegisterRequest request, Callback<LoginResponse> callback);
}
