/*
 * Copies the state-marked fields of a VGarentaMoov, or of a subclass, into an Android Bundle and
 * back again. save reads each field through its getter and writes it under a fixed key with the
 * helper's typed put method. restore reads the same keys with the matching typed get method and
 * passes each value to the setter. The two methods must stay in step: a field saved under one key
 * and type has to be restored under the same key and type, or it comes back wrong or not at all.
 */
package com.allenia.moov;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.api.model.UserRegisterModel;
import com.allenia.moov.api.responses.CreditCardResponse;

import java.util.HashMap;

/**
 * Extends the library's plain-object injector, so the state library can call save and restore on a
 * target that is not a view; the type bound lets one saver serve VGarentaMoov and its subclasses.
 */
public class VGarentaMoov$$StateSaver<T extends VGarentaMoov> extends Injector.Object<T> {
    /**
     * Static and shared by every saver instance; nothing is put into it here, so no field goes
     * through a custom bundler and each value uses a built-in typed method of the helper.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * Created once when the class loads, from this saver's class name and the bundler map; both
     * methods below do all their Bundle access through it.
     */
    private static final InjectionHelper HELPER =
            new InjectionHelper(
                    "com.allenia.moov.VGarentaMoov$$StateSaver",
                    VGarentaMoov$$StateSaver.BUNDLERS
            );

    /**
     * Reads in the same key order that save writes, which keeps each save/restore pair easy to
     * check side by side; the order itself does not matter to the Bundle.
     */
    @Override
    public void restore(T target, Bundle state) {
        target.setCacheVersion(HELPER.getBoxedDouble(state, "CacheVersion"));
        target.setCalculationToolEnabled(HELPER.getBoxedBoolean(state, "CalculationToolEnabled"));
        // The cast only holds if the stored object is a CreditCardResponse, which is true when the
        // key was written by save from getDefaultCreditCard.
        target.setDefaultCreditCard((CreditCardResponse) HELPER.getSerializable(state, "DefaultCreditCard"));
        target.setDistanceLimit(HELPER.getBoxedDouble(state, "DistanceLimit"));
        target.setDurationLimit(HELPER.getBoxedDouble(state, "DurationLimit"));
        // Generic type arguments are not checked at runtime, so this cast accepts any HashMap; a
        // map with other key or value types would only fail later, when its entries are used as
        // Strings.
        target.setEndRentingCarPhotoList((HashMap<String, String>) HELPER.getSerializable(state, "EndRentingCarPhotoList"));
        target.setEndRentingCheckAnswerList((HashMap<Long, Boolean>) HELPER.getSerializable(state, "EndRentingCheckAnswerList"));
        target.setForce3dPayment(HELPER.getBoxedBoolean(state, "Force3dPayment"));
        // The one pair whose getter is not named get..., so the setter here matches isTokenExpired
        // in save.
        target.setTokenExpired(HELPER.getBoxedBoolean(state, "TokenExpired"));
        target.setMobileId(HELPER.getString(state, "MobileId"));
        target.setOtpToken(HELPER.getString(state, "OtpToken"));
        target.setRadarSearchMaxDurationInMinutes(HELPER.getBoxedDouble(state, "RadarSearchMaxDurationInMinutes"));
        target.setRadarSearchRadius(HELPER.getBoxedDouble(state, "RadarSearchRadius"));
        target.setRadarSearchSuccessMinute(HELPER.getBoxedDouble(state, "RadarSearchSuccessMinute"));
        target.setSelectCreditCard((CreditCardResponse) HELPER.getSerializable(state, "SelectCreditCard"));
        target.setSessionToken(HELPER.getString(state, "SessionToken"));
        target.setTcCitizen(HELPER.getBoxedBoolean(state, "TcCitizen"));
        target.setTrPosition(HELPER.getBoxedInt(state, "TrPosition"));
        target.setUserInfoModel((UserInfoModel) HELPER.getSerializable(state, "UserInfoModel"));
        target.setUserRegisterModel((UserRegisterModel) HELPER.getSerializable(state, "UserRegisterModel"));
        target.setUserStatus(HELPER.getString(state, "UserStatus"));
        target.setVehicleDoorCommandRadius(HELPER.getBoxedDouble(state, "VehicleDoorCommandRadius"));
        // Uses the primitive getter because the target field is an int, not an Integer, matching
        // putInt in save.
        target.setVehicleListRefreshDurationInMinutes(HELPER.getInt(state, "VehicleListRefreshDurationInMinutes"));
        // Primitive float getter for the float field, matching putFloat in save.
        target.setVehicleListRefreshLimitInMeters(HELPER.getFloat(state, "VehicleListRefreshLimitInMeters"));
        target.setVisiblePriceRatio(HELPER.getBoxedDouble(state, "VisiblePriceRatio"));
    }

