/*
 * Shared base for the app's screens: it wraps the context for language and view inflation,
 * restores the VGarentaMoov and VGarentaStateManager singletons after process death, and saves
 * them again on every state save. It also turns rental status from StatusService into navigation,
 * either to MainActivity or to DrivingMainActivity with a ScreenRentState. Error handling runs
 * through one shared garentaCustomDialog field, which each dialog method replaces, and through
 * sendErrorLog, which reports failed calls to the backend. Push events arrive as sticky EventBus
 * events while the screen is between onStart and onStop. Subclasses fill in the empty hooks
 * handleNotification, handleStatusChange and startRentalContinue.
 */
package com.allenia.moov.screens.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.livefront.bridge.Bridge;
import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.CountryCodeInterface;
import com.allenia.moov.api.interfaces.ErrorLogInterface;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.garrevo.common.api.models.BaseErrorModel;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.ErrorLogModel;
import com.allenia.moov.api.model.RentalStatusModel;
import com.allenia.moov.api.request.ProfileAndDriverLicencePicturesRequest;
import com.allenia.moov.api.request.RentalVehicleLocationRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.CountryListsResponse;
import com.allenia.moov.api.service.StatusService;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.DrivingMainActivity;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.screens.activities.OnboardingActivity;
import com.allenia.moov.screens.activities.QRCodeReadActivity;
import com.allenia.moov.screens.activities.SplashActivity;
import com.allenia.moov.screens.activities.UserPermissionRequestActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.enums.ScreenRentState;
import com.allenia.moov.utils.fcm.VGarentaNotificationEvent;
import com.allenia.moov.utils.helpers.CountryHelper;
import com.garrevo.common.activities.VActivity;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.service.FusedLocationClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

@SuppressLint("Registered")
public abstract class VGarentaMoovActivity extends VActivity {

    public static int PAYCELL_3DVERIFICATION = 100;
    public static int CREDIT_CARD_3DVERIFICATION = 200;

    /**
     * Last known rental step, such as "AVAILABLE" or "RENTAL_IN_PROGRESS"; both checkStatus
     * overloads write it and the no-arg overload compares against it to detect a change.
     */
    public String state;
    /**
     * Reset to false in onCreate and set to true only by the no-arg checkStatus when the server
     * step differs from state.
     */
    public boolean isStateChanged;
    /**
     * One dialog reference shared by all dialog helpers; most of them dismiss the one still
     * showing before assigning a new one, so at most one of their dialogs stays visible.
     */
    public GarentaCustomDialog garentaCustomDialog;
    public final int PERMISSIONS_REQUEST_CAMERA = 99;
    public final int PERMISSIONS_REQUEST_CUSTOM = 9999;
    public final int USER_DECIDED_TO_GIVE_PERMISSION_LATER = 8888;
    public final int PERMISSIONS_REQUEST_GALLERY = 199;
    public final int LOCATION_OPEN_CLOSE = 3000;

    /**
     * Preferences key read by fork; when it is missing the default true sends the user to
     * onboarding.
     */
    public String FIRST_RUN = "FIRST_RUN";

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Guards startQrReadActivity against launching the scanner twice; cleared in onActivityResult
     * for request code 1500.
     */
    public boolean isQrReadActivityStart = false;

    /**
     * Set when showErrorDialog handles a 403 so that the OK button of that dialog sends the user
     * to MainActivity as a fresh login; the OK handler resets it.
     */
    private boolean isForbidden = false;

    /**
     * Static, so it lives as long as the process: it starts false in a new process and turns true
     * on the first onCreate, which lets onCreate tell process recreation apart from an ordinary
     * configuration change.
     */
    private static boolean isProcessStateLoaded = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language wrapper is applied first and ViewPump wraps its result, so inflation runs
        // on a context that already carries the chosen locale.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LanguageManager.wrap(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(VGarentaMoovActivity.this);

        // A non-null bundle means the activity is being recreated, possibly in a new process. The
        // singletons are restored only in a new process, where they are reset first so the
        // restore fills fresh instances.
        if (savedInstanceState != null && !isProcessStateLoaded) {
            VGarentaMoov.resetInstance();
            Bridge.restoreInstanceState(VGarentaMoov.getInstance(), savedInstanceState);
            VGarentaMoov.getInstance().setContext(getApplicationContext());
            Timber.d("VGarentaMoov loaded from SavedInstanceState");
            VGarentaStateManager.resetInstance();
            Bridge.restoreInstanceState(VGarentaStateManager.getInstance(), savedInstanceState);
            Timber.d("VGarentaStateManager loaded from SavedInstanceState");
        }
        // Set even when there was no bundle, so later screens in the same process never overwrite
        // the live singletons with older saved copies.
        isProcessStateLoaded = true;
        isStateChanged = false;

