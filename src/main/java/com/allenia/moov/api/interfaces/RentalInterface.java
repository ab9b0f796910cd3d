/*
 * Each call is asynchronous in the Retrofit 1 style: it returns nothing and later hands the parsed
 * answer, or a RetrofitError, to its Callback. Create, start, finish, payDebt and detail all
 * answer a full RentalInfoModel, and the list call answers a list of them, so callers get the same
 * rental shape after every step.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.model.BillInfoModel;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.PayDebtRequest;
import com.allenia.moov.api.request.RentalCreateRequest;
import com.allenia.moov.api.request.RentalEndRequest;
import com.allenia.moov.api.request.RentalQuestionRequest;
import com.allenia.moov.api.request.RentalVehicleLocationRequest;
import com.allenia.moov.api.responses.CheckDoorResponse;
import com.allenia.moov.api.responses.RentalQuestionsResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The rental of the signed-in customer: create, start, follow and finish it, its check lists,
 * bills and past rentals.
 */
public interface RentalInterface {

    @POST("/garenta/rest/rental/create")
    void createRental(@Body RentalCreateRequest request, Callback<RentalInfoModel> callback);

    /**
     * Unlike its neighbours, the body here is a plain String, which is handed to the adapter's
     * converter as given.
     */
    @POST("/garenta/rest/rental/start")
    void startRental(@Body String body, Callback<RentalInfoModel> callback);

    @POST("/garenta/rest/rental/finish")
    void finishRental(@Body RentalEndRequest request, Callback<RentalInfoModel> callback);

    /**
     * Answers one DeliveryAddressModel, the type that also carries the vehicle's direction, eta
     * and minutes.
     */
    @POST("/garenta/rest/rental/vehicleLocation")
    void getVehicleLocation(@Body RentalVehicleLocationRequest request, Callback<DeliveryAddressModel> callback);

    /**
     * rentalId is a Long, the same type as RentalModel.id, and it is sent in the query string.
     */
    @GET("/garenta/rest/rental/checkDoor")
    void checkDoorStatus(@Query("rentalId") Long rentalId, Callback<CheckDoorResponse> callback);

    /**
     * The three question calls share their request and response types; only the path (first, start
     * or end) selects which list the server returns.
     */
    @POST("/garenta/rest/rental/question/first")
    void getFirstRentalQuestionList(@Body RentalQuestionRequest request, Callback<List<RentalQuestionsResponse>> callback);

    @POST("/garenta/rest/rental/question/start")
    void getRentalStartQuestionList(@Body RentalQuestionRequest request, Callback<List<RentalQuestionsResponse>> callback);

    @POST("/garenta/rest/rental/question/end")
    void getRentalEndQuestionList(@Body RentalQuestionRequest request, Callback<List<RentalQuestionsResponse>> callback);

    @POST("/garenta/rest/rental/payDebt")
    void getPayDebt(@Body PayDebtRequest request, Callback<RentalInfoModel> callback);

    @GET("/garenta/rest/rental/list")
    void getRentalList(Callback<List<RentalInfoModel>> callback);

    @GET("/garenta/rest/rental/detail")
    void getRentalDetail(@Query("rentalId") Long rentalId, Callback<RentalInfoModel> callback);

    /**
     * Takes the same rentalId query parameter as detail and checkDoor, but answers only the
     * BillInfoModel part of the rental.
     */
    @GET("/garenta/rest/rental/billInfoForCancelation")
    void getRentalBillInfoForCancelation(@Query("rentalId") Long rentalId, Callback<BillInfoModel> callback);
}
