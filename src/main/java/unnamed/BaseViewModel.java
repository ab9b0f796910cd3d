/*
 * Gives every screen's view model a shared error event stream and a loading flag. Failures go
 * through onError, which sorts the exception by type and HTTP status into a BaseViewEvent, wraps
 * it in Event and posts it on events. handleError, showError and handleException all lead there,
 * and setLoadingState and showLoading both lead to setLoading. Every update uses postValue, so
 * these may be called from background threads, and observers get the value later on the main
 * thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.ApiError;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base of the screens' view models: the shared error events and the loading state that the base
 * screens show. Subclasses keep their own events; these carry only the common errors.
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Because postValue is used, two posts in quick succession can leave observers seeing only the
     * last one.
     */
    public final MutableLiveData<Event<BaseViewEvent>> events = new MutableLiveData<>();

    /**
     * Starts false, so observers that unbox it read a definite value before any call.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /**
     * Open so subclasses can react to loading changes. The two final aliases below both come
     * through here.
     */
    public void setLoading(boolean loading) {
        isLoading.postValue(loading);
    }

    public final void setLoadingState(boolean isLoading) {
        setLoading(isLoading);
    }

    public final void showLoading(boolean loading) {
        setLoading(loading);
    }

    /**
     * Maps a failed call to the error the screen shows: no connection, 401 (the session is gone),
     * 404, a server failure (5xx), the server's own message, or a generic error.
     */
    public void onError(Exception e) {
        BaseViewEvent event;
        // IOException covers failures with no HTTP response, such as no network or a timeout.
        if (e instanceof IOException) {
            event = BaseViewEvent.ConnectivityError.INSTANCE;
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // errorBody().string() consumes the body, so it is read once here, before the status
            // checks, and the detail is reused.
            String detail = errorDetail(((HttpException) e).response());
            // 401 is tested before the detail, so a lost session wins even when the server sent a
            // message. For example, a 401 with detail "x" yields UserNotFound.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                event = BaseViewEvent.UserNotFound.INSTANCE;
            } else if (detail != null) {
                event = new BaseViewEvent.ErrorMessage(detail);
            } else if (code == 404) {
                event = BaseViewEvent.NotFound.INSTANCE;
            } else if (code >= 500) {
                event = BaseViewEvent.ServerNotFound.INSTANCE;
            } else {
                event = BaseViewEvent.SomethingWentWrong.INSTANCE;
            }
        } else {
            event = BaseViewEvent.SomethingWentWrong.INSTANCE;
        }
        events.postValue(new Event<>(event));
    }

    public void handleError(Exception e) {
        onError(e);
    }

    public final void showError(Exception e) {
        onError(e);
    }

    public final void handleException(Exception exception) {
        onError(exception);
    }

    /** The "detail" of an ApiError body, or null when the body has none. */
    private static String errorDetail(Response<?> response) {
        try {
            if (response == null || response.errorBody() == null) {
                return null;
            }
            ApiError error = new Gson().fromJson(response.errorBody().string(), ApiError.class);
            // A null parse result, a missing detail and an empty detail all become null, so the
            // caller falls through to the status checks.
            return error == null || error.getDetail() == null || error.getDetail().isEmpty() ? null : error.getDetail();
        } catch (Exception notJson) {
            return null;
        }
    }
}
