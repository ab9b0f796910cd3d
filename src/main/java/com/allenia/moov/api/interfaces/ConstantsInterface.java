/*
 * Loads server-side configuration, either every mobile parameter as a key-to-value map or a single
 * numeric parameter by key.
 */
package com.allenia.moov.api.interfaces;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ConstantsInterface {
    @GET("/garenta/public/mobileParameters")
    void getMobileParameters(@Query("lang") String lang, Callback<HashMap<String,Object>> callback);

    /**
     * The value for the given key is parsed into a Double.
     */
    @GET("/garenta/public/doubleParameter")
    void getConstantsWithKey(@Query("key") String key, @Query("lang") String lang, Callback<Double> callback );

}
