/*
 * Gson fills these public fields from a JSON reply that carries a list of account strings and a
 * message.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountListResponse {

    @SerializedName("accounts")
    public List<String> accounts;

    @SerializedName("message")
    public String message;

}
