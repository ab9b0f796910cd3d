/*
 * Gson fills one vehicle model record from VehicleModel$ keys and keeps every measurement and
 * threshold as a string; the KeyValuePair methods expose systemId as the key and the name as
 * display text.
 */
package com.garrevo.common.api.responses.fm;

import com.google.gson.annotations.SerializedName;
import com.garrevo.common.api.models.interfaces.KeyValuePair;

public class ModelResponse implements KeyValuePair {

    @SerializedName("VehicleModel$class")
    public String clazz;

    @SerializedName("VehicleModel$identity")
    public String identity;

    @SerializedName("VehicleModel$name")
    public String name;

    @SerializedName("VehicleModel$systemId")
    public long systemId;

    @SerializedName("VehicleModel$opType")
    public String opType;

    @SerializedName("VehicleModel$meanRpm")
    public String meanRpm;

    @SerializedName("VehicleModel$meanFuelConsumption")
    public String meanFuelConsumption;

    @SerializedName("VehicleModel$fuelTankSize")
    public String fuelTankSize;

    @SerializedName("VehicleModel$interUrbanFuelConsumption")
    public String interUrbanFuelConsumption;

    @SerializedName("VehicleModel$gearBoxType")
    public String gearBoxType;

    /**
     * The field name leaves out the "fuel" part of its JSON key. A rename should touch only the
     * field and not the annotation, or the value stops binding.
     */
    @SerializedName("VehicleModel$fuelConsumptionTreshold")
    public String consumptionTreshold;

    @SerializedName("VehicleModel$urbanFuelConsumption")
    public String urbanFuelConsumption;

    @SerializedName("VehicleModel$rpmTreshold")
    public String rpmTreshold;

    @SerializedName("VehicleModel$speedTreshold")
    public String speedTreshold;

    @Override
    public long getKey() {
        return systemId;
    }

    @Override
    public String getValue() {
        // Underscores become spaces, so "X_1" gives "X 1"; a null name throws
        // NullPointerException.
        return name.replace("_", " ");
    }
}
