/*
 * Finds points of interest by posting a PoiRequest body with a language query parameter, and
 * returns a list of PoiResponse entries asynchronously.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.PoiRequest;
import com.allenia.moov.api.responses.PoiResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface PoiInterface {
    @POST("/garenta/public/poi/inRadius")
    void getPoi(@Body PoiRequest request, @Query("lang") String lang, Callback<List<PoiResponse>> callback);
}
