/*
 * Hides BaseResponse.error behind a transient JSONObject that Gson skips by default, so the JSON
 * error key still fills the inherited ErrorModel field.
 */
package com.garrevo.common.api.userManagement;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ErrorResponse extends BaseResponse {

    @SerializedName("error")
    public transient JSONObject error;

}
