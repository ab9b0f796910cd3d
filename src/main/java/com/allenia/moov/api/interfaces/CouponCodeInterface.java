/*
 * Validates a promotion code against a vehicle and returns the outcome as a CouponCodeResponse; a
 * null vehicleId leaves that parameter out.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.CouponCodeResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CouponCodeInterface {
    @GET("/garenta/rest/price/promotion/validate")
    void checkCouponCode(@Query("code") String code, @Query("vehicleId") Integer vehicleId, Callback<CouponCodeResponse> callback);
}
