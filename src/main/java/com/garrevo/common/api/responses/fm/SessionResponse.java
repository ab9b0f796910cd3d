/*
 * Gson fills session data from UserInfo$ keys, and getToken returns sessionId so that callers
 * working through ISessionResponse get the token without knowing these keys.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;

import java.util.List;

public class SessionResponse implements ISessionResponse {

    @SerializedName("UserInfo$uid")
    public String UserInfo$uid;

    @SerializedName("UserInfo$userTypeList")
    public List<String> UserInfo$userTypeList;

    @SerializedName("UserInfo$cn")
    public String UserInfo$cn;

    @SerializedName("UserInfo$sessionId")
    public String sessionId;

    @SerializedName("UserInfo$accountId")
    public String accountId;

    @Override
    public String getToken() {
        // Returns null when the reply had no UserInfo$sessionId key, because Gson then leaves the
        // field unset.
        return sessionId;
    }
}
