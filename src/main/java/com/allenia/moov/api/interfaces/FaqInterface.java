/*
 * Fetches the FAQ entries for one language, each parsed into a FaqResponse, through an
 * asynchronous Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.FaqResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface FaqInterface {
    // getFaq
    @GET("/garenta/public/faq")
    void getFaqList(@Query("lang") String lang, Callback<List<FaqResponse>> callback);
}
