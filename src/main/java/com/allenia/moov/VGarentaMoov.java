/*
 * Holds the app's process-wide session and configuration values in one lazily created instance.
 * Fields marked for the state library hold tokens, chosen cards, user models, end-of-rental check
 * data and server-supplied limits, and its generated saver copies them to and from a Bundle. A
 * second group of values (stored login tokens, the active rental id and popup flags) lives in the
 * default SharedPreferences opened by setContext, so every preference-backed method needs
 * setContext to have run first. setMobileParameters overwrites the limit fields from a
 * server-supplied map, and sendFirebaseTokenToServerAsync registers the device's Firebase token
 * through the user-management helper.
 */
package com.allenia.moov;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.api.model.UserRegisterModel;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.userManagement.UserManagementHelper;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Serializable as a whole, but the context and preferences fields are transient and so excluded
 * from Java serialization; after deserialization setContext must be called again before any
 * preference-backed method is used.
 */
public class VGarentaMoov implements Serializable {
    private static final String TAG = VGarentaMoov.class.getSimpleName();
    /**
     * Held in memory only; the stored token that setContext hands to VApiHelper is the separate
     * vektor-token preference.
     */
    @State
    private String sessionToken;
    @State
    private String otpToken;
    @State
    private Double radarSearchSuccessMinute;
    @State
    private CreditCardResponse selectCreditCard;
    @State
    private String userStatus;
    @State
    private Double vehicleDoorCommandRadius;
    /**
     * Created on the first getInstance call and replaced by resetInstance.
     */
    private static VGarentaMoov instance;
    public static final String NO = "NO";
    public static final String YES = "YES";
    public static final String ClickTermsAndCondition = "ClickTermsAndCondition";
    public static final String SEDAN = "SEDAN";
    public static final String HATCHBACK = "HATCHBACK";
    public static final String GASOLINE = "GASOLINE";
    public static final String DIESEL = "DIESEL";
    public static final String MANUEL_TRANSMISSION = "MANUEL_TRANSMISSION";
    public static final String AUTO_TRANSMISSION = "AUTO_TRANSMISSION";
    public static final String TRANSMISSION_TYPE = "TRANSMISSION_TYPE";
    public static final String FUEL_TYPE = "FUEL_TYPE";
    public static final String CAR_TYPE = "CAR_TYPE";
    public static final String TRADE_CHOICE = "TRADE_CHOICE";
    /**
     * Preference keys read and written below; values already stored on the device are found only
     * while these strings stay the same.
     */
    public static final String DID_SHOW_DAILY_EXCEED_POPUP = "didShowDailyExceedPopup";
    public static final String ACIVE_RENTAL_ID = "activeRentalId";
    /**
     * Guards creation of the single instance in getInstance.
     */
    private static final Object lock = new Object();
    /**
     * Weak, so the long-lived instance does not keep the passed Context alive; getContext can
     * return null once that Context is collected.
     */
    private transient WeakReference<Context> context;
    /**
     * Null until setContext runs; all preference-backed getters and setters read it directly.
     */
    private transient SharedPreferences sharedPreferences;

    /**
     * These defaults hold until setMobileParameters or a state restore replaces them.
     */
    @State
    private Boolean force3dPayment = true;
    @State
    private Boolean calculationToolEnabled = false;
    @State
    private Boolean isTokenExpired = false;
    @State
    private Boolean tcCitizen = true;

    @State
    private UserRegisterModel userRegisterModel = new UserRegisterModel();
    @State
    private UserInfoModel userInfoModel = new UserInfoModel();

    /**
     * No default, so this stays null until set.
     */
    @State
    private Integer trPosition;

    @State
    private CreditCardResponse defaultCreditCard = null;

    /**
     * Created empty so callers can add entries at once; the setter can still replace the map with
     * any value, null included.
     */
    @State
    private HashMap<Long, Boolean> endRentingCheckAnswerList = new HashMap<>();

    @State
    private HashMap<String, String> endRentingCarPhotoList = new HashMap<>();

    /**
     * Starting values that setMobileParameters overwrites with server-supplied ones.
     */
    @State
    private Double visiblePriceRatio = 0.25;
    @State
    private Double durationLimit = 15.0;
    @State
    private Double distanceLimit = 150.0;
    /**
     * Primitive, unlike the Double limits; setMobileParameters converts the incoming Double to
     * fit.
     */
    @State
    private float vehicleListRefreshLimitInMeters = 200;
    @State
    private int vehicleListRefreshDurationInMinutes = 5;
    @State
    private String mobileId = "";
    @State
    private Double cacheVersion = 0.0;
    @State
    private Double radarSearchRadius = 500.00;
    @State
    private Double radarSearchMaxDurationInMinutes = 60.00;

