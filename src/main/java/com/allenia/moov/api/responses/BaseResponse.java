/*
 * Common response envelope that several responses extend. Its data, result and response keys
 * arrive as plain strings, and an error object carries an id, code, message and description.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName("data")
    public String data;
    @SerializedName("result")
    public String result;
    @SerializedName("response")
    public String response;
    @SerializedName("error")
    public Error error;

    /**
     * A non-static inner class, so each Error instance is tied to an enclosing response.
     */
    public class Error {

        @SerializedName("errorId")
        public String errorId;
        @SerializedName("code")
        public String code;
        @SerializedName("message")
        public String message;
        @SerializedName("desc")
        public String desc;

    }

}
