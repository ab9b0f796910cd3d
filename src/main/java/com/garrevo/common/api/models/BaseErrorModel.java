/*
 * Gson model for an error body whose code, errorId, message and desc are read from a nested
 * "error" object; errorId is a boxed Integer, so it stays null when absent.
 */
package com.garrevo.common.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseErrorModel implements Serializable {

    @SerializedName("error")
    public Error error;
    public class Error {

        @SerializedName("code")
        public String code;

        @SerializedName("errorId")
        public Integer errorId;

        @SerializedName("message")
        public String message;

        @SerializedName("desc")
        public String desc;
    }
}
