/*
 * Gson fills one asset group record from JSON keys prefixed with AssetGroup$, and reads the
 * numeric systemId as a long, not an int.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class AssetGroupResponse {

    @SerializedName("AssetGroup$class")
    public String clazz;

    @SerializedName("AssetGroup$identity")
    public String identity;

    @SerializedName("AssetGroup$name")
    public String name;

    @SerializedName("AssetGroup$description")
    public String description;

    @SerializedName("AssetGroup$systemId")
    public long systemId;
}
