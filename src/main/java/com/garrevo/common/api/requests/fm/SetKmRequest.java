/*
 * Gson request body that sets attributes on a client, sending the attribute identities and their
 * values as two separate JSON arrays rather than as key-value pairs.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetKmRequest {

    @SerializedName("clientIdentity")
    public String clientIdentity;

    @SerializedName("attributeIdentities")
    public List<String> attributeIdentities;

    @SerializedName("attributeValues")
    public List<String> attributeValues;
}