    private VGarentaMoov() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static VGarentaMoov getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VGarentaMoov();
                }
            }
        }
        return instance;
    }

    /**
     * Drops all in-memory values by replacing the instance, then gives the new one the old Context
     * so its preferences reopen and any stored vektor token is set on VApiHelper again; the
     * instance and its context must already have been set.
     */
    public static void resetInstance() {
        Context context = instance.context.get();
        instance = null;
        VGarentaMoov.getInstance().setContext(context);
    }

    /**
     * Returns at once; the token is fetched asynchronously and the device registration runs later
     * in one of the two callbacks.
     */
    public void sendFirebaseTokenToServerAsync(final String applicationName) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Timber.d("FirebaseInstanceId.getInstance().getInstanceId(): %s", newToken);
                        sendFirebaseTokenToServer(applicationName, newToken);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Timber.e(e, "FirebaseInstanceId.getInstance().getInstanceId() failed.");
                        // On failure registration still runs, with an empty token.
                        sendFirebaseTokenToServer(applicationName, "");
                    }
                });
    }

    private void sendFirebaseTokenToServer(String applicationName, String newToken) {
        // Registers with VApiHelper's session token, not this class's sessionToken field.
        VApiHelper vApiHelper = VApiHelper.getHelper();
        UserManagementHelper userManager = new UserManagementHelper(applicationName, null, "GARENTA");
        userManager.registerDevice(vApiHelper.getSessionToken(), newToken, null, null);
    }


    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Returns 0 when no rental id has been stored.
     */
    public Long getActiveRentalId() {
        return sharedPreferences.getLong(ACIVE_RENTAL_ID, 0L);
    }

    /**
     * Written to the default preferences, so the value outlasts resetInstance and process
     * restarts.
     */
    public void setActiveRentalId(long activeRentalId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(ACIVE_RENTAL_ID, activeRentalId);
        editor.apply();
        editor.commit();
    }

    public Boolean getDidShowDailyExceedPopup() {
        return sharedPreferences.getBoolean(DID_SHOW_DAILY_EXCEED_POPUP, false);
    }

    public void setDidShowDailyExceedPopup(boolean didShowDailyExceedPopup) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(DID_SHOW_DAILY_EXCEED_POPUP, didShowDailyExceedPopup);
        editor.apply();
        editor.commit();
    }

    // Shows the popup once per rental, after the rental passes the daily threshold (given in hours).
    public boolean shouldShowDailyPopup(long rentalId, long rentalDurationInMinutes, Integer dailyThresholdHours) {
        // Compared with the stored id to tell whether this call is for the rental seen last.
        Long activeRentalId = getActiveRentalId();
        // One minute below the full threshold, with the multiplication done in int: for 24 hours,
        // 24 * 60 - 1 = 1439, so a duration of 1440 minutes is enough; dailyThresholdHours must
        // not be null.
        double thresholdInMinutes = dailyThresholdHours.intValue() * 60 - 1;
        // A new rental id is recorded and its flag cleared, and this call returns false even past
        // the threshold; the popup can only show on a later call for that same rental.
        if (activeRentalId.longValue() != rentalId) {
            setActiveRentalId(rentalId);
            setDidShowDailyExceedPopup(false);
        } else if (rentalDurationInMinutes > thresholdInMinutes && !getDidShowDailyExceedPopup()) {
            // The flag is set before returning true, so later calls for the same rental return
            // false.
            setDidShowDailyExceedPopup(true);
            return true;
        }
        return false;
    }

    public boolean isShowWelcomeDialog() {
        // Defaults to true when the flag has never been stored.
        return sharedPreferences.getBoolean("show-welcome-screen", true);
    }

    public void setShowWelcomeDialog(boolean val) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("show-welcome-screen", val);
        editor.apply();
        editor.commit();
    }

    public String getFastLoginSub() {
        return sharedPreferences.getString("fast-login-sub", "");
    }

    public void deleteFastLoginSub() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Putting null removes the key, so getFastLoginSub then returns its default.
        editor.putString("fast-login-sub", null);
        editor.apply();
        editor.commit();
    }

    public void saveFastLoginSub(String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fast-login-sub", value);
        editor.apply();
        editor.commit();
    }

    public String getFastLoginToken() {
        return sharedPreferences.getString("fast-login-token", "");
    }

    public String getFastLoginTokenType() {
        return sharedPreferences.getString("fast-login-token-type", "");
    }

    public void deleteFastLoginToken() {
        // Clears the token and its type together so the two stored values stay in step.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fast-login-token", null);
        editor.putString("fast-login-token-type", null);
        editor.apply();
        editor.commit();
    }

    /**
     * Takes the type first and the token second, which is the reverse of the order in which they
     * are stored.
     */
    public void saveFastLoginToken(String tokenType, String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fast-login-token", token);
        editor.putString("fast-login-token-type", tokenType);
        editor.apply();
        editor.commit();
    }

    public String getVektorToken() {
        // Read by isUserAuthorized and by setContext; an absent value comes back as the default.
        return sharedPreferences.getString("vektor-token", "");

    }

    public void deleteVektorToken() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("vektor-token", null);
        editor.apply();
        editor.commit();
    }

    public void saveVektorToken(String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("vektor-token", value);
        editor.apply();
        editor.commit();
    }

    public String getOtpToken() {
        return otpToken;
    }

    public void setOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Authorized exactly when a non-empty vektor token is stored; TextUtils.isEmpty treats null
     * and the empty string the same way.
     */
    public boolean isUserAuthorized() {
        String vektorToken = getVektorToken();
        return !TextUtils.isEmpty(vektorToken);
    }

    // region GETTER - SETTER

    public float getVehicleListRefreshLimitInMeters() {
        return vehicleListRefreshLimitInMeters;
    }

    public void setVehicleListRefreshLimitInMeters(float vehicleListRefreshLimitInMeters) {
        this.vehicleListRefreshLimitInMeters = vehicleListRefreshLimitInMeters;
    }

    public int getVehicleListRefreshDurationInMinutes() {
        return vehicleListRefreshDurationInMinutes;
    }

    public void setVehicleListRefreshDurationInMinutes(int vehicleListRefreshDurationInMinutes) {
        this.vehicleListRefreshDurationInMinutes = vehicleListRefreshDurationInMinutes;
    }

    public CreditCardResponse getSelectCreditCard() {
        return selectCreditCard;
    }

    public void setSelectCreditCard(CreditCardResponse selectCreditCard) {
        this.selectCreditCard = selectCreditCard;
    }

    public HashMap<Long, Boolean> getEndRentingCheckAnswerList() {
        return endRentingCheckAnswerList;
    }

    public void setEndRentingCheckAnswerList(HashMap<Long, Boolean> endRentingCheckAnswerList) {
        this.endRentingCheckAnswerList = endRentingCheckAnswerList;
    }

    public HashMap<String, String> getEndRentingCarPhotoList() {
        return endRentingCarPhotoList;
    }

    public void setEndRentingCarPhotoList(HashMap<String, String> endRentingCarPhotoList) {
        this.endRentingCarPhotoList = endRentingCarPhotoList;
    }

    public CreditCardResponse getDefaultCreditCard() {
        return defaultCreditCard;
    }

    public void setDefaultCreditCard(CreditCardResponse defaultCreditCard) {
        this.defaultCreditCard = defaultCreditCard;
    }

    public UserRegisterModel getUserRegisterModel() {
        return userRegisterModel;
    }

    public void setUserRegisterModel(UserRegisterModel userRegisterModel) {
        this.userRegisterModel = userRegisterModel;
    }

    public void resetUserRegisterModel() {
        setUserRegisterModel(new UserRegisterModel());
    }

    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    // endregion

    // region MOBILE PARAMETERS

    public void setMobileParameters(HashMap<String, Object> params) {
        // Keys not matched below are ignored, and dailyThresholdHours is accepted without changing
        // any field; each value is cast to the type named in its case, so a value of any other
        // type throws ClassCastException.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            switch (entry.getKey()) {
                case "ssDistanceLimit":
                    setDistanceLimit((Double) entry.getValue());
                    break;
                case "ssDurationLimit":
                    setDurationLimit((Double) entry.getValue());
                    break;
                case "visiblePriceRatio":
                    setVisiblePriceRatio((Double) entry.getValue());
                    break;
                case "force3dPayment":
                    setForce3dPayment((Boolean) entry.getValue());
                    break;
                case "calculationToolEnabled":
                    setCalculationToolEnabled((Boolean) entry.getValue());
                    break;
                case "vehicleListRefreshDurationInMinutes":
                    // intValue truncates toward zero, so a value of 5.9 sets 5 minutes.
                    setVehicleListRefreshDurationInMinutes(((Double) entry.getValue()).intValue());
                    break;
                case "vehicleListRefreshLimitInMeters":
                    // Narrowed from double to float, which can lose precision on very large or
                    // very precise values.
                    setVehicleListRefreshLimitInMeters(((Double) entry.getValue()).floatValue());
                    break;
                case "cacheVersion":
                    setCacheVersion((Double) entry.getValue());
                    break;
                case "vehicleDoorCommandRadius":
                    setVehicleDoorCommandRadius((Double) entry.getValue());
                    break;
                case "radarSearchRadius":
                    setRadarSearchRadius((Double) entry.getValue());
                    break;
                case "radarSearchMaxDurationInMinutes":
                    setRadarSearchMaxDurationInMinutes((Double) entry.getValue());
                    break;
                case "radarSearchSuccessMinute":
                    setRadarSearchSuccessMinute((Double) entry.getValue());
                    break;
                case "dailyThresholdHours":
                    break;
            }
        }
    }

    public Double getRadarSearchSuccessMinute() {
        return radarSearchSuccessMinute;
    }

    public void setRadarSearchSuccessMinute(Double radarSearchSuccessMinute) {
        this.radarSearchSuccessMinute = radarSearchSuccessMinute;
    }

    public Double getRadarSearchRadius() {
        return radarSearchRadius;
    }

    public void setRadarSearchRadius(Double radarSearchRadius) {
        this.radarSearchRadius = radarSearchRadius;
    }

    public Double getRadarSearchMaxDurationInMinutes() {
        return radarSearchMaxDurationInMinutes;
    }

    public void setRadarSearchMaxDurationInMinutes(Double radarSearchMaxDurationInMinutes) {
        this.radarSearchMaxDurationInMinutes = radarSearchMaxDurationInMinutes;
    }

    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public Context getContext() {
        // Throws if setContext has never run, and returns null once the weakly held Context has
        // been collected.
        return context.get();
    }

    public void setContext(Context ctx) {
        // Preferences are opened before getVektorToken reads them just below; swapping these steps
        // would read through a null field.
        context = new WeakReference<>(ctx);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        String vToken = getVektorToken();
        // getString returns its default when the key is missing or removed, so vToken is not null
        // here.
        if (!vToken.equals("")) {
            OAuthResponse sessionModel = new OAuthResponse();
            // Only the session token is filled in; the other OAuthResponse fields keep their
            // defaults before the response is passed to VApiHelper.
            sessionModel.sessionToken = vToken;
            VApiHelper.getHelper().setSession(sessionModel);
        }
    }

    public Double getVisiblePriceRatio() {
        return visiblePriceRatio;
    }

    public void setVisiblePriceRatio(Double visiblePriceRatio) {
        this.visiblePriceRatio = visiblePriceRatio;
    }

    public Double getDurationLimit() {
        return durationLimit;
    }

    public void setDurationLimit(Double durationLimit) {
        this.durationLimit = durationLimit;
    }

    public Double getDistanceLimit() {
        return distanceLimit;
    }

    public void setDistanceLimit(Double distanceLimit) {
        this.distanceLimit = distanceLimit;
    }

    public Double getVehicleDoorCommandRadius() {
        return vehicleDoorCommandRadius;
    }

    public void setVehicleDoorCommandRadius(Double vehicleDoorCommandRadius) {
        this.vehicleDoorCommandRadius = vehicleDoorCommandRadius;
    }

    public Double getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(Double cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public Boolean getForce3dPayment() {
        return force3dPayment;
    }

    public void setForce3dPayment(Boolean force3dPayment) {
        this.force3dPayment = force3dPayment;
    }

    public Boolean getCalculationToolEnabled() {
        return calculationToolEnabled;
    }

    public void setCalculationToolEnabled(Boolean calculationToolEnabled) {
        this.calculationToolEnabled = calculationToolEnabled;
    }

    /**
     * Named is... rather than get...; the generated saver calls it under that name, so renaming it
     * requires changing the saver too.
     */
    public Boolean isTokenExpired() {
        return isTokenExpired;
    }

    public void setTokenExpired(Boolean tokenExpired) {
        isTokenExpired = tokenExpired;
    }

    public Integer getTrPosition() {
        return trPosition;
    }

    public void setTrPosition(Integer trPosition) {
        this.trPosition = trPosition;
    }

    public Boolean getTcCitizen() {
        return tcCitizen;
    }

    public void setTcCitizen(Boolean tcCitizen) {
        this.tcCitizen = tcCitizen;
    }

    // endregion

}
