/*
 * Copies every annotated field of a VGarentaStateManager into an Android Bundle and back, 22
 * entries in each direction. save reads each value through the manager's getters and writes it
 * under a key named after the property. restore reads the same keys and passes each value to the
 * matching setter. Intent and Location are stored as Parcelables, and strings, booleans and
 * integers go through typed helpers. Every other value, the enums included, is stored as
 * Serializable, so those model types must stay serializable.
 */
package com.allenia.moov.managers;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.CouponCodeModel;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.PriceModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.model.RentalModel;
import com.allenia.moov.api.model.RentalStatusModel;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.enums.ScreenRentState;

import java.util.HashMap;

/**
 * The type parameter bounded by VGarentaStateManager lets the same saver serve the manager and any
 * subclass, since only its getters and setters are used.
 */
public class VGarentaStateManager$$StateSaver<T extends VGarentaStateManager> extends Injector.Object<T> {

  /**
   * No custom bundler is added here, so this map stays empty for this class.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * One shared helper, named by this class's full name and holding the bundler map, does all reads
   * and writes for both methods.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("com.allenia.moov.managers.VGarentaStateManager$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Each key read here must match, character for character, the key written in save, or that
    // value comes back absent after a restore.
    target.setCouponCodeModel(HELPER.<CouponCodeModel>getSerializable(state, "CouponCodeModel"));
    target.setCustomerAddressModel(HELPER.<DeliveryAddressModel>getSerializable(state, "CustomerAddressModel"));
    // setDeepLinkIntent keeps the restored Intent only if it carries the is_deep_link_flag extra
    // set to true; a null or unflagged Intent leaves the manager's current deep link unchanged.
    target.setDeepLinkIntent(HELPER.<Intent>getParcelable(state, "DeepLinkIntent"));
    target.setDeliveryAddressModel(HELPER.<DeliveryAddressModel>getSerializable(state, "DeliveryAddressModel"));
    target.setScreenFirstTime(HELPER.getBoxedBoolean(state, "ScreenFirstTime"));
    target.setLoggedIn(HELPER.getBoxedBoolean(state, "LoggedIn"));
    target.setRentalInfoModel(HELPER.<RentalInfoModel>getSerializable(state, "RentalInfoModel"));
    target.setRentalModel(HELPER.<RentalModel>getSerializable(state, "RentalModel"));
    target.setRentalType(HELPER.<RentalType>getSerializable(state, "RentalType"));
    target.setScreenRentState(HELPER.<ScreenRentState>getSerializable(state, "ScreenRentState"));
    target.setSelectedAddress(HELPER.getString(state, "SelectedAddress"));
    target.setSelectedCar(HELPER.<CarDetailModel.Vehicle>getSerializable(state, "SelectedCar"));
    target.setSelectedCarDurationInSecond(HELPER.getBoxedInt(state, "SelectedCarDurationInSecond"));
    target.setSelectedCarIndex(HELPER.getBoxedInt(state, "SelectedCarIndex"));
    target.setSelectedCarInfo(HELPER.<CarDetailModel>getSerializable(state, "SelectedCarInfo"));
    // selectedCoordinate is transient in the manager, so Java serialization of the manager drops
    // it and this Bundle entry is what carries it across.
    target.setSelectedCoordinate(HELPER.<Location>getParcelable(state, "SelectedCoordinate"));
    target.setSelectedPricing(HELPER.<PriceModel>getSerializable(state, "SelectedPricing"));
    target.setUserEndAddressModel(HELPER.<DeliveryAddressModel>getSerializable(state, "UserEndAddressModel"));
    target.setUserInfoModel(HELPER.<UserInfoModel>getSerializable(state, "UserInfoModel"));
    target.setUserRentalModel(HELPER.<RentalStatusModel>getSerializable(state, "UserRentalModel"));
    target.setUserRentalState(HELPER.getString(state, "UserRentalState"));
    target.setUserStartAddressModel(HELPER.<DeliveryAddressModel>getSerializable(state, "UserStartAddressModel"));
  }

  @Override
  public void save(T target, Bundle state) {
    // Keys must pair one for one with restore; adding a @State field to the manager means adding
    // it to both methods.
    HELPER.putSerializable(state, "CouponCodeModel", target.getCouponCodeModel());
    HELPER.putSerializable(state, "CustomerAddressModel", target.getCustomerAddressModel());
    HELPER.putParcelable(state, "DeepLinkIntent", target.getDeepLinkIntent());
    HELPER.putSerializable(state, "DeliveryAddressModel", target.getDeliveryAddressModel());
    // The value comes from isScreenFirstTime, the one getter here without a get prefix.
    HELPER.putBoxedBoolean(state, "ScreenFirstTime", target.isScreenFirstTime());
    HELPER.putBoxedBoolean(state, "LoggedIn", target.getLoggedIn());
    HELPER.putSerializable(state, "RentalInfoModel", target.getRentalInfoModel());
    HELPER.putSerializable(state, "RentalModel", target.getRentalModel());
    HELPER.putSerializable(state, "RentalType", target.getRentalType());
    HELPER.putSerializable(state, "ScreenRentState", target.getScreenRentState());
    HELPER.putString(state, "SelectedAddress", target.getSelectedAddress());
    HELPER.putSerializable(state, "SelectedCar", target.getSelectedCar());
    HELPER.putBoxedInt(state, "SelectedCarDurationInSecond", target.getSelectedCarDurationInSecond());
    HELPER.putBoxedInt(state, "SelectedCarIndex", target.getSelectedCarIndex());
    HELPER.putSerializable(state, "SelectedCarInfo", target.getSelectedCarInfo());
    HELPER.putParcelable(state, "SelectedCoordinate", target.getSelectedCoordinate());
    HELPER.putSerializable(state, "SelectedPricing", target.getSelectedPricing());
    HELPER.putSerializable(state, "UserEndAddressModel", target.getUserEndAddressModel());
    HELPER.putSerializable(state, "UserInfoModel", target.getUserInfoModel());
    HELPER.putSerializable(state, "UserRentalModel", target.getUserRentalModel());
    HELPER.putString(state, "UserRentalState", target.getUserRentalState());
    HELPER.putSerializable(state, "UserStartAddressModel", target.getUserStartAddressModel());
  }
}
