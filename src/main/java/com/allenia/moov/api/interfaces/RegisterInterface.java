/*
 * Registers a user by posting a RegisterRequest to the registration flow endpoint and receives a
 * FastLoginRegisterResponse through an asynchronous Retrofit 1 Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.FastLoginRegisterResponse;
import com.garrevo.common.api.userManagement.register.requests.RegisterRequest;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface RegisterInterface {

    // registerUser
    @POST("/umng/register/flow")
    void registerFlow(@Body RegisterRequest request, Callback<FastLoginRegisterResponse> callback);
}
