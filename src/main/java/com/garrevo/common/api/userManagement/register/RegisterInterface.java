/*
 * Declares Retrofit calls that return at once and deliver the parsed answer through their
 * callbacks. Three calls share the flow path and differ only in body or answer type, so which one
 * to use depends on the step.
 */
package com.garrevo.common.api.userManagement.register;

import com.garrevo.common.api.userManagement.register.requests.RegisterOTPRequest;
import com.garrevo.common.api.userManagement.register.requests.RegisterRequest;
import com.garrevo.common.api.userManagement.register.responses.RegisterOTPResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Registration. The flow calls go to the user-management host; registerGarenta is the app's own
 * registration on the fleet host (its body is the app's request, a RegisterRequest with more
 * fields), which creates the customer and sends the one-time code.
 */
public interface RegisterInterface {

    @POST("/umng/register/flow")
    void registerFlow(@Body RegisterRequest body, Callback<RegisterResponse> cb);

    /**
     * Sends the same request as registerFlow; only the answer is parsed, into RegisterOTPResponse.
     */
    @POST("/umng/register/flow")
    void registerOTPFlow(@Body RegisterRequest body, Callback<RegisterOTPResponse> cb);

    /**
     * Sends a RegisterOTPRequest instead of the registration data.
     */
    @POST("/umng/register/flow")
    void registerValidateOTPFlow(@Body RegisterOTPRequest body, Callback<RegisterResponse> cb);

    @POST("/garenta/public/customer/register")
    void registerGarenta(@Body RegisterRequest body, Callback<RegisterResponse> cb);
}