    /**
     * Each key here must match the key and value type read by restore; adding a state field means
     * adding one line to each method.
     */
    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoxedDouble(state, "CacheVersion", target.getCacheVersion());
        HELPER.putBoxedBoolean(state, "CalculationToolEnabled", target.getCalculationToolEnabled());
        // putSerializable takes a Serializable value, so CreditCardResponse and the two user model
        // types must implement Serializable for this class to compile.
        HELPER.putSerializable(state, "DefaultCreditCard", target.getDefaultCreditCard());
        HELPER.putBoxedDouble(state, "DistanceLimit", target.getDistanceLimit());
        HELPER.putBoxedDouble(state, "DurationLimit", target.getDurationLimit());
        // The whole map is serialized with its entries, so its keys and values must be
        // serializable as well; String, Long and Boolean are.
        HELPER.putSerializable(state, "EndRentingCarPhotoList", target.getEndRentingCarPhotoList());
        HELPER.putSerializable(state, "EndRentingCheckAnswerList", target.getEndRentingCheckAnswerList());
        HELPER.putBoxedBoolean(state, "Force3dPayment", target.getForce3dPayment());
        // Reads through isTokenExpired, the getter paired with setTokenExpired in restore.
        HELPER.putBoxedBoolean(state, "TokenExpired", target.isTokenExpired());
        HELPER.putString(state, "MobileId", target.getMobileId());
        HELPER.putString(state, "OtpToken", target.getOtpToken());
        HELPER.putBoxedDouble(state, "RadarSearchMaxDurationInMinutes", target.getRadarSearchMaxDurationInMinutes());
        HELPER.putBoxedDouble(state, "RadarSearchRadius", target.getRadarSearchRadius());
        HELPER.putBoxedDouble(state, "RadarSearchSuccessMinute", target.getRadarSearchSuccessMinute());
        HELPER.putSerializable(state, "SelectCreditCard", target.getSelectCreditCard());
        HELPER.putString(state, "SessionToken", target.getSessionToken());
        HELPER.putBoxedBoolean(state, "TcCitizen", target.getTcCitizen());
        HELPER.putBoxedInt(state, "TrPosition", target.getTrPosition());
        HELPER.putSerializable(state, "UserInfoModel", target.getUserInfoModel());
        HELPER.putSerializable(state, "UserRegisterModel", target.getUserRegisterModel());
        HELPER.putString(state, "UserStatus", target.getUserStatus());
        HELPER.putBoxedDouble(state, "VehicleDoorCommandRadius", target.getVehicleDoorCommandRadius());
        HELPER.putInt(state, "VehicleListRefreshDurationInMinutes", target.getVehicleListRefreshDurationInMinutes());
        HELPER.putFloat(state, "VehicleListRefreshLimitInMeters", target.getVehicleListRefreshLimitInMeters());
        HELPER.putBoxedDouble(state, "VisiblePriceRatio", target.getVisiblePriceRatio());
    }
}
