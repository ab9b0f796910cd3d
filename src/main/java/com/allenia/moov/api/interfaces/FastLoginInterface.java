/*
 * Retrofit 2 service for a login flow that exchanges an authorization code for a token and reads
 * user info. Unlike the Callback-based services, each method returns a Call that the caller must
 * execute or enqueue, and each Call runs only once.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.FastLoginOAuthTokenResponse;
import com.allenia.moov.api.responses.FastLoginUserInfoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FastLoginInterface {
    /**
     * The three fields are sent as an application/x-www-form-urlencoded body rather than as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/mobileconnect/oauth/token")
    Call<FastLoginOAuthTokenResponse> getOAuthToken(@Field("redirect_uri") String redirect_uri,
                                           @Field("grant_type") String grant_type,
                                           @Field("code") String code);
    /**
     * This call takes no parameters, so nothing in its signature identifies the user.
     */
    @GET("/mobileconnect/userinfo")
    @Headers({"Content-type: application/x-www-form-urlencoded",
            "Accept: application/json"})
    Call<FastLoginUserInfoResponse> getUserInfo();
}
