/*
 * Three strings, the request url, its body and the answer, carried as one JSON object under the
 * keys shown.
 */
package com.allenia.moov.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An error reported to the server: the request url and body and the answer.
 */
public class ErrorLogModel implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("body")
    public String body;
    @SerializedName("response")
    public String response;
}