        // Initialize Places.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.GoogleServicesApiKey));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the country lists when either cached list is missing, or when the stored
     * "cacheVersion" (0 if never saved) is below the app's current cache version; e.g. stored 3
     * and current 4 triggers a refresh.
     */
    public void checkDataInCache(){
        if(CountryHelper.build(getApplicationContext()).getArrayList("countryListEn") == null || CountryHelper.build(getApplicationContext()).getArrayList("countryListTr") == null){
            getCountryList();
        } else if(settings.getInt("cacheVersion", 0) < VGarentaMoov.getInstance().getCacheVersion()){ // Cache version is outdated
            getCountryList();
        }
    }

    /**
     * Requests both language lists in one call; on failure it reports the URL and the parsed error
     * text through sendErrorLog.
     */
    public void getCountryList(){
        VApiHelper.getHelper().createRestAdapterWithToken().create(CountryCodeInterface.class).getCountryCodes(LanguageManager.getLanguage(VGarentaMoovActivity.this), new retrofit.Callback<CountryListsResponse>() {
            @Override
            public void success(CountryListsResponse countryListsResponse, retrofit.client.Response response) {
                if(countryListsResponse != null){
                    // Each list is saved only when present and non-empty, and each save also
                    // records the current cache version, so a response with one empty list still
                    // updates the version.
                    if(countryListsResponse.countryListEn != null && countryListsResponse.countryListEn.size() > 0){
                        CountryHelper.build(getApplicationContext()).saveArrayListAndCacheVersion(countryListsResponse.countryListEn, "countryListEn", VGarentaMoov.getInstance().getCacheVersion(),"cacheVersion");
                    }
                    if(countryListsResponse.countryListTr != null && countryListsResponse.countryListTr.size() > 0){
                        CountryHelper.build(getApplicationContext()).saveArrayListAndCacheVersion(countryListsResponse.countryListTr, "countryListTr", VGarentaMoov.getInstance().getCacheVersion(),"cacheVersion");
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                sendErrorLog(error.getUrl(), "", getParseErrorMessage(error));
                Timber.e(error, "getCountryList failed");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky VGarentaNotificationEvent at once on the main
        // thread; the matching unregister in onStop keeps stopped screens from receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Handles a push event: it may clear the radar data, show a popup or pass the text to
     * handleNotification, and it refreshes the rental status when the user was updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VGarentaNotificationEvent event) {
        try {
            // The splash screen returns before removeStickyEvent, so the event stays sticky and is
            // delivered again to the next screen that registers.
            if (this instanceof SplashActivity) {
                return;
            }
            boolean showPopup = false;
            // Boolean.valueOf yields false for a missing or non-"true" value, so the popup is
            // shown only for an explicit true.
            showPopup = Boolean.valueOf(event.data.get("showPopup"));

            String eventName = event.data.get("eventName");
            if (eventName != null && eventName.equalsIgnoreCase("notifySelfServiceAvailability"))
                handleRadarNotification();

            if (showPopup) {
                // Title and message may hold HTML markup; fromHtml(...).toString() keeps only the
                // plain text for the dialog.
                String title = Html.fromHtml(event.data.get("title")).toString();
                String message = Html.fromHtml(event.data.get("message")).toString();
                Dialog dialog = new GarentaCustomDialog(this, PopupTypes.ONE_BUTTON, null, title, message, getResources().getString(R.string.Generic_OK), "", "");
                dialog.setCancelable(false);
                dialog.show();
            } else if (event.notificationMessage != null) {
                handleNotification(Html.fromHtml(event.notificationMessage).toString());
            }

            // if user updated from backend check user status to refresh state in app
            if (event.data.containsKey("userUpdated")) {
                // The refreshed model is stored with navigate=false, so the state manager is
                // updated without moving the user to another screen.
                new StatusService().checkStatus(new StatusService.CheckStatusCallback() {
                    @Override
                    public void onSuccess(RentalStatusModel rentalStatusModel) {
                        VGarentaStateManager.getInstance().setUserRentalModel(rentalStatusModel, false);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {

                    }
                });

            }

            // Removing the sticky event here stops it from being redelivered when the user opens
            // another screen.
            EventBus.getDefault().removeStickyEvent(event);
        } catch (Exception ex) {
            Timber.e(ex, "onEvent failed");
        }
    }

    /**
     * Hook with an empty body; screens override it to show plain notification text that came
     * without a popup flag.
     */
    public void handleNotification(String notificationMessage) {
        // override it for custom notification on specific screens
    }

    /**
     * Drops the cached radar response so that it is not reused after a self-service availability
     * notification.
     */
    public void handleRadarNotification() {
        try {
            if(VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null){
                VGarentaStateManager.getInstance().getUserRentalModel().radarResponse = null;
            }
        } catch (Exception e) {
            Timber.e(e, "Error handleRadarNotification");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Both singletons are written into the bundle before super, so onCreate can restore
            // them if the process is killed and the screen is recreated.
            Bridge.saveInstanceState(VGarentaMoov.getInstance(), outState);
            Bridge.saveInstanceState(VGarentaStateManager.getInstance(), outState);
        } catch (Exception ex) {
            Timber.e(ex, "onSaveInstanceState failed.");
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The rent state is stored in the shared state manager before the start, and
     * DrivingMainActivity is launched without extras.
     */
    protected void openRentalActivity(ScreenRentState screenRentState) {
        VGarentaStateManager.getInstance().setScreenRentState(screenRentState);
        Intent intent = new Intent(this, DrivingMainActivity.class);
        startActivity(intent);
    }

    /**
     * Formats a minute count as DD:HH:MM when it reaches a day, otherwise as HH:MM; e.g. 1500
     * gives 1 day, 25-24=1 hour and 0 minutes, so "01:01:00", and 125 gives "02:05".
     */
    public String calculateTime(Long minutes) {
        Long minute = minutes % 60;
        return TimeUnit.MINUTES.toDays(minutes) != 0 ? String.format("%02d:%02d:%02d", TimeUnit.MINUTES.toDays(minutes), TimeUnit.MINUTES.toHours(minutes) - TimeUnit.MINUTES.toDays(minutes) * 24, minute) : String.format("%02d:%02d", TimeUnit.MINUTES.toHours(minutes), minute);
    }

    /**
     * Clears the rental-related fields of the current model in place; the model object itself and
     * its other fields are kept.
     */
    public void deleteUserRentalModel() {
        try {
            if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null) {
                VGarentaStateManager.getInstance().getUserRentalModel().deliveryAddress = null;
                VGarentaStateManager.getInstance().getUserRentalModel().events = null;
                VGarentaStateManager.getInstance().getUserRentalModel().paymentMethod = null;
                VGarentaStateManager.getInstance().getUserRentalModel().provision = null;
                VGarentaStateManager.getInstance().getUserRentalModel().rental = null;
                VGarentaStateManager.getInstance().getUserRentalModel().vehicle = null;
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Returns an empty string instead of throwing when Gson cannot serialize the object.
     */
    public String objectToJson(Object object) {
        Gson gson = new Gson();
        String gsonResponse = "";
        try {
            gsonResponse = gson.toJson(object);
        } catch (Exception ex) {
            Timber.d(ex, "objectToJson error");
        }
        return gsonResponse;
    }

    /**
     * Picks the user-facing text: the connection message for NETWORK failures, otherwise the
     * server's error desc, then its message, then the generic description when neither is present
     * or both are empty.
     */
    public String getParseErrorMessage(RetrofitError res) {
        String errorDesc = getResources().getString(R.string.Generic_ErrorDescription);

        if (res != null && res.getKind().name().equals("NETWORK")) {
            errorDesc = getResources().getString(R.string.Generic_ConnectionError);
        } else {
            BaseErrorModel errorModel = null;
            try {
                errorModel = (BaseErrorModel) res.getBodyAs(BaseErrorModel.class);
            } catch (Exception ex) {
                Timber.d(ex, "parse error.");
            }
            if (errorModel != null && errorModel.error != null) {
                if (errorModel.error.desc != null && !errorModel.error.desc.equals("")) {
                    errorDesc = errorModel.error.desc;
                } else if (errorModel.error.message != null && !errorModel.error.message.equals("")) {
                    errorDesc = errorModel.error.message;
                }
            }
        }
        return errorDesc;
    }

    /**
     * Returns null when the body cannot be read as BaseErrorModel.
     */
    public BaseErrorModel getParseErrorModel(RetrofitError res) {
        BaseErrorModel errorModel = null;
        try {
            errorModel = (BaseErrorModel) res.getBodyAs(BaseErrorModel.class);
        } catch (Exception ex) {
            Timber.d(ex, "parse error.");
        }
        return errorModel;
    }

    /**
     * Posts a failed request to the error-log endpoint; when no body is given, a query string is
     * split off the URL, e.g. "path?x=1&y=2" becomes url "path" and body "x=1&y=2".
     */
    public void sendErrorLog(String url, String body, String response) {
        try {
            if("".equals(body) && url.contains("?")){
                body = url.substring(url.indexOf("?") + 1, url.length());
                url = url.substring(0, url.indexOf("?"));
            }

            ErrorLogInterface eli = VApiHelper.getHelper().createRestAdapterWithToken().create(ErrorLogInterface.class);
            ErrorLogModel petitionRequest = new ErrorLogModel();
            petitionRequest.url = url;
            petitionRequest.body = body;
            petitionRequest.response = response;
            // The result is ignored on success and only logged on failure, so error logging never
            // shows anything to the user.
            eli.sendErrorLogModel(petitionRequest, LanguageManager.getLanguage(VGarentaMoovActivity.this), new retrofit.Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse baseResponse, retrofit.client.Response response) {
                }

                @Override
                public void failure(RetrofitError error) {
                    Timber.e("sendErrorLogModel error: %s", error.getMessage());
                }
            });
        } catch (Exception ex) {
            Timber.e(ex, "sendErrorLog exception");
        }
    }

    /**
     * With a non-null error it logs the failure and then shows the dialog; the request model, if
     * any, is sent as the log body.
     */
    public void showErrorDialogAndLog(Activity activity, RetrofitError res, String requestModel) {
        if(res != null){
            final String requestUrl = res.getUrl() != null ? res.getUrl() : "";
            String bodyRequest = requestModel == null ? "" : requestModel;
            sendErrorLog(requestUrl, bodyRequest, getParseErrorMessage(res));
        }
        showErrorDialog(activity, res);
    }

    /**
     * A cancelable error dialog with no button, shown only while this screen is not finishing;
     * unlike the other helpers it does not dismiss a dialog that is already showing.
     */
    public void moovErrorDialog(Activity activity, String errorMessage) {
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.ERROR_NO_BUTTON, getResources().getDrawable(R.drawable.icon_error_emoji), getResources().getString(R.string.Generic_Error), errorMessage, "", "", "");
        garentaCustomDialog.setCancelable(true);
        if (!VGarentaMoovActivity.this.isFinishing())
            garentaCustomDialog.show();
    }

    /**
     * Shows a fixed error text with one OK button; the dialog cannot be cancelled by back press or
     * by touching outside it.
     */
    public void showErrorDialog(Activity activity, String errorMessage) {

        if (activity.isFinishing()) {
            return;
        }

        if (garentaCustomDialog != null && garentaCustomDialog.isShowing()) {
            garentaCustomDialog.dismiss();
        }
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.ERROR_ONE_BUTTON, getResources().getDrawable(R.drawable.icon_error_emoji), getResources().getString(R.string.Generic_Error), errorMessage, getResources().getString(R.string.Generic_OK), "", "");
        garentaCustomDialog.setCancelable(false);

        if (!VGarentaMoovActivity.this.isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * Chooses the message by failure kind: NETWORK gives the connection error, HTTP 403 gives the
     * invalid-token text, and anything else goes through the same desc/message fallback as
     * getParseErrorMessage.
     */
    public void showErrorDialog(Activity activity, RetrofitError res) {

        if (activity.isFinishing()) {
            return;
        }

        String errorDesc = getResources().getString(R.string.Generic_ErrorDescription);

        if (res != null && res.getKind().name().equals("NETWORK")) {
            errorDesc = getResources().getString(R.string.Generic_ConnectionError);
        } else if (res != null && res.getResponse() != null && res.getResponse().getStatus() == 403) {   //forbidden
            errorDesc = getResources().getString(R.string.Error_TokenInvalid_Message);
            // On 403 the tokens, session and singletons are wiped right away, before the user
            // dismisses the dialog.
            clearAppData();
            isForbidden = true;
        } else {
            BaseErrorModel errorModel = null;
            try {
                errorModel = (BaseErrorModel) res.getBodyAs(BaseErrorModel.class);
            } catch (Exception ex) {
                Timber.d(ex, "Parse error");
            }
            if (errorModel != null && errorModel.error != null) {
                if (errorModel.error.desc != null && !errorModel.error.desc.equals("")) {
                    errorDesc = errorModel.error.desc;
                } else if (errorModel.error.message != null && !errorModel.error.message.equals("")) {
                    errorDesc = errorModel.error.message;
                }
            }
        }

        if (garentaCustomDialog != null && garentaCustomDialog.isShowing() && !activity.isFinishing()) {
            garentaCustomDialog.dismiss();
        }
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.ERROR_ONE_BUTTON, getResources().getDrawable(R.drawable.icon_error_emoji), getResources().getString(R.string.Generic_Error), errorDesc, getResources().getString(R.string.Generic_OK), "", "");
        garentaCustomDialog.setCancelable(false);
        garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String value) {
                if (isForbidden) {
                    openMainActivity(true);
                }
                isForbidden = false;
            }

            @Override
            public void onCancelClick(String value) {

            }
        });
        if (!activity.isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * Update prompt that cannot be cancelled; its single button hands the given link to openApp.
     */
    public void showVersionDialog(Activity activity, String message, String link) {


        if (activity.isFinishing()) {
            return;
        }

        if (garentaCustomDialog != null && garentaCustomDialog.isShowing()) {
            garentaCustomDialog.dismiss();
        }
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.ONE_BUTTON, null, getResources().getString(R.string.Generic_Error), message, getResources().getString(R.string.CheckVersion_Update), "", "");
        garentaCustomDialog.setCancelable(false);
        garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String value) {
                openApp(activity, link);
            }

            @Override
            public void onCancelClick(String value) {

            }
        });

        if (!VGarentaMoovActivity.this.isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * Starts the QR scanner for request code 1500 unless a scan started by this screen is still
     * pending.
     */
    public void startQrReadActivity() {
        if (!isQrReadActivityStart) {
            isQrReadActivityStart = true;
            startActivityForResult(new Intent(getApplicationContext(), QRCodeReadActivity.class), 1500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clears the guard whatever the result code, so the scanner can be opened again after a
        // scan is cancelled.
        if (requestCode == 1500) {
            isQrReadActivityStart = false;
        }
    }

    /**
     * Fetches rental status behind a progress dialog, stores it and derives state from the rental
     * step, or "AVAILABLE" when there is no rental; with navigate true it also opens the screen
     * for that state.
     */
    protected void checkStatus(boolean navigate) {
        showPd();
        new StatusService().checkStatus(new StatusService.CheckStatusCallback() {
            @Override
            public void onSuccess(RentalStatusModel model) {
                VGarentaStateManager.getInstance().setUserRentalModel(model, navigate);
                if (model.rental != null) {
                    state = model.rental.step;
                } else {
                    state = "AVAILABLE";
                }

                if (navigate) {
                    navigateToState(state);
                }
                AnalyticsManager.build(getApplicationContext()).insiderAddUserAttributes();
                AnalyticsManager.build(getApplicationContext()).setFirebaseUserId();
                handleStatusChange();
                dismissPd();
            }

            @Override
            public void onFailure(RetrofitError error) {
                // On failure the user is routed as if available, through fork, which may show
                // onboarding on first run and finishes this screen.
                fork("AVAILABLE");
                dismissPd();
            }
        });
    }

    /**
     * Background status poll: it acts only when a rental step is returned, state is already known
     * and the two differ, so the first poll with state null does nothing.
     */
    protected void checkStatus() {

        new StatusService().checkStatus(new StatusService.CheckStatusCallback() {
            @Override
            public void onSuccess(RentalStatusModel model) {

                if (model != null && model.rental != null && state != null && !state.equals(model.rental.step)) {

                    showPd();
                    VGarentaStateManager.getInstance().setUserRentalModel(model, false);
                    state = model.rental.step;

                    // Only the available states trigger navigation; other changes are left to the
                    // screen through handleStatusChange and isStateChanged.
                    if (state.equals("AVAILABLE") || state.equals("CAR_SELECTED_FOR_RENT")) {
                        navigateToState(state);
                    }
                    handleStatusChange();
                    isStateChanged = true;
                    dismissPd();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                dismissPd();
            }
        });
    }

    /**
     * Maps a rental step to a screen: delivery and preparation steps open WAITING_CAR, active
     * rental and payment steps open ON_RENT, and any other value opens MainActivity.
     */
    protected void navigateToState(String state) {
        switch (state) {
            case "CAR_SELECTED_FOR_RENT":
            case "AVAILABLE":
                openMainActivity(false);
                break;
            case "VEHICLE_ON_DELIVERY":
            case "PREPARING_VEHICLE":
            case "WAITING_CUSTOMER_TO_VEHICLE":
                openRentalActivity(ScreenRentState.WAITING_CAR);
                break;
            case "RENTAL_IN_PROGRESS":
            case "WAITING_RENTAL_START":
            case "WAITING_FINAL_PAYMENT":
                openRentalActivity(ScreenRentState.ON_RENT);
                break;
            default:
                openMainActivity(false);
        }
    }

    /**
     * Starts the deep-link intent saved in the state manager, if one is there.
     */
    protected void handleDeepLink() {
        Intent intent = VGarentaStateManager.getInstance().getDeepLinkIntentInternal();
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Hook with an empty body that runs after each status refresh that reaches it; screens
     * override it to redraw for the new rental state.
     */
    public void handleStatusChange() {
        //override at child activities
    }

    /**
     * finishAffinity closes this screen and the ones below it in the task before MainActivity
     * starts, and the rent state goes back to INITIAL; fromLogin adds the "Login" extra.
     */
    protected void openMainActivity(boolean fromLogin) {

        finishAffinity();

        VGarentaStateManager.getInstance().setScreenRentState(ScreenRentState.INITIAL);

        Intent intent = new Intent(this, MainActivity.class);
        if (fromLogin) {
            intent.putExtra("Login", true);
        }
        startActivity(intent);
    }

    /**
     * On Android M and above without CALL_PHONE this only asks for the permission (request code 0)
     * and returns, so the caller must call again after it is granted.
     */
    public void makeCall(Activity activity, String number){
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CALL_PHONE}, 0);
                return;
            }
        }
        startActivity(callIntent);
    }

    /**
     * Builds one text from a fixed message for each denied permission it knows (location, camera,
     * storage, phone) and offers a button that opens this app's system settings page.
     */
    public void showPermissionOpenOptions(Activity activity, List<String> denyingPermissions) {

        if (activity.isFinishing()) {
            return;
        }

        StringBuilder errorDesc = new StringBuilder();

        for (String permission : denyingPermissions) {
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                errorDesc.append("MOOV kiralamamız buyunca konum erişiminiz açık olmalıdır. Moov uygulamanız açıkken ve araç kiraladığınız andan kiralama sonlandırma anına kadar geçen süredeki konum bilgilerinize erişim sağlamaktadır.");
            } else if (permission.equals(Manifest.permission.CAMERA)) {
                errorDesc.append("\n Ehliyetinizin fotografini cekmek ve kredi karti kolay tanimlama amaciyla kameraniz kullanilacaktir");
            } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                errorDesc.append("\n MOOV daha iyi bir müşteri deneyimi için fotoğraflarınıza erişmek istiyor.");
            } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                errorDesc.append("\n  MOOV iletişim merkezini aramak izin istiyor");
            }
        }

        if (garentaCustomDialog != null && garentaCustomDialog.isShowing()) {
            garentaCustomDialog.dismiss();
        }
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.TWO_BUTTONS, null, getResources().getString(R.string.Generic_Error), errorDesc + " ", getResources().getString(R.string.PopUp_GoToSettings), getResources().getString(R.string.Generic_Cancel), "");
        garentaCustomDialog.setCancelable(false);
        garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String value) {
                // The "package" Uri points the settings screen at this app; NEW_TASK lets it open
                // as its own task.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancelClick(String type) {
            }
        });

        if (!isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * Shown when the session token is no longer valid; OK sends the user to MainActivity as a
     * fresh login and then clears the expired flag on the app singleton.
     */
    public void showTokenExpireDialog(Activity activity) {

        if (activity.isFinishing()) {
            return;
        }

        if (garentaCustomDialog != null && garentaCustomDialog.isShowing()) {
            garentaCustomDialog.dismiss();
        }
        garentaCustomDialog = new GarentaCustomDialog(activity, PopupTypes.ERROR_ONE_BUTTON, getResources().getDrawable(R.drawable.icon_error_emoji), getResources().getString(R.string.Generic_Error), getResources().getString(R.string.Error_TokenInvalid_Message), getResources().getString(R.string.Generic_OK), "", "");
        garentaCustomDialog.setCancelable(false);
        garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String value) {
                openMainActivity(true);
                VGarentaMoov.getInstance().setTokenExpired(false);
            }

            @Override
            public void onCancelClick(String value) {
            }
        });

        if (!VGarentaMoovActivity.this.isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * Opens the permission explanation screen for the given request type; its result comes back
     * under PERMISSIONS_REQUEST_CUSTOM.
     */
    public void startUserPermissionRequestActivity(String requestType) {
        Intent intent = new Intent(this, UserPermissionRequestActivity.class);
        intent.putExtra("requestType", requestType);
        startActivityForResult(intent, PERMISSIONS_REQUEST_CUSTOM);
    }

    /**
     * The door command runs directly only when no distance check applies (no selected car, no
     * chassis number, or radius null or 0); otherwise the user's fix must lie within the radius of
     * the vehicle, and if it does not, the QR scanner is opened.
     */
    public void decideToOpenOrCloseDoorWithDistanceControl(final boolean openOrCloseDoor) {
        showPd();
        if (VGarentaStateManager.getInstance().getSelectedCar() != null && !TextUtils.isEmpty(VGarentaStateManager.getInstance().getSelectedCar().chassisNumber) && VGarentaMoov.getInstance().getVehicleDoorCommandRadius() != null && VGarentaMoov.getInstance().getVehicleDoorCommandRadius() != 0) {
            FusedLocationClient fusedLocationClient = new FusedLocationClient(VGarentaMoovActivity.this);
            fusedLocationClient.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedLocationClient.start(20000, new FusedLocationClient.FusedLocationCallback() {
                @Override
                public void onLocationUpdated(@NonNull Location location) {
                    // Stops updates after the first fix, so only one location is compared and only
                    // one vehicle request is sent.
                    fusedLocationClient.stop();
                    RentalVehicleLocationRequest request = new RentalVehicleLocationRequest();
                    request.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
                    VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class).getVehicleLocation(request, new retrofit.Callback<DeliveryAddressModel>() {
                        @Override
                        public void success(DeliveryAddressModel deliveryAddressModel, retrofit.client.Response response) {
                            if (deliveryAddressModel != null) {
                                Location locationVehicle = new Location("");
                                locationVehicle.setLatitude(deliveryAddressModel.latitude);
                                locationVehicle.setLongitude(deliveryAddressModel.longitude);
                                // Location.distanceTo returns metres, so the configured radius is
                                // compared as metres; e.g. a user 40 m from the car with a radius
                                // of 50 goes straight to the door action.
                                if (location.distanceTo(locationVehicle) < VGarentaMoov.getInstance().getVehicleDoorCommandRadius()) {
                                    chooseOpenOrCloseDoor(openOrCloseDoor);
                                } else {
                                    startQrReadActivity();
                                }
                            } else {
                                startQrReadActivity();
                            }
                            dismissPd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            dismissPd();
                            sendErrorLog(error.getUrl(), objectToJson(request), getParseErrorMessage(error));
                            startQrReadActivity();
                        }
                    });
                }

                @Override
                public void onLocationFailed(@NonNull String error) {
                    dismissPd();
                    if (error.equals("LocationDisabled")) {
                        error = getResources().getString(R.string.QRCodeReader_UserLocationError);
                    } else {
                        error = getResources().getString(R.string.QRCodeReader_UserLocationError);
                    }
                    showErrorDialog(VGarentaMoovActivity.this, error);
                    startQrReadActivity();
                }
            });
        } else {
            dismissPd();
            chooseOpenOrCloseDoor(openOrCloseDoor);
        }
    }

    /**
     * true continues the rental through the startRentalContinue hook; false starts the
     * end-of-rental screen.
     */
    private void chooseOpenOrCloseDoor(boolean openOrNot){
        if (openOrNot) {
            startRentalContinue();
        } else {
            startRentalEndProcess(getApplicationContext());
        }
    }

    /**
     * Stores the user's start position with a readable text; with a null location nothing is
     * stored, and with a null address the text is empty.
     */
    public void setUserAddressLocationAndAddressText(Location location, Address address){
        if(location != null){
            String addressText = "";
            if(address != null){
                try {
                    addressText = address.getAddressLine(0);
                }catch (Exception ex){
                    // Fallback when the first address line cannot be read: locality alone, or else
                    // sub-locality, admin area and sub-admin area, each followed by a space when
                    // present.
                    if(address.getLocality() != null) {
                        addressText = address.getLocality() + " ";
                    }else{
                        addressText += address.getSubLocality() != null ? address.getSubLocality() + " " : "";
                        addressText += address.getAdminArea() != null ? address.getAdminArea() + " " : "";
                        addressText += address.getSubAdminArea() != null ? address.getSubAdminArea() + " " : "";
                    }
                }
            }
            VGarentaStateManager.getInstance().setUserStartAddressModel(location.getLatitude(), location.getLongitude(), addressText);
        }
    }

    public void startRentalEndProcess(Context context) {
        Intent intent = new Intent(context, EndRentingActivity.class);
        startActivity(intent);
    }

    /**
     * Hook with an empty body; screens that can continue a rental override it to run the door-open
     * flow.
     */
    protected void startRentalContinue(){

    }

    /**
     * Turns fractional hours into a duration text; the cast truncates to whole minutes, e.g. 1.5
     * gives 90 minutes, so hour 1 and minute 30, and 0.25 gives "15 dk".
     */
    public String calculateTime(Double hours) {
        Integer minute = 0;
        Integer hour = 0;

        minute = (int) (hours * 60);

        hour = minute / 60;

        minute = minute % 60;

        // A zero duration still returns the minute form, "0 dk".
        if (hour == 0 && minute == 0)
            return minute + " dk";

        if (hour != 0 && minute == 0)
            return hour + " saat";
        else if (minute != 0 && hour == 0) {
            return minute + " dk";
        } else {
            return hour + " saat " + minute + " dakika";
        }

    }

    /**
     * Returns false whenever Play services are unusable; for errors the user can resolve, it also
     * shows Google's resolution dialog (request code 2404), which cannot be cancelled.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(activity, status, 2404);
                dialog.setCancelable(false);
                dialog.show();
            }
            return false;
        }
        return true;
    }

    public Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(date);
        return cal;
    }

    /**
     * Returns whole years from the given date to now; one is subtracted when this year's
     * anniversary has not yet come, e.g. a year gap of 24 with the anniversary five days ahead
     * gives 23.
     */
    public int getDiffYears(Date first) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(Calendar.getInstance().getTime());
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Tokens are deleted on the current singleton before it is reset, then the API session is
     * dropped and both singletons are reset, which ends the login.
     */
    public void clearAppData(){
        VGarentaMoov.getInstance().deleteVektorToken();
        VGarentaMoov.getInstance().deleteFastLoginToken();
        VGarentaMoov.getInstance().deleteFastLoginSub();
        VApiHelper.getHelper().setSession(null);
        VGarentaMoov.resetInstance();
        VGarentaStateManager.resetInstance();
    }

    /**
     * Skips the server call when the language is already the current one, compared without regard
     * to case.
     */
    public void changeLanguage(String lang) {

        if(!LanguageManager.getLanguage(this).equalsIgnoreCase(lang))
            changeUserPreferredLanguage(lang);
    }

    /**
     * The preferred language is saved on the server first; only an "OK" response changes the local
     * language and restarts the app from SplashActivity in a cleared task.
     */
    public void changeUserPreferredLanguage(final String lang) {

        showPd();
        ProfileAndDriverLicencePicturesRequest addProfileAndDrovingLicencePictureRequest = new ProfileAndDriverLicencePicturesRequest();
        addProfileAndDrovingLicencePictureRequest.preferredLanguage = lang;

        VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class).addProfileOrDriverLicencePhoto2(VGarentaMoov.getInstance().getVektorToken(), addProfileAndDrovingLicencePictureRequest).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && "OK".equals(response.body().response)) {
                    AnalyticsManager.build(getApplicationContext()).insiderChangeLanguage(lang);
                    LanguageManager.setLanguage(getApplicationContext(), lang);
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.putExtra("vektor-language", lang);
                    // CLEAR_TASK together with NEW_TASK removes every existing screen, so all of
                    // them are rebuilt in the new language.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                dismissPd();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                dismissPd();
            }
        });
    }

    /**
     * Picks the launch target: onboarding on first run, otherwise DrivingMainActivity for steps of
     * an active or pending rental and MainActivity for finished, cancelled, available or unknown
     * steps (screenCode stays -1).
     */
    protected void fork(String state) {
        Intent intent;
        if (settings.getBoolean(FIRST_RUN, true)) {
            intent = new Intent(this, OnboardingActivity.class);
        } else {
            int screenCode = -1;
            switch (state) {
                case "RENTAL_IN_PROGRESS":
                    screenCode = 7;
                    break;
                case "PREPARING_VEHICLE":
                    screenCode = 4;
                    break;
                case "WAITING_RENTAL_START":
                    screenCode = 6;
                    break;
                case "WAITING_CUSTOMER_TO_VEHICLE":
                    screenCode = 5;
                    break;
                case "VEHICLE_ON_DELIVERY":
                    screenCode = 3;
                    break;
                case "CANCELED":
                    screenCode = 1;
                    break;
                case "FINISHED":
                    screenCode = 0;
                    break;
                case "AVAILABLE":
                    screenCode = 2;
                    break;
            }
            switch (screenCode) {
                case 0: //FINISHED
                case 1: //CANCELED
                case 2: //AVAILABLE
                    intent = new Intent(this, MainActivity.class);
                    break;
                case 7: //RENTAL_IN_PROGRESS
                case 6: //WAITING_RENTAL_START
                case 5: //WAITING_CUSTOMER_TO_VEHICLE
                case 4: //PREPARING_VEHICLE
                case 3: //VEHICLE_ON_DELIVERY
                    intent = new Intent(this, DrivingMainActivity.class);
                    break;
                default:
                    intent = new Intent(this, MainActivity.class);
                    break;
            }
        }
        // CLEAR_TOP plus finish leaves the chosen screen in place of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Opens a chooser for a plain-text email to one address; when no app can handle it, a short
     * toast is shown instead.
     */
    public void sendEmail(String to){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        try{
            startActivity(Intent.createChooser(intent, "MOOV by Garenta"));
        }catch(android.content.ActivityNotFoundException ex){
            Toast.makeText(VGarentaMoovActivity.this, "Email uygulaması yok.", Toast.LENGTH_SHORT).show();
        }
    }
}
