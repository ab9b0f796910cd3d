/*
 * Gson reads a result string and a nested error object, which it parses as an ErrorModel.
 */
package com.garrevo.common.api.userManagement;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("error")
    public ErrorModel error;

    @SerializedName("result")
    public String result;

}
