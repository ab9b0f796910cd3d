/*
 * Each method is asynchronous in the Retrofit 1 style: it returns nothing and later hands the
 * parsed body, or a RetrofitError, to the given Callback.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.CreditCardRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.api.responses.DefaultCreditCardResponse;
import com.allenia.moov.api.responses.PaycellCreditCardResponse;
import com.allenia.moov.api.responses.PaymentMethodResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The payment methods of the signed-in customer: cards (stored directly or through Paycell) and
 * corporate accounts.
 */
public interface CreditCardInterface {

    /**
     * Both add calls post the same CreditCardRequest; only the path and the response type differ
     * between them.
     */
    @POST("/garenta/rest/customer/paymentMethod/creditCard/add")
    void addCreditCard(@Body CreditCardRequest request, Callback<CreditCardResponse> callback);

    @POST("/garenta/rest/customer/paymentMethod/paycell/add")
    void addPaycellCreditCard(@Body CreditCardRequest request, Callback<PaycellCreditCardResponse> callback);

    /**
     * paymentType goes out as the query parameter of that name, and the answer comes back as one
     * PaymentMethodResponse rather than a list.
     */
    @GET("/garenta/rest/customer/paymentMethod/list")
    void getCreditCardListWitPaycell(@Query("paymentType") String paymentType, Callback<PaymentMethodResponse> callback);

    /**
     * Deletion is a GET that names the method by its id in the query string, for example
     * ?paymentMethodId=42.
     */
    @GET("/garenta/rest/customer/paymentMethod/delete")
    void deleteCreditCard(@Query("paymentMethodId") Integer paymentMethodId, Callback<BaseResponse> callback);

    @GET("/garenta/rest/customer/paymentMethod/default")
    void getDefaultPaymentMethod(Callback<DefaultCreditCardResponse> callback);
}
