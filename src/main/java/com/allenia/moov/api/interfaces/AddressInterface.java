/*
 * Declares the customer address calls as a Retrofit 1 service: add or update an address by posting
 * a request body, delete one address by id, and fetch the full address list.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.AddressModel;
import com.allenia.moov.api.request.AddressRequest;
import com.allenia.moov.api.responses.BaseResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Each method returns void and hands its parsed result or error to the Callback asynchronously; a
 * null addressId leaves that query parameter out.
 */
public interface AddressInterface {
    //addAddress
    @POST("/garenta/rest/customer/address/addUpdate")
    void addAddress(@Body AddressRequest request, Callback<AddressModel> callback);
    //deleteAddress
    @GET("/garenta/rest/customer/address/delete")
    void deleteAddress(@Query("addressId") Integer address, Callback<BaseResponse> callback);
    //getAddressList
    @GET("/garenta/rest/customer/address/list")
    void getAddressList(Callback<List<AddressModel>> callback);
}
