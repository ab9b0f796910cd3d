/*
 * Upload reply with an error string and a nested object that holds a single fileUuid and a
 * fileUuids list.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadImagesResponse2 {
    @SerializedName("error")
    public String error;
    @SerializedName("response")
    public ResponseBean response;

    public class ResponseBean {
        @SerializedName("fileUuid")
        public String fileUuid;
        @SerializedName("fileUuids")
        public ArrayList<String> fileUuids;
    }
}
