/*
 * Keeps one process-wide store of the rental flow's data: login flag, selected car and pricing,
 * several addresses, coupon, the current rental and its step, and a pending deep-link Intent.
 * getInstance creates the shared object on first use, resetInstance drops it so the next call
 * starts again from the field defaults, and setInstance installs another object. Fields marked
 * @State are copied to and from a Bundle by VGarentaStateManager$$StateSaver through the getters
 * and setters below, so a renamed property must be changed there too. The rental-status setters
 * spread one server model over several fields and derive the screen state from the rental step
 * through setState.
 */
package com.allenia.moov.managers;

import android.content.Intent;
import android.location.Location;

import com.evernote.android.state.State;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.CouponCodeModel;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.PriceModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.model.RentalModel;
import com.allenia.moov.api.model.RentalStatusModel;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.screens.activities.CampaignDetailActivity;
import com.allenia.moov.screens.activities.CampaignsActivity;
import com.allenia.moov.screens.activities.FaqActivity;
import com.allenia.moov.screens.activities.OnboardingActivity;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.enums.ScreenRentState;

import java.io.Serializable;

/**
 * Serializable lets the whole manager be written with Java serialization; selectedCoordinate is
 * transient and is left out of that.
 */
public class VGarentaStateManager
        implements Serializable {

    /**
     * Stays null until the first getInstance call, and returns to null after resetInstance.
     */
    private static VGarentaStateManager instance = null;

    // Singleton entry point
    public static VGarentaStateManager getInstance() {
        if (VGarentaStateManager.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an object.
            synchronized (VGarentaStateManager.lock) {
                if (VGarentaStateManager.instance == null) {
                    VGarentaStateManager.instance = new VGarentaStateManager();
                }
            }
        }

        return VGarentaStateManager.instance;
    }

    public static void resetInstance() {
        VGarentaStateManager.instance = null;
    }

    /**
     * Replaces the shared object outright; later getInstance calls return this argument, and
     * passing null has the same effect as resetInstance.
     */
    public static void setInstance(VGarentaStateManager instance) {
        VGarentaStateManager.instance = instance;
    }

    @State
    private CouponCodeModel couponCodeModel;
    @State
    private DeliveryAddressModel customerAddressModel;
    @State
    private Intent deepLinkIntent;
    @State
    private DeliveryAddressModel deliveryAddressModel;
    /**
     * Starts false, so a fresh or reset instance reports logged out.
     */
    @State
    private Boolean loggedIn = false;
    @State
    private RentalInfoModel rentalInfoModel;
    @State
    private RentalModel rentalModel;
    @State
    private RentalType rentalType;
    /**
     * Starts at INITIAL and is later driven by setState.
     */
    @State
    private ScreenRentState screenRentState = ScreenRentState.INITIAL;
    /**
     * While this stays true, setState records the step but leaves screenRentState untouched.
     */
    @State
    private Boolean isScreenFirstTime = true;
    @State
    private String selectedAddress;
    @State
    private CarDetailModel.Vehicle selectedCar;
    @State
    private Integer selectedCarDurationInSecond;
    @State
    private Integer selectedCarIndex;
    @State
    private CarDetailModel selectedCarInfo;
    @State private transient Location selectedCoordinate;
    @State
    private PriceModel selectedPricing;
    @State
    private DeliveryAddressModel userEndAddressModel;
    @State
    private UserInfoModel userInfoModel;
    @State
    private RentalStatusModel userRentalModel;
    /**
     * Holds the raw rental step string that setState maps to a ScreenRentState.
     */
    @State
    private String userRentalState = "AVAILABLE";
    @State
    private DeliveryAddressModel userStartAddressModel;

    /**
     * Returned unchanged by getCallCenterNumber.
     */
    private static final String callCenterNumber = "5550123";
    private static final String garentaNumber = "05550000123";
    /**
     * Guards creation of the shared instance in getInstance.
     */
    private static final Object lock = new Object();

    public void navigateToState(String state) {

    }

    public CouponCodeModel getCouponCodeModel() {
        return this.couponCodeModel;
    }

    public DeliveryAddressModel getCustomerAddressModel() {
        return this.customerAddressModel;
    }

    public Intent getDeepLinkIntent() {
        return this.deepLinkIntent;
    }

    // Returns the pending deep link once, routed to the matching screen
    public Intent getDeepLinkIntentInternal() {
        Intent intent = this.deepLinkIntent;
        if (intent != null) {
            this.deepLinkIntent = null;
            String action = intent.getStringExtra("deep_link_uri");
            if (action != null) {
                if (action.contains("/faq")) {
                    intent.setClass(VGarentaMoov.getInstance().getContext(), FaqActivity.class);
                } else if (action.contains("/tutorial")) {
                    intent.setClass(VGarentaMoov.getInstance().getContext(), OnboardingActivity.class);
                } else if (action.contains("/campaigns")) {
                    intent.setClass(VGarentaMoov.getInstance().getContext(), CampaignsActivity.class);
                } else if (action.contains("/campaign")) {
                    intent.setClass(VGarentaMoov.getInstance().getContext(), CampaignDetailActivity.class);
                }
            }
        }

        return intent;
    }

    public DeliveryAddressModel getDeliveryAddressModel() {
        return this.deliveryAddressModel;
    }

    public Boolean getLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Returns the same field as getLoggedIn.
     */
    public Boolean getLoginState() {
        return this.loggedIn;
    }

    public RentalInfoModel getRentalInfoModel() {
        return this.rentalInfoModel;
    }

    public RentalModel getRentalModel() {
        return this.rentalModel;
    }

    public RentalType getRentalType() {
        return this.rentalType;
    }

    public ScreenRentState getScreenRentState() {
        return this.screenRentState;
    }

    public String getSelectedAddress() {
        return this.selectedAddress;
    }

    public CarDetailModel.Vehicle getSelectedCar() {
        return this.selectedCar;
    }

    public Integer getSelectedCarDurationInSecond() {
        return this.selectedCarDurationInSecond;
    }

    public Integer getSelectedCarIndex() {
        return this.selectedCarIndex;
    }

    public CarDetailModel getSelectedCarInfo() {
        return this.selectedCarInfo;
    }

    public Location getSelectedCoordinate() {
        return this.selectedCoordinate;
    }

    public PriceModel getSelectedPricing() {
        return this.selectedPricing;
    }

    /**
     * Returns the same field as getUserRentalState.
     */
    public String getState() {
        return this.userRentalState;
    }

    public DeliveryAddressModel getUserEndAddressModel() {
        return this.userEndAddressModel;
    }

    public UserInfoModel getUserInfoModel() {
        return this.userInfoModel;
    }

    public RentalStatusModel getUserRentalModel() {
        return this.userRentalModel;
    }

    public String getUserRentalState() {
        return this.userRentalState;
    }

    public DeliveryAddressModel getUserStartAddressModel() {
        return this.userStartAddressModel;
    }

    public Boolean isScreenFirstTime() {
        return this.isScreenFirstTime;
    }

    public void setCouponCodeModel(CouponCodeModel couponCodeModel) {
        if (this.couponCodeModel == null) {
            this.couponCodeModel = new CouponCodeModel();
        }
        this.couponCodeModel = couponCodeModel;
    }

    public void setCustomerAddressModel(DeliveryAddressModel customerAddressModel) {
        this.customerAddressModel = customerAddressModel;
    }

    /**
     * Only an Intent whose is_deep_link_flag extra is true is stored. Null or unflagged Intents
     * are ignored rather than clearing a deep link stored earlier.
     */
    public void setDeepLinkIntent(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                this.deepLinkIntent = intent;
            }
        }
    }

    public void setDeliveryAddressModel(DeliveryAddressModel deliveryAddressModel) {
        this.deliveryAddressModel = deliveryAddressModel;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Writes the same field as setLoggedIn.
     */
    public void setLogin(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setRentalInfoModel(RentalInfoModel rentalInfoModel) {
        this.rentalInfoModel = rentalInfoModel;
    }

    public void setRentalModel(RentalModel rentalModel) {
        this.rentalModel = rentalModel;
    }

    public void setRentalType(RentalType rentalType) {
        this.rentalType = rentalType;
    }

    public void setScreenFirstTime(Boolean screenFirstTime) {
        this.isScreenFirstTime = screenFirstTime;
    }

    public void setScreenRentState(ScreenRentState screenRentState) {
        this.screenRentState = screenRentState;
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setSelectedCar(CarDetailModel.Vehicle selectedCar) {
        this.selectedCar = selectedCar;
    }

    public void setSelectedCarDurationInSecond(Integer selectedCarDurationInSecond) {
        this.selectedCarDurationInSecond = selectedCarDurationInSecond;
    }

    public void setSelectedCarIndex(Integer selectedCarIndex) {
        this.selectedCarIndex = selectedCarIndex;
    }

    public void setSelectedCarInfo(CarDetailModel selectedCarInfo) {
        this.selectedCarInfo = selectedCarInfo;
    }

    public void setSelectedCoordinate(Location selectedCoordinate) {
        this.selectedCoordinate = selectedCoordinate;
    }

    public void setSelectedPricing(PriceModel selectedPricing) {
        this.selectedPricing = selectedPricing;
    }

    /**
     * Sets the step always, but maps it to a screen state only once isScreenFirstTime is false.
     * For example, with that flag false, RENTAL_IN_PROGRESS gives ON_RENT, VEHICLE_ON_DELIVERY
     * gives WAITING_CAR, and an unknown step falls to INITIAL. With the flag still true,
     * screenRentState stays as it was. In that mapping path newState must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    public void setState(String newState, boolean animated) {
        this.userRentalState = newState;

        if (this.isScreenFirstTime != true) {
            switch (this.userRentalState) {
                case "AVAILABLE":
                case "CAR_SELECTED_FOR_RENT":
                    this.screenRentState = ScreenRentState.INITIAL;
                    break;
                case "PREPARING_VEHICLE":
                case "VEHICLE_ON_DELIVERY":
                case "WAITING_CUSTOMER_TO_VEHICLE":
                    this.screenRentState = ScreenRentState.WAITING_CAR;
                    break;
                case "WAITING_RENTAL_START":
                case "RENTAL_IN_PROGRESS":
                case "WAITING_FINAL_PAYMENT":
                    this.screenRentState = ScreenRentState.ON_RENT;
                    break;
                default:
                    this.screenRentState = ScreenRentState.INITIAL;
                    break;
            }
        }
    }

    public void setUserEndAddressModel(DeliveryAddressModel userEndAddressModel) {
        this.userEndAddressModel = userEndAddressModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    /**
     * newModel must be non-null, since its deliveryAddress is read straight away. The delivery
     * address is copied even when null. The rental model and step are updated only when a rental
     * is present, and the step then goes through setState.
     */
    public void setUserRentalModel(RentalInfoModel newModel, boolean animated) {
        this.rentalInfoModel = newModel;

        this.setDeliveryAddressModel(newModel.deliveryAddress);

        if (newModel.rental != null){
            this.setRentalModel(newModel.rental);
            this.setState(newModel.rental.step, animated);
        }
    }

    /**
     * Sets the step without the screen-state mapping that setState applies.
     */
    public void setUserRentalState(String userRentalState) {
        this.userRentalState = userRentalState;
    }

    public void setUserStartAddressModel(DeliveryAddressModel userStartAddressModel) {
        this.userStartAddressModel = userStartAddressModel;
    }

    /**
     * Builds a new address object instead of changing the old one, so references handed out
     * earlier keep their previous coordinates; the address text is left unset.
     */
    public void setCustomerAddressModel(double latitude, double longitude) {
        this.customerAddressModel = new DeliveryAddressModel();
        this.customerAddressModel.latitude = latitude;
        this.customerAddressModel.longitude = longitude;
    }

    /**
     * Like the other coordinate overloads, this replaces the stored object rather than changing it
     * in place.
     */
    public void setDeliveryAddressModel(double latitude, double longitude, String address) {
        this.deliveryAddressModel = new DeliveryAddressModel();
        this.deliveryAddressModel.latitude = latitude;
        this.deliveryAddressModel.longitude = longitude;
        this.deliveryAddressModel.address = address;
    }

    public void setUserEndAddressModel(double latitude, double longitude, String address) {
        this.userEndAddressModel = new DeliveryAddressModel();
        this.userEndAddressModel.latitude = latitude;
        this.userEndAddressModel.longitude = longitude;
        this.userEndAddressModel.address = address;
    }

    public void setUserStartAddressModel(double latitude, double longitude, String address) {
        this.userStartAddressModel = new DeliveryAddressModel();
        this.userStartAddressModel.latitude = latitude;
        this.userStartAddressModel.longitude = longitude;
        this.userStartAddressModel.address = address;
    }

    /**
     * Besides what the RentalInfoModel overload does, this also copies the vehicle and derives the
     * rental type whenever a rental is present. A rentalType string equal to
     * SELF_SERVICE.toString() gives SELF_SERVICE, and any other non-null string gives
     * VALET_SERVICE. A null rentalType leaves the stored type unchanged. newModel must be
     * non-null.
     */
    public void setUserRentalModel(RentalStatusModel newModel, boolean animated) {
        this.userRentalModel = newModel;
        this.setDeliveryAddressModel(newModel.deliveryAddress);

        if (newModel.rental != null){
            this.setRentalModel(newModel.rental);
            this.setState(newModel.rental.step, animated);
            this.setSelectedCar(newModel.vehicle);
            if (newModel.rental.rentalType != null){
                if (newModel.rental.rentalType.equals(RentalType.SELF_SERVICE.toString()))
                    this.setRentalType(RentalType.SELF_SERVICE);
                else
                    this.setRentalType(RentalType.VALET_SERVICE);
            }
        }
        if (newModel.deliveryAddress != null)
            this.setDeliveryAddressModel(newModel.deliveryAddress);
    }

    /**
     * Stores the model only, with none of the copying into address, rental, car or state that the
     * two-argument overload does.
     */
    public void setUserRentalModel(RentalStatusModel userRentalModel) {
        this.userRentalModel = userRentalModel;
    }

    public static String getCallCenterNumber() {
        return callCenterNumber;
    }

    public static String getGarentaNumber() {
        return garentaNumber;
    }
}
