/*
 * Backs the one-time-code screen. The constructor reads the auth type, token, country code, phone
 * number and countdown length from saved state and fails on the first one missing. It exposes the
 * typed code, a four-character validity flag derived from it, the remaining seconds with their
 * formatted text, a loading flag, and an event stream shared by eventChannel and events. onError
 * reads the JSON error body of HTTP failures and turns status codes into screen events, falling
 * back to the base handler.
 */
package com.allenia.moov.ui.auth.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.allenia.moov.data.AuthType;
import com.allenia.moov.data.ParameterNotFoundException;
import com.allenia.moov.network.responses.ApiError;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import unnamed.Analytics;
import unnamed.AuthApi;
import unnamed.AppPreferences;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class OtpViewModel extends BaseViewModel {

    public final AuthRepository authRepository;

    public final AuthType authType;

    public final String countryCode;

    public final String phoneNumber;

    /**
     * Starts from the saved "duration" value and seeds durationChannel; unlike most saved
     * arguments it is not final.
     */
    public int durationSeconds;

    /**
     * Not final, so it can be replaced after construction, unlike countryCode and phoneNumber.
     */
    public String token;

    public final AuthApi authApi;

    public final AppPreferences otpRepository;

    public final MutableLiveData<String> codeChannel;

    public final MutableLiveData<Event<OtpViewEvent>> eventChannel;

    public final MutableLiveData<Event<OtpViewEvent>> events;

    /**
     * True only while the code in codeChannel has exactly four characters, through
     * CodeLengthCheck; for example, "12" maps to false and "1234" to true.
     */
    public final LiveData<Boolean> isCodeValid;

    public final MutableLiveData<Integer> durationChannel;

    public final LiveData<String> durationText;

    public final MutableLiveData<Boolean> loadingChannel;

    public OtpViewModel(SavedStateHandle stateHandle, AuthRepository authRepository, AuthApi authApi, AppPreferences otpRepository) {
        try {
            this.authRepository = authRepository;
            this.authApi = authApi;
            this.otpRepository = otpRepository;
            // Keys are read in this order, and the first missing one is reported: with both token
            // and duration absent, the exception names "token". A value of the wrong type fails
            // its cast with ClassCastException instead.
            AuthType authType = (AuthType) stateHandle.get("auth_type");
            if (authType != null) {
                this.authType = authType;
                String token = (String) stateHandle.get("token");
                if (token != null) {
                    this.token = token;
                    String countryCode = (String) stateHandle.get("country_code");
                    if (countryCode != null) {
                        this.countryCode = countryCode;
                        String phoneNumber = (String) stateHandle.get("phone_number");
                        if (phoneNumber != null) {
                            this.phoneNumber = phoneNumber;
                            Integer duration = (Integer) stateHandle.get("duration");
                            if (duration != null) {
                                this.durationSeconds = duration.intValue();
                                this.codeChannel = new MutableLiveData<>();
                                MutableLiveData<Event<OtpViewEvent>> mutableLiveData = new MutableLiveData<>();
                                this.eventChannel = mutableLiveData;
                                this.events = mutableLiveData;
                                this.isCodeValid = Transformations.map(this.codeChannel, CodeLengthCheck.INSTANCE);
                                // Seeded with the starting duration so that durationText, mapped
                                // through DurationFormatter, has text as soon as it is observed.
                                this.durationChannel = new MutableLiveData<>(Integer.valueOf(this.durationSeconds));
                                this.durationText = Transformations.map(this.durationChannel, DurationFormatter.INSTANCE);
                                this.loadingChannel = new MutableLiveData<>();
                                return;
                            }
                            throw new ParameterNotFoundException("duration");
                        }
                        throw new ParameterNotFoundException("phone_number");
                    }
                    throw new ParameterNotFoundException("country_code");
                }
                throw new ParameterNotFoundException("token");
            }
            throw new ParameterNotFoundException("auth_type");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Exception exc) {
        try {
            OtpError otpError;
            Intrinsics.checkNotNullParameter(exc, "e");
            Gson gson = new Gson();
            HttpException httpException = exc instanceof HttpException ? (HttpException) exc : null;
            String errorText = null;
            Response response = httpException != null ? httpException.response() : null;
            ResponseBody errorBody;
            // The body is read only when the failure is an HttpException that carries an error
            // body. Otherwise errorText stays null before parsing.
            if (!(response == null || (errorBody = response.errorBody()) == null)) {
                // ResponseBody.string reads the whole body, which can be consumed only once. An
                // IOException here leaves onError through the catch below.
                errorText = errorBody.string();
            }
            // Gson returns null for null text, so apiError is null for non-HTTP failures and for
            // responses without a body. A body that is not valid JSON makes fromJson throw before
            // any event is posted.
            ApiError apiError = (ApiError) gson.fromJson(errorText, ApiError.class);
            HttpException httpFailure = exc instanceof HttpException ? (HttpException) exc : null;
            int code;
            if (httpFailure != null) {
                code = httpFailure.code();
            } else {
                code = 0;
            }
            OtpError[] values = OtpError.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    otpError = null;
                    break;
                }
                OtpError candidate = values[i];
                if (candidate.getCode() == code) {
                    otpError = candidate;
                    break;
                }
                i++;
            }
            // Status branches are checked before the OtpError match. A 409 posts
            // ShowAlreadyRegisteredError and a 403 posts ShowGsmNumberChangedModal, each with the
            // parsed detail, or with the text "null" when nothing was parsed. Other matched codes
            // post ShowError and are logged. Unmatched codes go to the base handler, including 0
            // for non-HTTP failures unless some OtpError has code 0.
            if (code == 409) {
                this.eventChannel.postValue(new Event<>(new OtpViewEvent.ShowAlreadyRegisteredError(String.valueOf(apiError != null ? apiError.getDetail() : null))));
            } else if (code == 403) {
                this.eventChannel.postValue(new Event<>(new OtpViewEvent.ShowGsmNumberChangedModal(String.valueOf(apiError != null ? apiError.getDetail() : null))));
            } else if (otpError != null) {
                this.eventChannel.postValue(new Event<>(new OtpViewEvent.ShowError(otpError)));
                Analytics.logError(exc);
            } else {
                super.onError(exc);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
