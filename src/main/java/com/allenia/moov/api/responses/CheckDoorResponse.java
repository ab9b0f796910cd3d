/*
 * Base envelope plus the status string returned by the door check.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

public class CheckDoorResponse extends BaseResponse {
    @SerializedName("status")
    public String status;

}
