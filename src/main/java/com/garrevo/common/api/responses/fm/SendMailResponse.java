/*
 * Gson fills a mailSuccess flag, a message and error text from the JSON reply.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class SendMailResponse {
    @SerializedName("mailSuccess")
    public boolean mailSuccess;
    @SerializedName("message")
    public String message;
    @SerializedName("error")
    public String error;
}
