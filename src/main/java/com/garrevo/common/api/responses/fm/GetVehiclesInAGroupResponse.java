/*
 * Each row pairs an asset with a group: the Asset$ keys give the asset's systemId, identity and
 * name, and the AssetGroup$ keys fill the group_ fields.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;

public class GetVehiclesInAGroupResponse {

    @SerializedName("Asset$systemId")
    public long systemId;

    @SerializedName("Asset$identity")
    public String identity;

    @SerializedName("AssetGroup$systemId")
    public long group_systemId;

    @SerializedName("AssetGroup$identity")
    public String group_identity;

    @SerializedName("Asset$name")
    public String name;
}
