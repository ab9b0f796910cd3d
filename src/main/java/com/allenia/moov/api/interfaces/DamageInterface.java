/*
 * Records and reads damage reports: posts a new damage, and lists damages either for a rental or
 * for a vehicle, each through an asynchronous Retrofit 1 Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.DamageModel;
import com.allenia.moov.api.request.DamageRequest;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface DamageInterface {
    @POST("/garenta/rest/rental/addDamage")
    void addDamage(@Body DamageRequest request, Callback<JSONObject> callback);

    @GET("/garenta/rest/rental/damages")
    void getDamages(@Query("rentalId") long rentalId, Callback<List<DamageModel>> callback);

    /**
     * The long passed here is sent as the vehicleId query value.
     */
    @GET("/garenta/rest/vehicle/damages")
    void getCarDamageList(@Query("vehicleId") long rentalId, Callback<List<DamageModel>> callback);
}
