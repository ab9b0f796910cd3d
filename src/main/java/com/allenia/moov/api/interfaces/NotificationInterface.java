/*
 * Lists the customer's event notifications in a given language and marks a chosen set of them as
 * read.
 */
package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.NotificationResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * readNotification repeats the key once for each id, so ids 3 and 7 send eventIds=3&eventIds=7
 * before lang.
 */
public interface NotificationInterface {
    // getNotifications
    @GET("/garenta/rest/customer/event/list")
    void getNotification(@Query("lang") String lang, Callback<List<NotificationResponse>> callback);

    // readMessage
    @GET("/garenta/rest/customer/event/readMessage")
    void readNotification(@Query("eventIds") List<Integer> eventIds, @Query("lang") String lang, Callback<BaseResponse> callback);
}
