/*
 * Gson reads a nested response object that holds the version string, next to a top-level error
 * string.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {

    @SerializedName("response")
    public Response response;

    @SerializedName("error")
    public String error;

    public static class Response {

        @SerializedName("version")
        public String version;

    }

}
