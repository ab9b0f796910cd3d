/*
 * Declares a Retrofit service of asynchronous calls to the user-management OAuth and device
 * endpoints, each handing its parsed reply to a Callback instead of returning it. Three methods
 * post to the same flow path and differ only in request and reply classes.
 */
package com.garrevo.common.api.userManagement.oauth;

import com.garrevo.common.api.userManagement.TokenResponse;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthTokenCheckRequest;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OAuthInterface {

    @POST("/umng/oauth/flow")
    void oauthFlow(@Body com.garrevo.common.api.userManagement.oauth.requests.OAuthRequest body, Callback<com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse> cb);

    /**
     * Same path as oauthFlow, but the reply is parsed as OAuthOTPResponse, whose otpToken matches
     * the field OAuthOTPRequest sends.
     */
    @POST("/umng/oauth/flow")
    void oauthOTPFlow(@Body com.garrevo.common.api.userManagement.oauth.requests.OAuthRequest body, Callback<com.garrevo.common.api.userManagement.oauth.responses.OAuthOTPResponse> cb);

    @POST("/umng/oauth/flow")
    void oauthValidateOTPFlow(@Body com.garrevo.common.api.userManagement.oauth.requests.OAuthOTPRequest body, Callback<com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse> cb);

    @POST("/umng/rest/me/device")
    void oauthMyDevice(@Body com.garrevo.common.api.userManagement.oauth.requests.OAuthDeviceRequest body, Callback<com.garrevo.common.api.userManagement.BaseResponse> cb);

    /**
     * Checks a token sent in the body; validateOAuth below sends it as a URL path segment instead.
     */
    @POST("/umng/oauth/tokenInfo")
    void validatePostOAuth(@Body OAuthTokenCheckRequest body,Callback<TokenResponse> cb);

    @GET("/umng/oauth/tokenInfo/{token}")
    void validateOAuth(@Path("token") String token, Callback<TokenResponse> cb);

}
