/*
 * One notification on top of the base envelope: its id, creation time, message text, category,
 * owner and user ids, a name and read state. Times are strings, and isMessageRead is a boxed
 * Boolean, so it can be null when the key is absent.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse extends BaseResponse{

    @SerializedName("id")
    public Integer id;
    @SerializedName("creationTime")
    public String creationTime;
    @SerializedName("userMessage")
    public String userMessage;
    @SerializedName("category")
    public String category;

    @SerializedName("ownerId")
    public Integer ownerId;
    @SerializedName("name")
    public String name;

    @SerializedName("userId")
    public Integer userId;
    @SerializedName("messageReadTime")
    public String messageReadTime;
    @SerializedName("isMessageRead")
    public Boolean isMessageRead;


}
