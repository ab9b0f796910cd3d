/*
 * Queues vehicle position reports and posts them as JSON lists through one Retrofit RestAdapter to
 * a fixed endpoint. One shared instance holds two lists: ignition events in icaneaMessages, sent
 * at once, and periodic reports in icaneaPeriodicMessages, which build up until ten are queued and
 * then go out in one batch. A successful ignition-off send also flushes whatever periodic reports
 * remain. setIcaneaId should be called before any report is created, because createModel copies
 * the current id into each report. The adapter is built on the first send and reused after that.
 */
package com.garrevo.common.api.icanea;

import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.garrevo.common.BuildConfig;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

public class VIcaneaClient {

    private static final String ICANEA_URL = "http://203.0.113.10:10575";
    public static String IGNITION_ON = "ignitionOn";
    public static String IGNITION_OFF = "ignitionOff";
    public static String PERIODIC_MESSAGE = "periodic";
    private static VIcaneaClient instance;
    private static final Object lock = new Object();
    /**
     * Ignition events for the request in flight; it is cleared after every response, success or
     * failure, so a failed event is never resent.
     */
    private ArrayList<VIcaneaRequestModel> icaneaMessages = new ArrayList<VIcaneaRequestModel>();
    /**
     * Set when sendPeriodicMessage starts a batch and reset in both callbacks, so only one
     * size-triggered batch is in flight at a time.
     */
    private boolean waitForSending;

    /**
     * Periodic reports waiting to be sent; entries leave only after a successful send or a
     * conversion failure.
     */
    private ArrayList<VIcaneaRequestModel> icaneaPeriodicMessages = new ArrayList<VIcaneaRequestModel>();

    private String icaneaId;
    private RestAdapter restAdapter;
    private boolean ignitionOn;

    /**
     * Reads the id at creation time, so a later setIcaneaId does not change reports already
     * queued.
     */
    private VIcaneaRequestModel createModel(String type, String lat, String lon, String speed, String direction, String date, String time) {
        VIcaneaRequestModel model = new VIcaneaRequestModel();
        model.id = getIcaneaId();
        model.type = type;
        model.latitude = lat;
        model.longitude = lon;
        model.speed = speed;
        model.direction = direction;
        model.date = date;
        model.time = time;
        return model;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VIcaneaClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new VIcaneaClient();
            }
        }

        return instance;
    }

    public String getIcaneaId() {
        return icaneaId;
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list they can add to.
     */
    public ArrayList<VIcaneaRequestModel> getIcaneaPeriodicMessages() {
        if (icaneaPeriodicMessages == null) {
            icaneaPeriodicMessages = new ArrayList<>();
        }
        return icaneaPeriodicMessages;
    }

    public RestAdapter getRestAdapter() {
        if (restAdapter == null) {
            restAdapter = initializeRestAdapter();
        }
        return restAdapter;
    }


    /**
     * Sends the ignition-off report together with anything still in icaneaMessages; on success it
     * clears the ignition flag and then flushes queued periodic reports whatever their count.
     */
    public void ignitionOffMessage(String lat, String lon, String speed, String direction, String date, String time) {
        VIcaneaRequestModel model = createModel(IGNITION_OFF, lat, lon, speed, direction, date, time);

        icaneaMessages.add(model);
        getRestAdapter().create(VIcaneaInterface.class).sendIcaneaMessage(icaneaMessages, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                setIgnitionOn(false);
                icaneaMessages.clear();
                // This flush neither checks nor sets waitForSending.
                sendAllPeriodicMessages();

            }

            @Override
            public void failure(RetrofitError error) {
                icaneaMessages.clear();
            }
        });
    }

    /**
     * Works like ignitionOffMessage, but success sets the flag to true and does not flush periodic
     * reports.
     */
    public void ignitionOnMessage(String lat, String lon, String speed, String direction, String date, String time) {
        VIcaneaRequestModel model = createModel(IGNITION_ON, lat, lon, speed, direction, date, time);

        icaneaMessages.add(model);
        getRestAdapter().create(VIcaneaInterface.class).sendIcaneaMessage(icaneaMessages, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                setIgnitionOn(true);
                icaneaMessages.clear();
            }

            @Override
            public void failure(RetrofitError error) {
                icaneaMessages.clear();
            }
        });
    }

    /**
     * Reads may take up to 30 seconds, while writes and connects may take up to 60; full request
     * logging is on only when BuildConfig.DEBUG_API is true.
     */
    public RestAdapter initializeRestAdapter() {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        return new RestAdapter.Builder()
                .setRequestInterceptor(VApiHelper.getInterceptorIcanea(null))
                .setConverter(new GsonConverter(new GsonBuilder()
                        .create()))
                .setEndpoint(ICANEA_URL)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }

    public boolean isIgnitionOn() {
        return ignitionOn;
    }

    /**
     * Posts every queued periodic report in one request; an empty queue returns without a request.
     */
    public void sendAllPeriodicMessages() {
        if (icaneaPeriodicMessages.size() == 0) {
            Timber.d("sendAllPeriodicMessages size == 0");
            return;
        }

        // The snapshot lets reports added during the request stay queued: if 10 are sent and 2
        // arrive meanwhile, success removes the 10 and leaves the 2.
        final ArrayList<VIcaneaRequestModel> sentMessages = new ArrayList<>(icaneaPeriodicMessages);
        getRestAdapter().create(VIcaneaInterface.class).sendIcaneaMessage(sentMessages, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                getIcaneaPeriodicMessages().removeAll(sentMessages);
                waitForSending = false;
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.e("ICANEA_PERIODIC_ERROR : %s", error.getMessage());
                waitForSending = false;
                // A conversion error drops the batch anyway; any other kind of error leaves it
                // queued for a later flush.
                if (error.getKind() == RetrofitError.Kind.CONVERSION)
                    getIcaneaPeriodicMessages().removeAll(sentMessages);
            }
        });
    }

    public void sendPeriodicMessage(String lat, String lon, String speed, String direction, String date, String time) {
        VIcaneaRequestModel model = createModel(PERIODIC_MESSAGE, lat, lon, speed, direction, date, time);

        getIcaneaPeriodicMessages().add(model);
        // The tenth report makes the size 10 and starts a batch if none is in flight; otherwise
        // the list keeps growing until an add after the callback.
        if (icaneaPeriodicMessages.size() > 9) {
            if (!waitForSending) {
                waitForSending = true;
                sendAllPeriodicMessages();
            }
        }
    }

    public void setIcaneaId(String id) {
        icaneaId = id;
    }

    public void setIgnitionOn(boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }
}
