/*
 * checkStatus builds a token-bearing rest adapter through VApiHelper, creates the StatusInterface
 * service from it and forwards Retrofit's answer to a CheckStatusCallback.
 */
package com.allenia.moov.api.service;

import com.allenia.moov.api.interfaces.StatusInterface;
import com.allenia.moov.api.model.RentalStatusModel;
import com.garrevo.common.api.VApiHelper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asks the server for the state of the signed-in customer (user record, current rental).
 */
public class StatusService {

    public interface CheckStatusCallback {
        void onSuccess(RentalStatusModel rentalStatusModel);

        void onFailure(RetrofitError error);
    }

    /**
     * A new adapter and service are built on every call. Each call ends in exactly one of
     * onSuccess or onFailure, and the raw HTTP Response is dropped.
     */
    public void checkStatus(final CheckStatusCallback callback) {
        VApiHelper.getHelper().createRestAdapterWithToken().create(StatusInterface.class).checkStatus(new Callback<RentalStatusModel>() {
            @Override
            public void success(RentalStatusModel model, Response response) {
                callback.onSuccess(model);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }
}
