/*
 * Searches for vehicles near a coordinate, in either valet or self-service mode, and loads the
 * localized car catalog; both searches also send a mobile identifier. Every method is an
 * asynchronous Retrofit 1 call that reports through its Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.responses.SearchCarListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The two search methods take the same four values in the same order and differ only in path, so
 * callers pick the service mode by picking the method; both parse into SearchCarListResponse.
 */
public interface CarInterface {

    //getCarListWithValetService
    @GET("/garenta/public/vehicle/search")
    void getCarListWithValetService(@Query("latitude") double latitude,
                        @Query("longitude") double longitude,
                        @Query("mobileId") String mobileId,
                        @Query("lang") String advertisementId,
                        Callback<SearchCarListResponse> callback);

    //getCarListWithSelfService
    @GET("/garenta/public/vehicle/search/selfService")
    void getCarListWithSelfService(@Query("latitude") double latitude,
                                    @Query("longitude") double longitude,
                                    @Query("mobileId") String mobileId,
                                    @Query("lang") String advertisementId,
                                    Callback<SearchCarListResponse> callback);

    //getCarCatalogList
    @GET("/garenta/public/catalog/list")
    void getCarCatalogList(@Query("lang") String lang, Callback<List<CarDetailModel>> callback);
}
