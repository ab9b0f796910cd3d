/*
 * Gson request body that gives an asset group's identity and name, plus the identity of its owner.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class AssetGroupRequest {

    @SerializedName("identity")
    public String identity;

    @SerializedName("name")
    public String name;

    @SerializedName("ownerIdentity")
    public String ownerIdentity;

}
