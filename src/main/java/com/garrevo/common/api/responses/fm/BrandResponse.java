/*
 * Gson fills a vehicle brand record from VehicleBrand$ keys, and the KeyValuePair methods expose
 * it as a systemId key with a display name.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.models.interfaces.KeyValuePair;

public class BrandResponse implements KeyValuePair {

    @SerializedName("VehicleBrand$class")
    public String clazz;

    @SerializedName("VehicleBrand$identity")
    public String identity;

    @SerializedName("VehicleBrand$name")
    public String name;

    @SerializedName("VehicleBrand$systemId")
    public long systemId;

    @Override
    public long getKey() {
        return systemId;
    }

    @Override
    public String getValue() {
        // Each underscore becomes a space, so "A_B" gives "A B"; a null name throws
        // NullPointerException.
        return name.replace("_", " ");
    }
}
