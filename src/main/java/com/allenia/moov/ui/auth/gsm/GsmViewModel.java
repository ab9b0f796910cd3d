/*
 * Holds the state of the phone-number sign-in screen and turns its outcomes into events. Several
 * observables are pairs of fields that share one MutableLiveData, so a value posted through the
 * channel field reaches observers of its twin. navigateToOtp packs the auth type, the entered
 * country code and number, a token and a duration into a NavigateToOtp event. onError maps a
 * failure's HTTP status to a Conflict event, a ShowError event or the base handler. The auth type
 * must be in saved state before construction.
 */
package com.allenia.moov.ui.auth.gsm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.AuthType;
import com.allenia.moov.data.ParameterNotFoundException;

import retrofit2.HttpException;

import unnamed.Analytics;
import unnamed.AuthApi;
import unnamed.AppPreferences;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class GsmViewModel extends BaseViewModel {

    public final MutableLiveData<Event<GsmAuthEvent>> eventChannel;

    public final MutableLiveData<Event<GsmAuthEvent>> events;

    public final MutableLiveData<Boolean> loadingChannel;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<String> phoneNumberChannel;

    public final MutableLiveData<String> phoneNumber;

    public final MutableLiveData<String> textInput;

    public final MutableLiveData<String> countryCode;

    public final MutableLiveData<String> phoneNumberInput;

    public final MutableLiveData<String> errorChannel;

    public final MutableLiveData<String> finishedChannel;

    public final MutableLiveData<String> finished;

    /** The device id the code is requested for (the screen sets it). */
    public final MutableLiveData<String> uuid = new MutableLiveData<>();

    public final AuthType authType;

    public final AuthRepository authRepository;

    public final AuthApi phoneRepository;

    public final AppPreferences otpRepository;

    public GsmViewModel(SavedStateHandle savedStateHandle, AuthRepository authRepository, AuthApi authApi, AppPreferences appPreferences) {
        try {
            this.authRepository = authRepository;
            this.phoneRepository = authApi;
            this.otpRepository = appPreferences;
            // auth_type is the only argument read from saved state; if it is absent, the
            // constructor throws ParameterNotFoundException naming that key.
            AuthType authType = (AuthType) savedStateHandle.get("auth_type");
            if (authType != null) {
                this.authType = authType;
                MutableLiveData<Event<GsmAuthEvent>> eventData = new MutableLiveData<>();
                this.eventChannel = eventData;
                this.events = eventData;
                MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
                this.loadingChannel = loadingData;
                this.loading = loadingData;
                MutableLiveData<String> phoneNumberData = new MutableLiveData<>();
                this.phoneNumberChannel = phoneNumberData;
                this.phoneNumber = phoneNumberData;
                // textInput starts as an empty string, while the other holders have no value until
                // something posts to them.
                this.textInput = new MutableLiveData<>("");
                this.countryCode = new MutableLiveData<>();
                this.phoneNumberInput = new MutableLiveData<>();
                this.errorChannel = new MutableLiveData<>();
                MutableLiveData<String> finishedData = new MutableLiveData<>();
                this.finishedChannel = finishedData;
                this.finished = finishedData;
                return;
            }
            throw new ParameterNotFoundException("auth_type");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void navigateToOtp(int duration, String token) {
        // postValue delivers the event on the main thread later. If countryCode or
        // phoneNumberInput holds no value, String.valueOf turns it into the text "null", so the
        // event's two strings are never null here.
        this.eventChannel.postValue(new Event<>(new GsmAuthEvent.NavigateToOtp(this.authType, token, String.valueOf(this.countryCode.getValue()), String.valueOf(this.phoneNumberInput.getValue()), duration)));
    }

    @Override
    public void onError(Exception exc) {
        GsmError gsmError;
        Intrinsics.checkNotNullParameter(exc, "e");
        // Failures that are not an HttpException get code 0, so they match only a GsmError whose
        // code is 0.
        HttpException httpException = exc instanceof HttpException ? (HttpException) exc : null;
        int code;
        if (httpException != null) {
            code = httpException.code();
        } else {
            code = 0;
        }
        GsmError[] values = GsmError.values();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                gsmError = null;
                break;
            }
            gsmError = values[i];
            if (gsmError.getCode() == code) {
                break;
            }
            i++;
        }
        // The fixed codes are tested before the GsmError match. 409 goes to the base handler and
        // then posts Conflict, and 461 goes only to the base handler. Any other matched code is
        // logged and posted as ShowError without the base handler, and the rest go to the base
        // handler. For example, an HttpException with code 409 never becomes ShowError, even if
        // some GsmError has code 409.
        if (code == 409) {
            super.onError(exc);
            this.eventChannel.postValue(new Event<>(GsmAuthEvent.Conflict.INSTANCE));
        } else if (code == 461) {
            super.onError(exc);
        } else if (gsmError != null) {
            Analytics.logError(exc);
            this.eventChannel.postValue(new Event<>(new GsmAuthEvent.ShowError(gsmError)));
        } else {
            super.onError(exc);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
