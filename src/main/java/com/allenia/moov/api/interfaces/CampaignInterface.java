/*
 * Reads campaigns in a given language, either the whole list or one campaign by id, through
 * asynchronous Retrofit 1 Callbacks.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.CampaignResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * getCampaign puts the id into the path, so id 12 requests /campaign/12.
 */
public interface CampaignInterface {
    // getCampaigns
    @GET("/garenta/public/campaign/list")
    void getCampaigns(@Query("lang") String lang, Callback<List<CampaignResponse>> callback);

    // getSingleCampaign
    @GET("/garenta/public/campaign/{id}")
    void getCampaign(@Path("id") String campaignId, @Query("lang") String lang, Callback<CampaignResponse> callback);
}
