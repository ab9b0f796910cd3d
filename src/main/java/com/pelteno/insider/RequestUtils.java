/*
 * Runs the SDK's network requests on a fixed pool of five worker threads, so each public method
 * queues a task and returns at once. Most tasks resolve an endpoint from a list of resource keys,
 * send a JSON body through InsiderHelper.sendRequest, and report any exception to
 * Insider.Instance.putException instead of throwing it. Results reach callers only through the
 * AdvertisingIdCallback, MessageCenterData and Recommendation callbacks, which run on a pool
 * thread. The context and the executor set in the constructor are shared by every task, and
 * because up to five tasks run at once, calls made in sequence may finish in a different order.
 */
package com.pelteno.insider;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.pelteno.insider.config.RequestType;
import com.pelteno.insider.config.UrlParams;
import com.pelteno.insider.config.UrlParams.RecommendationType;
import com.pelteno.insider.debugger.DebugEvent;
import com.pelteno.insider.debugger.DebugLogger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestUtils {
    /**
     * Passed to every helper call for resource lookups, consent checks and requests, and stored
     * exactly as given.
     */
    private Context mApplicationContext;
    /**
     * Shared by all request methods: at most five tasks run at the same time and any further tasks
     * wait in the pool's queue.
     */
    private ExecutorService mExecutorService;

    /**
     * The pool is created here, so each instance has its own threads from construction onward.
     */
    RequestUtils(Context context) {
        mApplicationContext = context;
        mExecutorService = Executors.newFixedThreadPool(5);
    }

    /**
     * The callback fires only when an ID is obtained; if the ID is not allowed, the info or ID is
     * null, or an exception occurs, it is never called, so callers must not block waiting for it.
     */
    public void getAdvertisingID(final AdvertisingIdCallback callback) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The consent check runs first so the Play services lookup is skipped
                            // entirely when it fails.
                            if (!InsiderHelper.isAdvertisingIdAllowed(mApplicationContext)) return;

                            // This lookup blocks, and Play services rejects it on the main thread,
                            // which is why it runs inside the pool task.
                            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mApplicationContext);

                            if (adInfo == null) return;

                            String idValue = adInfo.getId();

                            if (idValue == null) return;

                            callback.onSuccess(idValue);
                        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ignored) {

                        } catch (Exception e) {
                            // I/O and Play services availability errors are dropped silently by
                            // the catch above; only other exceptions are reported.
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    public void getMessageCenterData(final JSONObject jsonProperties, final MessageCenterData messageCenterData) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The three resource keys are handed to getEndpointUrl to resolve the
                            // URL; the same pattern of three keys recurs in the post methods
                            // below.
                            String response = InsiderHelper.sendRequest(
                                    InsiderHelper.getEndpointUrl(mApplicationContext,
                                            new String[]{"insider_custom_endpoint", "insider_custom_message_center", "insider_message_center"}),
                                    jsonProperties, mApplicationContext, false, RequestType.MESSAGE_CENTER);

                            // A null or empty body becomes "[]", so the callback still receives an
                            // empty JSONArray; a body that is not a JSON array throws instead, and
                            // the callback is skipped.
                            if (response == null || response.length() == 0)
                                response = "[]";

                            messageCenterData.loadMessageCenterData(new JSONArray(String.valueOf(response)));
                            // Logged only after the callback returns, so a callback that throws
                            // prevents this log entry.
                            DebugLogger.log(DebugEvent.getMessageCenterDataResponse, 4, String.valueOf(response));
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    public void getRecommendation(final RecommendationType recommendationType, final String hintPhrase, final String taxonomy, final Map<String, String> params, final Recommendation recommendation) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Built on the pool thread, so any failure in URL assembly is also
                            // reported from here rather than the caller.
                            String endpointUrl = getRecommendationRequestURL(recommendationType, hintPhrase, taxonomy, params);
                            // Stays as an empty object when the response is null or empty, so the
                            // callback always gets a non-null value.
                            JSONObject returnResponse = new JSONObject("{}");
                            JSONObject jsonProperties = new JSONObject();
                            String response = InsiderHelper.sendRequest(
                                    endpointUrl, jsonProperties, mApplicationContext, false, RequestType.RECOMMENDATION);

                            // A non-empty body that is not a JSON object throws here, skipping
                            // both the callback and the debug log.
                            if (response != null && response.length() > 0)
                                returnResponse = new JSONObject(response);

                            recommendation.loadRecommendationData(returnResponse);
                            DebugLogger.log(DebugEvent.getRecommendation, 4, recommendationType.name(), taxonomy, hintPhrase, params);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    /**
     * Assembles base (formatted with ApiUrls.BASE_URL and taxonomy), then the type-specific path,
     * then optional query params, then the platform suffix. On any exception it returns whatever
     * was appended so far, which may be an empty string.
     */
    private String getRecommendationRequestURL(final RecommendationType recommendationType, final String hintPhrase, final String taxonomy, final Map<String, String> params) {
        StringBuilder requestUrl = new StringBuilder();

        try {
            String path = "";
            // The format resource takes two arguments in order: the base URL, then the taxonomy.
            String recEngineBase = String.format(InsiderHelper.getString(mApplicationContext, "insider_rec_engine_base"), ApiUrls.BASE_URL, taxonomy);

            // Only the two pairwise types insert hintPhrase into their path; the most-purchased
            // and most-viewed paths ignore it. A type without a case leaves path empty, and a null
            // type throws inside this try, producing an empty URL.
            switch (recommendationType) {
                case VIEW_TO_VIEW:
                    path = String.format(
                            InsiderHelper.getString(mApplicationContext, "insider_rec_engine_view_to_view"),
                            hintPhrase);
                    break;

                case BUY_TO_BUY:
                    path = String.format(
                            InsiderHelper.getString(mApplicationContext, "insider_rec_engine_buy_to_buy"),
                            hintPhrase);
                    break;

                case MOST_PURCHASED:
                    path = InsiderHelper.getString(mApplicationContext, "insider_rec_engine_most_purchased");
                    break;

                case MOST_VIEWED:
                    path = InsiderHelper.getString(mApplicationContext, "insider_rec_engine_most_viewed");
                    break;
            }

            requestUrl.append(recEngineBase).append(path);

            // UrlParams.appendParams writes directly into requestUrl, and it is skipped when
            // params is null or empty.
            if (params != null && params.size() > 0)
                UrlParams.appendParams(mApplicationContext, requestUrl, params);

            // The platform suffix is always appended last, after any params.
            requestUrl.append(InsiderHelper.getString(mApplicationContext, "insider_rec_engine_platform"));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return String.valueOf(requestUrl);
    }

    /**
     * Both requests run in the same task, one after the other: the stop request first, then the
     * error log.
     */
    public void postStopData(final JSONObject jsonProperties, final JSONObject exceptionRequestParams) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InsiderHelper.sendRequest(InsiderHelper.getEndpointUrl(mApplicationContext,
                                    new String[]{"insider_custom_endpoint", "insider_session_custom_stop", "insider_session_stop"}),
                                    jsonProperties, mApplicationContext, true, RequestType.STOP);

                            // exceptionRequestParams must be non-null; with no keys the error log
                            // is skipped, and if the stop request throws, the error log is never
                            // sent.
                            if (exceptionRequestParams.length() == 0)
                                return;

                            // The error log URL comes straight from a single resource string
                            // rather than the endpoint lookup used elsewhere.
                            InsiderHelper.sendRequest(
                                    InsiderHelper.getString(mApplicationContext, "insider_error_log"),
                                    exceptionRequestParams, mApplicationContext, false, RequestType.EXCEPTION);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    /**
     * Sends the device token once with no retry here; any failure is only reported.
     */
    public void postDeviceToken(final JSONObject jsonDeviceToken) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InsiderHelper.sendRequest(InsiderHelper.getEndpointUrl(mApplicationContext,
                                    new String[]{"insider_custom_endpoint", "insider_custom_device_token", "insider_device_token"}),
                                    jsonDeviceToken, mApplicationContext, false, RequestType.DEVICE_TOKEN);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    /**
     * Passes true as the fourth argument, as postStopData does, unlike the other requests.
     */
    public void postGDPRData(final JSONObject gdprJSON) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InsiderHelper.sendRequest(InsiderHelper.getEndpointUrl(mApplicationContext,
                                    new String[]{"insider_custom_endpoint", "insider_custom_gdpr_consent_set", "insider_gdpr_consent_set"}),
                                    gdprJSON, mApplicationContext, true, RequestType.GDPR_SET);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    /**
     * Like postDeviceToken, this sends once and gives no result back to the caller.
     */
    public void postAssurancePayload(final JSONObject requestParams) {
        mExecutorService.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InsiderHelper.sendRequest(InsiderHelper.getEndpointUrl(mApplicationContext,
                                    new String[]{"insider_custom_endpoint", "insider_custom_push_assurance", "insider_push_assurance"}),
                                    requestParams, mApplicationContext, false, RequestType.ASSURANCE);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }
        );
    }

    /**
     * Called from a pool thread, so implementations that touch UI must switch threads themselves.
     */
    public interface MessageCenterData {
        void loadMessageCenterData(JSONArray messageCenterData);
    }

    /**
     * Also called from a pool thread, with an empty object when the response was null or empty.
     */
    public interface Recommendation {
        void loadRecommendationData(JSONObject recommendationData);
    }
}
