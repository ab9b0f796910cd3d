/*
 * Checks the app version for a given application name and platform, both sent as query parameters,
 * and parses the answer into a VersionResponse.
 */
package com.allenia.moov.api.interfaces;

import com.garrevo.common.api.responses.fm.VersionResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface VersionInterface {
    @GET("/report/app/mobile/version")
    void checkVersion(@Query("appName") String applicationName, @Query("platform") String platform, Callback<VersionResponse> callback);
}
