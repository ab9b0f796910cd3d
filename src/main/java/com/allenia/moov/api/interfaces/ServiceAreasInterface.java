/*
 * Reads service areas for a language: checkServiceArea returns an untyped key-to-value map, while
 * getServiceAreas returns a typed list of ServiceAreasResponse entries, both through asynchronous
 * Callbacks.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.ServiceAreasResponse;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ServiceAreasInterface {

    // checkServiceArea
    @GET("/garenta/rest/rental/checkServiceArea")
    void checkServiceArea(@Query("lang") String lang, Callback<HashMap<String, Object>> callback);

    // getServiceAreas
    @GET("/garenta/public/serviceAreas")
    void getServiceAreas(@Query("lang") String lang, Callback<List<ServiceAreasResponse>> callback);
}
