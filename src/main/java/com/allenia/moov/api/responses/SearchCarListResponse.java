/*
 * Search result listing vehicle details, the location the search ran for, and a boxed flag for
 * whether the search falls in valet service hours, null if absent.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.DeliveryAddressModel;

import java.util.List;

public class SearchCarListResponse {
    @SerializedName("rentalVehicleInfoList")
    public List<CarDetailModel> rentalVehicleInfoList;

    @SerializedName("searchLocation")
    public DeliveryAddressModel searchLocation;

    @SerializedName("inValetServiceHours")
    public Boolean inValetServiceHours;
}
