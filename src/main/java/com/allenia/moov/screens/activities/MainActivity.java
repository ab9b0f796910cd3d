/*
 * Runs the main car-search screen. It finds the user through a fused location client, lets them
 * switch between valet and self-service modes, asks a REST service for nearby cars, and shows the
 * results either in a horizontal list or in a snapping carousel tied to map markers. Location
 * callbacks write shared state (myLocation, deliveryCarLocation, the state manager's addresses),
 * and getCarList later reads it; in valet mode the map camera's idle target becomes the search
 * point instead. Two main-looper handlers run a repeating self-service refresh and a one-shot
 * valet list auto-hide, and both are cancelled on pause and on every mode change. A radar flow can
 * replace the list with a search circle and a countdown, created and cancelled through its own
 * endpoint.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.CarListItemAdapter;
import com.allenia.moov.api.interfaces.CarInterface;
import com.allenia.moov.api.interfaces.RadarInterface;
import com.garrevo.common.api.models.BaseErrorModel;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.request.RadarRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.RadarResponse;
import com.allenia.moov.api.responses.SearchCarListResponse;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.dialogs.WelcomeDialog;
import com.allenia.moov.screens.fragments.CarDetailFragment;
import com.allenia.moov.screens.fragments.DrawerFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.GarentaCustomTimeDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.interfaces.CarItemClickListener;
import com.allenia.moov.utils.interfaces.GarentaItemClickListener;
import com.allenia.moov.utils.map.SelfServiceCarClusterItem;
import com.allenia.moov.utils.map.SelfServiceCarItemClusterRenderer;
import com.allenia.moov.utils.map.SelfServiceClusterItemInfoWindowAdapter;
import com.allenia.moov.viewholder.CarListItemViewHolder;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.interfaces.fm.MapReadyObserver;
import com.garrevo.common.fragments.VMapFragment;
import com.garrevo.common.map.VClusterItem;
import com.garrevo.common.map.interfaces.VClusterItemClickListener;
import com.garrevo.common.service.FusedLocationClient;
import com.garrevo.common.service.LocationHelper;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * The activity is its own listener for camera-idle, click and carousel scroll/item events. onClick
 * dispatches on view id for every button that init registers with this class.
 */
public class MainActivity extends VGarentaMoovActivity implements
        GoogleMap.OnCameraIdleListener,
        View.OnClickListener,
        DiscreteScrollView.ScrollStateChangeListener<CarListItemViewHolder>,
        DiscreteScrollView.OnItemChangedListener<CarListItemViewHolder> {

    /**
     * Request code for the address picker opened from the address field. onActivityResult matches
     * it to recenter the map on the returned coordinates.
     */
    private static final int GET_ADDRESS_LOCATION = 5000;

    /**
     * Serialises the body of onLocationUpdated, so that myLocation, the geocoded address and the
     * customer address model are updated as one step per fix.
     */
    private final Object locationLock = new Object();
    /**
     * Shared re-entrancy flag for the marker-click handler and onCurrentItemChanged. Whichever of
     * them is handling a selection sets it, and the other returns early instead of reselecting
     * while that work is in progress. Both clear it in a finally block.
     */
    private volatile boolean mIsClusterItemProcessing = false;

    private VMapFragment vMapFragment;
    private DrawerFragment drawerFragment;
    /**
     * One list backs both adapters. It is cleared and refilled in place, never reassigned after
     * init, so the adapters built in init keep seeing the current results.
     */
    private List<CarDetailModel> carDetailList;
    /**
     * Last geocoded address line written by updateAddress. getCarListFailure puts it back into the
     * address field after a failed search.
     */
    private String googleAddress;


    private GarentaCustomTimeDialog garentaCustomTimeDialog;
    /**
     * Latest fix from the location client. It is volatile because click handlers, getLocation and
     * radar code read it without holding locationLock.
     */
    private volatile Location myLocation;
    /**
     * The point that car searches and radars are centred on. In valet mode onCameraIdle makes it
     * follow the camera target. In self-service mode refreshCarListInSelfServiceMode copies
     * myLocation into it. getCarList, createRadar and addRadarOnMap fall back to myLocation while
     * it is null.
     */
    private Location deliveryCarLocation;
    private FusedLocationClient locationService;
    /**
     * Written only by setupTopMenu: true once fine-location permission and high-accuracy mode are
     * confirmed. It gates onCameraIdle, startLocationUpdate and both handler runnables.
     */
    private boolean isLocationSettingFine = false;
    /**
     * Valet results go to the horizontal RecyclerView through this adapter; self-service results
     * go to the carousel through the next one.
     */
    private CarListItemAdapter mValetServiceCarListItemAdapter;
    private CarListItemAdapter mSelfServiceCarListItemAdapter;

    private ImageView menuBtn;
    private DrawerLayout mDrawerLayout;
    private TextView locationTitle;
    private TextView errorDescription;
    private Button openLocationBtn;
    private ImageView myLocationBtn;
    private ImageView pin;
    private TextView address;
    private TextView carSelectInfo;
    private ImageView carSelectInfoExpand;
    private ImageView radarBtn;
    private Animation radarAnimation;
    private RecyclerView recyclerView;
    private DiscreteScrollView discreteScrollView;
    private Button valetServiceBtn;
    private Button selfServiceBtn;
    private ConstraintLayout chooseRentalTypeLayout;
    private Button getCarListBtn;
    private ConstraintLayout carListLyt;
    private LinearLayout searchCarProgress;
    private ConstraintLayout carListNoResultLyt;
    private Button carListNoResultTitle;
    private ImageView carListCancelBtn;
    private Button carListTryAgainBtn;
    private TextView carListNoResultText;
    /**
     * The clone currently drawn in the selected state. onSelectVClusterItem swaps it back to an
     * unselected clone before highlighting the next car.
     */
    private SelfServiceCarClusterItem mSelectedClusterItem = null;
    /**
     * Updated only from self-service search responses, and only when the response includes the
     * field; otherwise the previous value is kept.
     */
    private Boolean inValetServiceHours = false;
    private TextView radarTimeTitleText;
    private TextView radarTimeText;
    private ImageView mAirportButton;
    private ConstraintLayout radarTimeLayout;
    /**
     * Radar duration in minutes. It comes from the picker as a multiple of 15 or is reset to 60 by
     * the radar toggle and cancelRadar; createRadar sends 60 while this is null or zero.
     */
    private Integer radarTimeInMin;
    private CountDownTimer radarTimer;
    /**
     * isRadarOn means the radar panel is replacing the car list. isActiveRadar means a radar was
     * created and has not been cancelled or expired, as last reported by createRadar, cancelRadar,
     * the countdown or changeRadarButtonType.
     */
    private Boolean isRadarOn = false;
    private Boolean isActiveRadar = false;

    private Handler mRefreshHandler;
    private Handler mAutoHideHandler;

    /**
     * Each run in self-service mode reposts itself through startAutoRefreshForSelfService, so
     * refreshes repeat until stopAutoRefreshForSelfService or a mode change removes it. The
     * refresh itself is skipped while location is unconfirmed or a car detail sheet is open, but
     * the next run is still scheduled.
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            Timber.d("Self service auto refresh called.");

            if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
                if (isLocationSettingFine && !isCarDetailFragmentShowing()) {
                    Timber.d("Self service auto refresh running.");

                    // Recenters on the user and, when the first fix arrives, reloads the
                    // self-service list around it.
                    getLocationInternal(true, true);
                }

                startAutoRefreshForSelfService();
            }
        }
    };

    /**
     * Posted once per valet search by setupCarListViews. When it fires while the valet list is
     * shown (get-list button GONE), it throws away the now-stale results and brings back the
     * get-list button and hint text, so the user has to search again.
     */
    private final Runnable mAutoHideRunnable = new Runnable() {
        @Override
        public void run() {
            Timber.d("Valet service auto hide called.");

            if (isLocationSettingFine && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.VALET_SERVICE)) {
                if (getCarListBtn.getVisibility() == View.GONE) {
                    clearCarDetailList();
                    carListVisibilityOptions(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
                }
            }


        }
    };

    /**
     * mTextViewExpanded starts true and is flipped by the arrow button; mTextViewDefaultLines is
     * the maxLines used when collapsed.
     */
    private boolean mTextViewExpandable = true;
    private boolean mTextViewExpanded = true;
    private int mTextViewDefaultLines = 1;

    /**
     * Sets the four result containers in one call, in this order: get-list button, valet list,
     * no-result/radar panel, self-service carousel. For example (VISIBLE, GONE, GONE, GONE) leaves
     * only the button showing.
     */
    private void carListVisibilityOptions(Integer getCarListVisibility, Integer recyclerVisibility, Integer noResultVisibility, Integer scrollVisibility) {
        getCarListBtn.setVisibility(getCarListVisibility);
        recyclerView.setVisibility(recyclerVisibility);
        carListNoResultLyt.setVisibility(noResultVisibility);
        discreteScrollView.setVisibility(scrollVisibility);
    }

    /**
     * Rebuilds the hint under the search bar. Radar flags take precedence over rental type, so an
     * open radar panel always shows a radar subtitle whatever the mode.
     */
    private void changeCarSelectInfo(RentalType rentalType, Boolean inValetServiceHours) {
        carSelectInfo.setVisibility(View.VISIBLE);
        carSelectInfoExpand.setVisibility(View.VISIBLE);

        // A fresh listener is set on every call. It toggles maxLines between 40 and
        // mTextViewDefaultLines over 100 ms, then fades the arrow out and back in.
        carSelectInfoExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTextViewExpanded) {                    // set maxLines to a very high num. when expand it NOW and changes when collapses.
                    mTextViewExpanded = true;
                    ObjectAnimator.ofInt(carSelectInfo, "maxLines", 40).setDuration(100).start();
                } else {
                    mTextViewExpanded = false;
                    ObjectAnimator.ofInt(carSelectInfo, "maxLines", mTextViewDefaultLines).setDuration(100).start();
                }

                final Animation fadeOutAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.fadeout);
                final Animation fadeInAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.fadein);
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The icon is swapped only after the fade-out ends, so the change is
                        // hidden while the arrow is invisible; up when expanded, down when
                        // collapsed.
                        if (mTextViewExpanded) {
                            carSelectInfoExpand.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_up_arrow, R.color.moovSteelGrey));

                        } else {
                            carSelectInfoExpand.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_down_arrow, R.color.moovSteelGrey));
                        }

                        carSelectInfoExpand.startAnimation(fadeInAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                carSelectInfoExpand.startAnimation(fadeOutAnimation);
            }
        });

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (isRadarOn) {
            if (isActiveRadar) {
                spannableStringBuilder.append(getResources().getString(R.string.Radar_SearchBarActiveSubtitle));
            } else {
                spannableStringBuilder.append(getResources().getString(R.string.Radar_SearchBarPassiveSubtitle));
            }
        } else {
            // Valet mode highlights the valet phrase inside the move-pin description. Self-service
            // shows the hidden-active-radar title when a radar is active, and otherwise the plain
            // self-service description.
            if (rentalType.equals(RentalType.VALET_SERVICE)) {
                String valetServiceDescriptionHead = getResources().getString(R.string.SearchArea_MovePinDescription);
                SpannableString boldSpannableValet = new SpannableString(valetServiceDescriptionHead);
                String valePartStr = getResources().getString(R.string.SearchArea_ValetService);
                // The span covers just the phrase: the end is its start plus its length, so a
                // 12-character phrase found at index 20 is coloured purple and bold over 20..32.
                int boldStartValetPartIndex = valetServiceDescriptionHead.indexOf(valePartStr);
                int boldEndValetPartIndex = valePartStr.length() + boldStartValetPartIndex;
                boldSpannableValet.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moovPurple)), boldStartValetPartIndex, boldEndValetPartIndex, 0);
                boldSpannableValet.setSpan(new StyleSpan(Typeface.BOLD), boldStartValetPartIndex, boldEndValetPartIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableStringBuilder.append(boldSpannableValet);
            } else {
                SpannableString boldSpannableSelfService = new SpannableString(isActiveRadar ? getResources().getString(R.string.Radar_SearchBarRadarHiddenAndActiveTitle) : getResources().getString(R.string.SearchArea_SelfServiceDescription));
                spannableStringBuilder.append(boldSpannableSelfService);
            }
        }

        carSelectInfo.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // Each call adds a layout listener; the first layout pass turns mTextViewExpandable false
        // and later passes leave it false.
        carSelectInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mTextViewExpandable) {
                    mTextViewExpandable = false;
                }
            }
        });
    }

    /**
     * Full reset on a mode change: clear map overlays and results, store the new type, drop the
     * selected marker, cancel both timers, then restyle the two toggle buttons so the chosen one
     * is filled and the other is outlined.
     */
    private void changeRentalType(RentalType type) {
        if (vMapFragment != null && vMapFragment.mMap != null)
            vMapFragment.mMap.clear();

        // Runs before the new type is stored, so it notifies the adapter of the mode being left.
        // On the very first call no type exists yet and it returns without clearing.
        clearCarDetailList();
        VGarentaStateManager.getInstance().setRentalType(type);
        changeCarSelectInfo(type, inValetServiceHours);
        mSelectedClusterItem = null;
        stopAutoRefreshForSelfService();
        stopAutoHideForValetService();

        // Self-service hides the centre pin, because searches use the device location rather than
        // the camera target. It then shows the carousel, requests a fix with a vehicle refresh,
        // starts the periodic refresh and shows the radar button.
        if (type.equals(RentalType.SELF_SERVICE)) {
            pin.setVisibility(View.GONE);
            carListVisibilityOptions(View.GONE, View.GONE, View.GONE, View.VISIBLE);

            selfServiceBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bnb_left_green));
            selfServiceBtn.setCompoundDrawablesWithIntrinsicBounds(null, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_self_service, R.color.white), null, null);
            selfServiceBtn.setTextColor(getResources().getColor(R.color.white));
            valetServiceBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bnb_right_white));
            valetServiceBtn.setCompoundDrawablesWithIntrinsicBounds(null, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vale_selected, R.color.moovPurple), null, null);
            valetServiceBtn.setTextColor(getResources().getColor(R.color.moovPurple));

            getLocationInternal(true, true);
            startAutoRefreshForSelfService();
            setRadarButtonState(true);
        } else {
            // Valet shows the pin, because onCameraIdle takes the search point from the camera
            // target. It clears any self-service markers, shows the get-list button, requests a
            // fix without a vehicle refresh and hides the radar button.
            pin.setVisibility(View.VISIBLE);

            setupSelfServiceCarListOnMap(false);
            carListVisibilityOptions(View.VISIBLE, View.GONE, View.GONE, View.GONE);

            selfServiceBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bnb_left_white));
            selfServiceBtn.setCompoundDrawablesWithIntrinsicBounds(null, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_self_service, R.color.moovBluishGreen), null, null);
            selfServiceBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            valetServiceBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bnb_right_purple));
            valetServiceBtn.setCompoundDrawablesWithIntrinsicBounds(null, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vale_selected, R.color.white), null, null);
            valetServiceBtn.setTextColor(getResources().getColor(R.color.white));

            getLocationInternal(true);
            setRadarButtonState(false);
        }
    }

    /**
     * Empties the shared list and notifies the adapter for the current mode. In self-service it
     * also detaches the carousel adapter, which getCarListSuccess attaches again.
     */
    private void clearCarDetailList() {
        RentalType rentalType = VGarentaStateManager.getInstance().getRentalType();
        if (rentalType == null) {
            return;
        }

        carDetailList.clear();
        if (rentalType.equals(RentalType.SELF_SERVICE)) {
            mSelfServiceCarListItemAdapter.notifyDataSetChanged();
            discreteScrollView.setAdapter(null);
        } else {
            mValetServiceCarListItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dismisses the detail dialog found by tag and also removes it through a state-loss-tolerant
     * commit. Executing pending transactions right away means isCarDetailFragmentShowing reports
     * false as soon as this returns.
     */
    private void closeCarDetailFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(CarDetailFragment.TAG);
        if (existingFragment != null) {
            // A dismiss failure, including a failed cast, is only printed; the remove transaction
            // below still runs.
            try {
                ((DialogFragment) existingFragment).dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            ft.remove(existingFragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    /**
     * Recursively sets the enabled state on a view and every descendant.
     * updateSearchCarProgressView uses it to lock the map and the mode toggle while a search runs.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * Puts the screen back to idle after a failed search: spinner and hint hidden, list views
     * redrawn empty, last geocoded address restored. Buttons are re-enabled on every path.
     */
    private void getCarListFailure(RetrofitError error) {
        updateSearchCarProgressView(false);
        carSelectInfo.setVisibility(View.GONE);
        carSelectInfoExpand.setVisibility(View.GONE);
        setupCarListViews();
        address.setText(googleAddress);

        BaseErrorModel errorModel = getParseErrorModel(error);
        // If the body cannot be parsed into an error with an id, the generic error dialog is shown
        // and the method stops early.
        if (errorModel == null || errorModel.error == null || errorModel.error.errorId == null) {
            showErrorDialogAndLog(this, error, "");
            changeButtonEnabled(true);
            return;
        }
        // Only ids 16, 25, 26 and 50 are shown as the in-page no-result panel with the server's
        // message; any other id gets the generic error dialog.
        if (errorModel.error.errorId == 16 || errorModel.error.errorId == 25 || errorModel.error.errorId == 26 || errorModel.error.errorId == 50) {
            errorDescription.setVisibility(View.GONE);
            String errorMessage = getParseErrorMessage(error);

            // The panel varies by id: 26 shows both the try-again button and the title, 50 hides
            // both, and 16 and 25 show the title only. The radar timer stays hidden in all three.
            if (errorModel.error.errorId == 26) {
                setNoResultLayout(getResources().getString(R.string.VehicleNoResults_NoVehiclesFound), getResources().getDrawable(R.drawable.icon_no_result), errorMessage, true, true, false);
            } else if (errorModel.error.errorId == 50) {
                setNoResultLayout(getResources().getString(R.string.VehicleNoResults_NoVehiclesFound), getResources().getDrawable(R.drawable.icon_no_result), errorMessage, false, false, false);
            } else {
                setNoResultLayout(getResources().getString(R.string.VehicleNoResults_NoVehiclesFound), getResources().getDrawable(R.drawable.icon_no_result), errorMessage, false, true, false);
            }
        } else {
            showErrorDialogAndLog(this, error, "");
        }

        changeButtonEnabled(true);
    }

    /**
     * Appends the returned vehicles to the list that getCarList already cleared, attaches or
     * refreshes the adapter for the current mode, shows the server's address, redraws the result
     * views and sends an analytics list event.
     */
    private void getCarListSuccess(SearchCarListResponse searchCarListResponse) {
        errorDescription.setVisibility(View.GONE);

        // A null or empty response leaves the list empty, but the adapters are still refreshed so
        // the UI shows no stale cars.
        if (searchCarListResponse != null && searchCarListResponse.rentalVehicleInfoList != null && searchCarListResponse.rentalVehicleInfoList.size() > 0) {
            carDetailList.addAll(searchCarListResponse.rentalVehicleInfoList);
        }

        if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
            discreteScrollView.setAdapter(mSelfServiceCarListItemAdapter);
        } else {
            mValetServiceCarListItemAdapter.notifyDataSetChanged();
        }

        if (searchCarListResponse != null && searchCarListResponse.searchLocation != null) {
            if (searchCarListResponse.searchLocation.address != null)
                address.setText(searchCarListResponse.searchLocation.address);
            else
                address.setText("");

            // Overwrites the delivery address that getCarList stored with empty text, using the
            // server's search coordinates and its address, or an empty string when none came back.
            VGarentaStateManager.getInstance().setDeliveryAddressModel(searchCarListResponse.searchLocation.latitude, searchCarListResponse.searchLocation.longitude, searchCarListResponse.searchLocation.address != null ? searchCarListResponse.searchLocation.address : "");
        }

        setupCarListViews();

        // The analytics title is chosen by mode and passed through unchanged.
        String title = VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? "valesiz list" : "valeli list";
        AnalyticsManager.build(getApplicationContext()).sendViewItemListEvent(title);

        changeButtonEnabled(true);
    }

    @SuppressLint("MissingPermission")
    private synchronized void getLocationInternal(boolean shouldSetPosition) {
        getLocationInternal(shouldSetPosition, false);
    }

    @SuppressLint("MissingPermission")
    private synchronized void getLocationInternal(boolean shouldSetPosition, boolean shouldRefreshVehicles) {
        Timber.d("getLocation. shouldFocus: %s", shouldSetPosition);

        // The progress dialog is shown only when recentering, and is closed on the first fix or on
        // failure.
        if (shouldSetPosition)
            showPd(getResources().getString(R.string.Generic_GettingLocation));

        if (vMapFragment != null && vMapFragment.mMap != null && LocationHelper.isLocationGranted(this))
            vMapFragment.mMap.setMyLocationEnabled(true);

        // An array, so the anonymous callback can change captured values: index 0 is the pending
        // recenter, index 1 the pending vehicle refresh.
        final boolean[] parameters = {shouldSetPosition, shouldRefreshVehicles};
        locationService.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationService.start(20 * 1000, new FusedLocationClient.FusedLocationCallback() {
            @Override
            public void onLocationUpdated(@NonNull Location location) {

                if (parameters[0]) {
                    dismissPd();
                }

                synchronized (locationLock) {
                    myLocation = location;
                    // Every fix is reverse-geocoded and handed, together with the location, to the
                    // base-class address handler.
                    setUserAddressLocationAndAddressText(myLocation, locationService.getFirstAddress(location));

                    // The customer address model follows the device on every fix, separately from
                    // the delivery address, which follows the search point.
                    VGarentaStateManager.getInstance().setCustomerAddressModel(myLocation.getLatitude(), myLocation.getLongitude());

                    Timber.d("getLocation. lat: " + myLocation.getLatitude() + " lng: " + myLocation.getLongitude());

                    if (parameters[0]) {
                        parameters[0] = false;
                        try {
                            if (vMapFragment != null && vMapFragment.mMap != null) {
                                // Zoom 16 at the fix while keeping the current tilt and bearing.
                                // The camera-idle listener is registered only after this first
                                // programmatic move, so valet camera handling starts once the map
                                // is centred on the user.
                                CameraPosition cameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 16, vMapFragment.mMap.getCameraPosition().tilt, vMapFragment.mMap.getCameraPosition().bearing);
                                vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                vMapFragment.mMap.setOnCameraIdleListener(MainActivity.this);
                            }
                        } catch (Exception e) {
                            Timber.e(e, "onLocationUpdated failed");
                        }
                    }

                    // Marks that this fix has already caused a refresh, so the distance check
                    // below does not start a second one for the same fix.
                    boolean isVehicleListRefreshed = false;
                    if (parameters[1]) {
                        parameters[1] = false;
                        isVehicleListRefreshed = true;
                        Timber.i("Vehicle refresh started...");
                        refreshCarListInSelfServiceMode();
                    }

                    // Checked after the state updates: a finishing or destroyed activity stops
                    // location updates and skips the rest.
                    if (isFinishing() || isDestroyed()) {
                        locationService.stop();
                        return;
                    }

                    // Only fixes with accuracy under 99 m are acted on. In self-service a fix is
                    // compared with the last search point, and a refresh runs when the user moved
                    // further than the configured limit but less than 1000 m. With limit 200, a
                    // 350 m move refreshes, while 150 m or 1200 m do not; a limit of 0 or less
                    // turns this off. In valet mode a good fix stops updates, since the search
                    // point comes from the camera.
                    float accuracy = location.getAccuracy();
                    if (accuracy < 99) {
                        if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
                            float limit = VGarentaMoov.getInstance().getVehicleListRefreshLimitInMeters();
                            if (!isVehicleListRefreshed && deliveryCarLocation != null && limit > 0.0f) {
                                float dist = deliveryCarLocation.distanceTo(location);
                                if (dist > limit && dist < 1000.0f) {
                                    Timber.i("Location based vehicle refresh started");
                                    refreshCarListInSelfServiceMode();
                                } else {
                                    Timber.d("Location based vehicle refresh skipped due to min/max distance");
                                }
                            }
                        } else {
                            locationService.stop();
                        }
                    }
                }
            }

            @Override
            public void onLocationFailed(@NonNull String failReason) {
                Timber.w("onLocationFailed: %s", failReason);

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (parameters[0])
                    dismissPd();

                if (failReason.equals("LocationDisabled")) {
                    locationService.showLocationSettingsDialog();
                } else if (failReason.equals("LocationModeLow")) {
                    locationService.showLocationSettingsDialog();
                } else if (failReason.equals("TimeoutOccurred") && shouldSetPosition == true) {
                    GarentaCustomDialog garentaCustomDialog = new GarentaCustomDialog(MainActivity.this, PopupTypes.ICON_ONE_BUTTON, MainActivity.this.getResources().getDrawable(R.drawable.icon_error_emoji), "Konumunu alırken bir sorunla karşılaştık. Uygulamayı kullanmaya devam edebilmek için tekrar denemelisin", "", "Tekrar Dene", "", "");
                    // The retry dialog cannot be cancelled, so its only exit is the button that
                    // requests location again.
                    garentaCustomDialog.setCancelable(false);
                    garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                        @Override
                        public void onOkClick(String button1Text) {
                            // Posted to the main looper, so the new recentering request starts
                            // after the dialog callback has returned.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity.this.getLocationInternal(true);
                                }
                            });
                        }

                        @Override
                        public void onCancelClick(String button2Text) {

                        }
                    });
                    garentaCustomDialog.show();
                }
            }
        });
    }

    /**
     * Binds views, configures both adapters, the carousel, the map info-window adapter and map
     * observers, and registers this activity as the click listener. It must run after
     * setContentView; it ends with the radar button hidden.
     */
    private void init() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.activity_main_drawer_layout);
        menuBtn = (ImageView) findViewById(R.id.activity_main_btnMenu);
        locationTitle = (TextView) findViewById(R.id.activity_main_txtLocationTitle);
        openLocationBtn = (Button) findViewById(R.id.activity_main_btnOpenLocation);
        carSelectInfo = (TextView) findViewById(R.id.activity_main_txtCarSelect);
        carSelectInfoExpand = (ImageView) findViewById(R.id.txtCarSelectExpand);
        address = (TextView) findViewById(R.id.activity_main_edtAddress);
        myLocationBtn = (ImageView) findViewById(R.id.activity_main_btnMyLocation);
        pin = (ImageView) findViewById(R.id.activity_main_pin_here);
        recyclerView = (RecyclerView) findViewById(R.id.recylerView);
        errorDescription = (TextView) findViewById(R.id.activity_main_txtErrorDescription);
        mAirportButton = (ImageView) findViewById(R.id.airport_button);
        getCarListBtn = (Button) findViewById(R.id.activity_main_btnGetCarList);
        carListLyt = (ConstraintLayout) findViewById(R.id.activity_main_lytCarList);
        searchCarProgress = (LinearLayout) findViewById(R.id.activity_main_lytSearchCarProgress);
        drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        carListNoResultLyt = (ConstraintLayout) findViewById(R.id.activity_main_lytNoResultCarList);
        carListNoResultTitle = (Button) findViewById(R.id.activity_main_btnNoResultTitleText);
        carListNoResultText = (TextView) findViewById(R.id.activity_main_txtNoResultText);
        carListCancelBtn = (ImageView) findViewById(R.id.activity_main_btnCancelCarListNoResult);
        carListTryAgainBtn = (Button) findViewById(R.id.activity_main_btnTryAgainCarList);
        radarTimeLayout = (ConstraintLayout) findViewById(R.id.activity_main_lytRadarTimer);
        radarTimeTitleText = (TextView) findViewById(R.id.activity_main_txtRadarTitle);
        radarTimeText = (TextView) findViewById(R.id.activity_main_txtRadarTime);
        // Opens the radar duration picker. It returns at once while a radar exists, so an active
        // radar's duration cannot be changed.
        radarTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null)
                    return;

                List<String> listItems = new ArrayList<>();
                // Options are 15-minute steps up to the configured maximum: a maximum of 90 gives
                // 6 entries (15..90), 100 gives 6.67 truncated to 6, and with no setting there are
                // 4 entries (15..60).
                int end = 4;
                if (VGarentaMoov.getInstance().getRadarSearchMaxDurationInMinutes() != null)
                    end = Double.valueOf(VGarentaMoov.getInstance().getRadarSearchMaxDurationInMinutes().doubleValue() / 15d).intValue();
                for (int i = 0; i < end; i++) {
                    listItems.add(getResources().getString(R.string.Generic_Minute, 15 * (i + 1)));
                }
                garentaCustomTimeDialog = new GarentaCustomTimeDialog(MainActivity.this, listItems, new GarentaItemClickListener() {
                    @Override
                    public void onItemClick(Integer minute) {
                        // The value the dialog reports is multiplied by 15 to get minutes, which
                        // are stored and shown through setRadarTime.
                        radarTimeInMin = minute * 15;
                        setRadarTime(radarTimeInMin);
                        garentaCustomTimeDialog.dismiss();
                    }
                });

                garentaCustomTimeDialog.show();
            }
        });
        valetServiceBtn = (Button) findViewById(R.id.activity_main_imgValetService);
        selfServiceBtn = (Button) findViewById(R.id.activity_main_imgSelfService);
        chooseRentalTypeLayout = (ConstraintLayout) findViewById(R.id.activity_main_lytChooseType);
        radarBtn = (ImageView) findViewById(R.id.activity_main_btnRadar);
        radarAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point);
        // The rotation starts here, but setRadarButtonState(false) at the end of init stops it and
        // hides the button until a mode change shows it.
        radarBtn.startAnimation(radarAnimation);

        carDetailList = new ArrayList<>();
        googleAddress = "";
        // This single client is used by every location request and is paused, resumed and stopped
        // by the lifecycle methods.
        locationService = new FusedLocationClient(this);

        vMapFragment = (VMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        vMapFragment.setInfoWindowAdapter(new SelfServiceClusterItemInfoWindowAdapter(this));

        // Registers the map observers now, because assetsReady is where the default rental type
        // and location updates begin.
        mapAssetsReady();

        openLocationBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_location, R.color.white), null, null, null);
        myLocationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_my_location, R.color.moovBluishGreen));
        carSelectInfoExpand.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_up_arrow, R.color.moovSteelGrey));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Valet list taps ask for confirmation when the user is more than 100 m (distanceTo is in
        // metres) from the search pin, or when either location is unknown; otherwise the car
        // detail opens directly.
        mValetServiceCarListItemAdapter = new CarListItemAdapter(carDetailList, new CarItemClickListener() {
            @Override
            public void onItemClick(CarDetailModel carDetailModel, Integer pos) {
                if (myLocation == null || deliveryCarLocation == null || myLocation.distanceTo(deliveryCarLocation) > 100) {
                    garentaCustomDialog = new GarentaCustomDialog(MainActivity.this, PopupTypes.TWO_BUTTONS, null, getResources().getString(R.string.Main_ValetServiceWarning), "", getResources().getString(R.string.Generic_Yes), getResources().getString(R.string.Generic_Cancel), "");

                    garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                        @Override
                        public void onOkClick(String button1Text) {
                            selectClickedCar(carDetailModel, pos);
                        }

                        @Override
                        public void onCancelClick(String button2Text) {

                        }
                    });
                    garentaCustomDialog.setCancelable(false);
                    garentaCustomDialog.show();

                } else {
                    selectClickedCar(carDetailModel, pos);
                }
            }
        });
        recyclerView.setAdapter(mValetServiceCarListItemAdapter);

        discreteScrollView = (DiscreteScrollView) findViewById(R.id.discreteScrollView);
        discreteScrollView.setSlideOnFling(true);
        discreteScrollView.addOnItemChangedListener(this);
        discreteScrollView.addScrollStateChangeListener(this);
        discreteScrollView.setItemTransitionTimeMillis(300);

        discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        // Carousel taps open details only for the centred item, or for any item while the carousel
        // is hidden. Tapping a side item scrolls it to the centre first, which fires
        // onCurrentItemChanged to highlight its marker.
        mSelfServiceCarListItemAdapter = new CarListItemAdapter(carDetailList, new CarItemClickListener() {
            @Override
            public void onItemClick(CarDetailModel carDetailModel, Integer pos) {
                if (discreteScrollView.getVisibility() == View.GONE
                        || discreteScrollView.getCurrentItem() == pos) {
                    selectClickedCar(carDetailModel, pos);
                } else {
                    discreteScrollView.smoothScrollToPosition(pos);
                }
            }
        });
        // Attached here; clearCarDetailList detaches it and getCarListSuccess attaches it again.
        discreteScrollView.setAdapter(mSelfServiceCarListItemAdapter);

        openLocationBtn.setOnClickListener(this);
        myLocationBtn.setOnClickListener(this);
        menuBtn.setOnClickListener(this);
        address.setOnClickListener(this);
        getCarListBtn.setOnClickListener(this);
        carListCancelBtn.setOnClickListener(this);
        carListTryAgainBtn.setOnClickListener(this);
        valetServiceBtn.setOnClickListener(this);
        selfServiceBtn.setOnClickListener(this);
        mAirportButton.setOnClickListener(this);
        radarBtn.setOnClickListener(this);

        setRadarButtonState(false);
    }

    /**
     * True only when a fragment with the detail tag exists and is added. It blocks duplicate
     * sheets in openCarDetailFragment and pauses the periodic refresh.
     */
    private boolean isCarDetailFragmentShowing() {
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(CarDetailFragment.TAG);
        return existingFragment != null && existingFragment.isAdded();
    }

    /**
     * Wires the map fragment's callbacks: assets becoming ready start the default mode and
     * location updates, and marker taps select the matching car.
     */
    private void mapAssetsReady() {
        vMapFragment.addAssetSetChangedObserver(new MapReadyObserver() {
            @Override
            public void assetsReady() {
                Timber.i("assetsReady called");
                startDefaultRentalType();
                startLocationUpdate();
            }
        });

        vMapFragment.addClusterItemListener(new VClusterItemClickListener() {
            @Override
            public void handleEvent(VClusterItem item) {
                // Drops the tap while another selection is in progress; the finally block clears
                // the flag even when the cast or the scroll throws.
                if (mIsClusterItemProcessing) {
                    return;
                }

                try {
                    mIsClusterItemProcessing = true;
                    CarDetailModel carDetailModel = null;
                    if (item != null && item.getTag() != null) {
                        carDetailModel = (CarDetailModel) item.getTag();
                        Timber.d("handleEvent: %s", carDetailModel == null ? 0 : carDetailModel);

                        // Items without a tag are neither highlighted nor scrolled to.
                        final ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();
                        onSelectVClusterItem(item, clusterManager);
                    }

                    if (carDetailModel != null) {
                        // find carDetailModel index
                        int pos = -1;
                        // pos starts at -1 and is incremented before each comparison, so a match
                        // on the third car breaks with pos 2. An empty list leaves pos at -1,
                        // which the check below rejects.
                        for (CarDetailModel car : carDetailList) {
                            pos += 1;
                            if (car.vehicle.id.equals(carDetailModel.vehicle.id)) {
                                break;
                            }
                        }

                        // Scrolls the carousel only when it has an adapter holding at least pos +
                        // 1 items, so a stale index cannot scroll out of range.
                        if (pos >= 0 &&
                                discreteScrollView != null &&
                                discreteScrollView.getAdapter() != null &&
                                discreteScrollView.getAdapter().getItemCount() > 0 &&
                                discreteScrollView.getAdapter().getItemCount() > pos) {
                            discreteScrollView.smoothScrollToPosition(pos);
                        }
                    }
                } finally {
                    mIsClusterItemProcessing = false;
                }
            }

            @Override
            public void handleMapClickEvent() {
                Timber.d("handleMapClickEvent");
            }
        });
    }

    /**
     * Cluster items are replaced rather than changed: the previous selection is removed and
     * re-added as an unselected clone, and the tapped item is removed and re-added as a selected
     * clone. Re-clustering then redraws both icons. The selected clone is stored because that is
     * the instance the manager now holds.
     */
    private void onSelectVClusterItem(VClusterItem item, ClusterManager<VClusterItem> clusterManager) {
        if (this.mSelectedClusterItem != null) {
            clusterManager.removeItem(this.mSelectedClusterItem);
            SelfServiceCarClusterItem oldItem = (SelfServiceCarClusterItem) this.mSelectedClusterItem.clone();
            oldItem.setSelected(false);
            clusterManager.addItem(oldItem);
        }

        clusterManager.removeItem(item);
        SelfServiceCarClusterItem newItem = (SelfServiceCarClusterItem) item.clone();
        newItem.setSelected(true);
        clusterManager.addItem(newItem);
        this.mSelectedClusterItem = newItem;
        clusterManager.cluster();
    }

    /**
     * Synchronized and guarded by isCarDetailFragmentShowing so sheets cannot stack. Executing
     * pending transactions makes the fragment added at once, so the guard sees it on the next
     * call.
     */
    private synchronized void openCarDetailFragment() {
        if (isCarDetailFragmentShowing()) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        CarDetailFragment carDetailFragment = CarDetailFragment.newInstance();
        carDetailFragment.show(ft, CarDetailFragment.TAG);
        fm.executePendingTransactions();
    }

    private void openDriverLicenceActivity() {
        Intent intent = new Intent(getApplicationContext(), DriverLicenceActivity.class);
        startActivity(intent);
    }

    private void openOrderSummaryActivity() {
        Intent intent = new Intent(getApplicationContext(), OrderSummaryActivity.class);
        // The car chosen in selectClickedCar travels to the summary screen under the "CarData"
        // extra.
        intent.putExtra("CarData", VGarentaStateManager.getInstance().getSelectedCarInfo());
        startActivity(intent);
    }

    private void openPassportImageActivity() {
        Intent intent = new Intent(getApplicationContext(), PassportImageActivity.class);
        startActivity(intent);
    }

    /**
     * Clears the map and starts a new search, showing the valet list container while results load;
     * getCarList itself turns the spinner on.
     */
    private void refreshCarList() {
        if (vMapFragment != null && vMapFragment.mMap != null)
            vMapFragment.mMap.clear();

        updateSearchCarProgressView(false);
        getCarList();
        carListVisibilityOptions(View.GONE, View.VISIBLE, View.GONE, View.GONE);
    }

    /**
     * Self-service only: the search point is reset to the current device location first, which
     * also makes it the reference for the distance-based refresh in getLocationInternal.
     */
    private void refreshCarListInSelfServiceMode() {
        if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
            deliveryCarLocation = myLocation;
            refreshCarList();
        }
    }

    /**
     * Shows the no-result panel on its own. With the radar timer visible, setRadarLayout styles
     * the button and timer according to whether a radar response is stored; otherwise the
     * try-again text is restored. Hidden parts use INVISIBLE so the layout keeps its shape.
     */
    private void setNoResultLayout(String noResultTitle, Drawable noResultIcon, String noResultDescription, Boolean isTryAgainVisible, Boolean isTitleVisible, Boolean isRadarTimerVisible) {
        carListVisibilityOptions(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        carListNoResultTitle.setText(noResultTitle);
        carListNoResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(noResultIcon, null, null, null);
        carListNoResultTitle.setTextColor(getResources().getColor(R.color.moovBlack));
        carListNoResultText.setText(noResultDescription);

        if (isRadarTimerVisible) {
            radarTimeLayout.setVisibility(View.VISIBLE);
            setRadarLayout(noResultDescription, VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null);
        } else {
            radarTimeLayout.setVisibility(View.GONE);
            carListTryAgainBtn.setText(getResources().getString(R.string.VehicleNoResults_TryAgain));
            carListTryAgainBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        if (isTryAgainVisible) {
            carListTryAgainBtn.setVisibility(View.VISIBLE);
        } else {
            carListTryAgainBtn.setVisibility(View.INVISIBLE);
        }
        if (isTitleVisible) {
            carListNoResultTitle.setVisibility(View.VISIBLE);
        } else {
            carListNoResultTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Self-service plots the cars on the map and shows the carousel. Valet clears the markers,
     * shows the list and restarts the auto-hide countdown, stopping it first so only one countdown
     * is pending. The spinner is hidden in both cases.
     */
    private void setupCarListViews() {
        if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
            setupSelfServiceCarListOnMap(true);
            recyclerView.setVisibility(View.GONE);
            discreteScrollView.setVisibility(View.VISIBLE);
        } else {
            setupSelfServiceCarListOnMap(false);
            recyclerView.setVisibility(View.VISIBLE);
            discreteScrollView.setVisibility(View.GONE);

            stopAutoHideForValetService();
            startAutoHideForValetService();
        }

        updateSearchCarProgressView(false);
    }

    /**
     * Does nothing until the map exists. A fresh renderer is installed and the items cleared on
     * every call; with isAddVehicle and a non-empty list, one marker per car is built, tagged with
     * its model and labelled with its distance, for example "350 m", and the map zooms to the
     * first car.
     */
    private void setupSelfServiceCarListOnMap(boolean isAddVehicle) {
        if (vMapFragment.mMap == null) {
            return;
        }

        ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();
        if (clusterManager != null) {
            vMapFragment.setClusterRenderer(new SelfServiceCarItemClusterRenderer(this, vMapFragment.mMap, clusterManager));
            clusterManager.clearItems();
        }

        if (isAddVehicle && this.carDetailList != null && this.carDetailList.size() > 0) {
            // The icons and the selected bitmap are decoded once and shared by every marker.
            BitmapDescriptor unselectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_pin_self_service_sedan);
            BitmapDescriptor selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_pin_self_service_sedan_2);
            Bitmap selectedIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_pin_self_service_sedan_2);

            ArrayList<VClusterItem> newCarClusterItemList = new ArrayList<VClusterItem>();

            for (CarDetailModel item : this.carDetailList) {
                SelfServiceCarClusterItem vItem = new SelfServiceCarClusterItem(
                        item.vehicle.vehicleLocation.latitude,
                        item.vehicle.vehicleLocation.longitude,
                        item.distance.distanceInMeters + " m",
                        "",
                        "",
                        unselectedIcon);
                vItem.setTag(item);
                vItem.setSelectedIcon(selectedIcon);
                vItem.setSelectedIconBitmap(selectedIconBitmap);
                newCarClusterItemList.add(vItem);
            }

            vMapFragment.triggerClusterObservers(false);
            vMapFragment.addItemsOnMap(newCarClusterItemList);
            clusterManager.cluster();

            // zoom to the first car in the list
            CarDetailModel firstCarDetailModel = this.carDetailList.get(0);
            LatLng nearestCarLatLng = new LatLng(firstCarDetailModel.vehicle.vehicleLocation.latitude, firstCarDetailModel.vehicle.vehicleLocation.longitude);
            vMapFragment.zoomMap(nearestCarLatLng);
        }
    }

    private void startAutoHideForValetService() {
        // The configured duration in minutes is converted to milliseconds: 2 minutes gives 120000
        // ms.
        mAutoHideHandler.postDelayed(mAutoHideRunnable, VGarentaMoov.getInstance().getVehicleListRefreshDurationInMinutes() * 60 * 1000);
    }

    private void startAutoRefreshForSelfService() {
        // Removing the pending run before posting means repeated calls keep a single scheduled
        // refresh; 5 minutes gives a 300000 ms delay.
        mRefreshHandler.removeCallbacks(mRefreshRunnable);
        mRefreshHandler.postDelayed(mRefreshRunnable, VGarentaMoov.getInstance().getVehicleListRefreshDurationInMinutes() * 60 * 1000);
    }

    /**
     * Called from assetsReady and onResume. It does nothing until location is confirmed, the map
     * exists and a mode is set. Self-service requests a fresh fix with a vehicle refresh and
     * restarts the periodic refresh; valet restarts location only when the client is stopped,
     * since a good valet fix stops it.
     */
    private void startLocationUpdate() {
        if (isLocationSettingFine && vMapFragment != null && vMapFragment.mMap != null && VGarentaStateManager.getInstance().getRentalType() != null) {
            Timber.d("startLocationUpdate called.");

            if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
                getLocationInternal(true, true);
                startAutoRefreshForSelfService();
            } else {
                if (locationService.isStopped())
                    getLocation(true);
            }
        }
    }

    private void stopAutoHideForValetService() {
        // A null token removes every pending callback on this handler; it only ever carries the
        // auto-hide runnable.
        mAutoHideHandler.removeCallbacksAndMessages(null);
    }

    private void stopAutoRefreshForSelfService() {
        mRefreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reverse-geocodes the location's first address. getAddressLine(0) is preferred; if it throws,
     * the locality alone is used when present, otherwise the sublocality, admin area and subadmin
     * area, each followed by a space. The field is cleared when no address is found.
     */
    private void updateAddress(Location location) {
        Address locationAddress = locationService.getFirstAddress(location);
        if (locationAddress != null) {
            try {
                googleAddress = locationAddress.getAddressLine(0);
            } catch (Exception e) {
                googleAddress = locationAddress.getLocality() != null ? locationAddress.getLocality() + " " :
                        ((locationAddress.getSubLocality() != null ? locationAddress.getSubLocality() + " " : "") +
                        (locationAddress.getAdminArea() != null ? locationAddress.getAdminArea() + " " : "")+
                        (locationAddress.getSubAdminArea() != null ? locationAddress.getSubAdminArea() + " " : ""));
            }

            address.setText(googleAddress);
        } else {
            address.setText("");
        }
    }

    /**
     * While a search runs, the spinner is shown and the map's whole view tree and the mode toggle
     * are disabled, so neither the search point nor the mode can change mid-request.
     */
    private void updateSearchCarProgressView(boolean isVisible) {
        searchCarProgress.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (vMapFragment != null && vMapFragment.getView() != null)
            enableDisableView(vMapFragment.getView(), !isVisible);
        enableDisableView(chooseRentalTypeLayout, !isVisible);

    }

    /**
     * Clears the map and draws one marker and circle at the radar centre: the stored radar
     * location when a radar exists, otherwise deliveryCarLocation with myLocation as fallback.
     * With neither known it returns after clearing, drawing nothing.
     */
    public void addRadarOnMap() {
        if (vMapFragment != null && vMapFragment.mMap != null) {
            vMapFragment.mMap.clear();
        }
        Location loc = new Location("gps");
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null) {
            loc.setLatitude(VGarentaStateManager.getInstance().getUserRentalModel().radarResponse.radarLocation.latitude);
            loc.setLongitude(VGarentaStateManager.getInstance().getUserRentalModel().radarResponse.radarLocation.longitude);
        } else {
            if (deliveryCarLocation == null && myLocation != null)
                deliveryCarLocation = myLocation;

            if (deliveryCarLocation == null)
                return;

            loc.setLatitude(deliveryCarLocation.getLatitude());
            loc.setLongitude(deliveryCarLocation.getLongitude());
        }

        // The circle radius in metres is the configured radar radius, or 500 when none is set.
        double radius = 500d;
        if (VGarentaMoov.getInstance().getRadarSearchRadius() != null)
            radius = VGarentaMoov.getInstance().getRadarSearchRadius();

        // Active radars are drawn in green and pending ones in grey; the marker's z-index of 1
        // keeps it above the circle at the default index 0.
        if (isActiveRadar) {
            Marker carMarker = vMapFragment.mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(loc.getLatitude(), loc.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_radar_white_with_bg_green))
                    .anchor(0.5f, 0.5f));
            carMarker.setZIndex(1f);

            Circle circle = vMapFragment.mMap.addCircle(new CircleOptions()
                    .center(new LatLng(loc.getLatitude(), loc.getLongitude()))
                    .radius(radius)
                    .strokeWidth(5.0f)
                    .strokeColor(getResources().getColor(R.color.moovBluishGreen)));
            circle.setFillColor(getResources().getColor(R.color.moovBluishGreen15Alpha));
        } else {
            Marker carMarker = vMapFragment.mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(loc.getLatitude(), loc.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_radar_with_white_bg))
                    .anchor(0.5f, 0.5f));
            carMarker.setZIndex(1f);

            Circle circle = vMapFragment.mMap.addCircle(new CircleOptions()
                    .center(new LatLng(loc.getLatitude(), loc.getLongitude()))
                    .radius(radius)
                    .strokeWidth(5.0f)
                    .strokeColor(getResources().getColor(R.color.moovSteelGrey)));
            circle.setFillColor(getResources().getColor(R.color.moovSteelGrey15Alpha));
        }

        // Zoom 15 frames the centre, which keeps a circle of the default 500 m radius on screen.
        vMapFragment.zoomMap(new LatLng(loc.getLatitude(), loc.getLongitude()), 15f);
    }

    /**
     * On success it drops the stored radar response, switches the panel and button to passive,
     * resets the duration to 60 and rebuilds the hint. On failure it only shows the error dialog,
     * and local radar state stays as it was.
     */
    public void cancelRadar() {
        showPd("");
        VApiHelper.getHelper().createRestAdapterWithToken().create(RadarInterface.class).cancelRadar(new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null) {
                    VGarentaStateManager.getInstance().getUserRentalModel().radarResponse = null;
                }
                setRadarLayout(getResources().getString(R.string.Radar_PassiveRadarDescription), false);
                changeRadarButtonType(false);
                isActiveRadar = false;
                radarTimeInMin = 60;
                changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(MainActivity.this, error, "");
                dismissPd();
            }
        });
    }

    /**
     * The mode toggles and the radar button are locked together during a search and unlocked when
     * it ends.
     */
    public void changeButtonEnabled(Boolean isEnabled) {
        selfServiceBtn.setEnabled(isEnabled);
        valetServiceBtn.setEnabled(isEnabled);
        radarBtn.setEnabled(isEnabled);
    }


    /**
     * Besides restyling the button (white icon on green when active, black on white otherwise), it
     * keeps isActiveRadar in step with the argument.
     */
    public void changeRadarButtonType(Boolean isActive) {
        if (isActive) {
            Drawable radarIcon = getResources().getDrawable(R.drawable.icon_radar);
            DrawableHelper.changeIconColor(getApplicationContext(), radarIcon, R.color.white);
            radarBtn.setImageDrawable(radarIcon);
            radarBtn.setBackground(getResources().getDrawable(R.drawable.circle_button_bluish_green));
            isActiveRadar = isActive;
        } else {
            Drawable radarIcon = getResources().getDrawable(R.drawable.icon_radar);
            DrawableHelper.changeIconColor(getApplicationContext(), radarIcon, R.color.moovBlack);
            radarBtn.setImageDrawable(radarIcon);
            radarBtn.setBackground(getResources().getDrawable(R.drawable.circle_button_white));
            isActiveRadar = isActive;
        }
    }

    /**
     * Needs a search point, falling back to myLocation, and stops silently without one. It sends
     * the chosen duration, or 60 when none is chosen, with the coordinates. Success stores the
     * response when a user rental model exists and switches the panel to active with a countdown;
     * failure logs the request as JSON with the error.
     */
    public void createRadar() {
        showPd("");

        if (deliveryCarLocation == null && myLocation != null)
            deliveryCarLocation = myLocation;

        if (deliveryCarLocation == null) {
            dismissPd();
            return;
        }

        RadarRequest radarRequest = new RadarRequest();
        if (radarTimeInMin == null || radarTimeInMin == 0) {
            radarRequest.validTimeInMin = 60;
        } else {
            radarRequest.validTimeInMin = radarTimeInMin;
        }
        radarRequest.latitude = deliveryCarLocation.getLatitude();
        radarRequest.longitude = deliveryCarLocation.getLongitude();

        VApiHelper.getHelper().createRestAdapterWithToken().create(RadarInterface.class).createRadar(radarRequest, new Callback<RadarResponse>() {
            @Override
            public void success(RadarResponse radarResponse, Response response) {
                if (radarResponse != null && VGarentaStateManager.getInstance().getUserRentalModel() != null) {
                    VGarentaStateManager.getInstance().getUserRentalModel().radarResponse = radarResponse;
                }
                setRadarLayout("", true);
                changeRadarButtonType(true);
                changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(MainActivity.this, error, objectToJson(radarRequest));
                dismissPd();
            }
        });
    }

    /**
     * Shows the radar button only in self-service, closes the radar panel, locks the UI and clears
     * results before searching. Without any known location it unlocks and returns without a
     * request.
     */
    public void getCarList() {
        setRadarButtonState(VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? true : false);
        isRadarOn = false;

        changeButtonEnabled(false);
        updateSearchCarProgressView(true);
        clearCarDetailList();

        if (deliveryCarLocation == null && myLocation != null)
            deliveryCarLocation = myLocation;

        if (deliveryCarLocation == null) {
            updateSearchCarProgressView(false);
            changeButtonEnabled(true);
            return;
        }

        // Stores the search point as delivery address with empty text before the request;
        // getCarListSuccess replaces it with the server's address.
        VGarentaStateManager.getInstance().setDeliveryAddressModel(deliveryCarLocation.getLatitude(), deliveryCarLocation.getLongitude(), "");

        CarInterface carClient = VApiHelper.getHelper().createRestAdapterWithToken().create(CarInterface.class);
        // The two modes call different endpoints but share the success and failure handling.
        if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
            carClient.getCarListWithSelfService(deliveryCarLocation.getLatitude(),
                    deliveryCarLocation.getLongitude(),
                    VGarentaMoov.getInstance().getMobileId(), LanguageManager.getLanguage(this), new Callback<SearchCarListResponse>() {
                        @Override
                        public void success(SearchCarListResponse searchCarListResponse, Response response) {
                            getCarListSuccess(searchCarListResponse);
                            if (searchCarListResponse != null && searchCarListResponse.inValetServiceHours != null)
                                inValetServiceHours = (searchCarListResponse.inValetServiceHours);
                            changeCarSelectInfo(RentalType.SELF_SERVICE, inValetServiceHours);

                            // Checks whether the first car's travel time, in whole minutes,
                            // exceeds the configured limit: 1250 s gives 20 minutes by integer
                            // division, so the warning text is built only when the limit is below
                            // 20.
                            if (searchCarListResponse != null && searchCarListResponse.rentalVehicleInfoList != null && searchCarListResponse.rentalVehicleInfoList.size() > 0 && searchCarListResponse.rentalVehicleInfoList.get(0) != null && searchCarListResponse.rentalVehicleInfoList.get(0).distance != null && searchCarListResponse.rentalVehicleInfoList.get(0).distance.durationInSeconds != null && searchCarListResponse.rentalVehicleInfoList.get(0).distance.durationInSeconds / 60 > VGarentaMoov.getInstance().getDurationLimit()) {

                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                String selfServiceDistanceWarning = getResources().getString(R.string.SearchArea_SelfServiceDistanceWarning);
                                SpannableString selfServiceStr = new SpannableString(selfServiceDistanceWarning);
                                String boldStr = getResources().getString(R.string.SearchArea_SelfService);
                                int boldStrStartIndex = selfServiceDistanceWarning.indexOf(boldStr);
                                int boldStrEndIndex = boldStr.length() + boldStrStartIndex;
                                selfServiceStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moovBluishGreen)), boldStrStartIndex, boldStrEndIndex, 0);
                                selfServiceStr.setSpan(new StyleSpan(Typeface.BOLD), boldStrStartIndex, boldStrEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                String valetServiceStr = getResources().getString(R.string.SearchArea_ValetService);
                                int boldValetServiceStrStartIndex = selfServiceDistanceWarning.indexOf(valetServiceStr);
                                // The valet phrase is highlighted only when it occurs in the
                                // warning; the self-service phrase is highlighted unconditionally.
                                if (boldValetServiceStrStartIndex > -1) {
                                    int boldValetServiceStrEndIndex = valetServiceStr.length() + boldValetServiceStrStartIndex;
                                    selfServiceStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moovPurple)), boldValetServiceStrStartIndex, boldValetServiceStrEndIndex, 0);
                                    selfServiceStr.setSpan(new StyleSpan(Typeface.BOLD), boldValetServiceStrStartIndex, boldValetServiceStrEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                }

                                spannableStringBuilder.append(selfServiceStr);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Timber.d(error, "getCarListWithSelfService failed");
                            getCarListFailure(error);
                        }
                    });
        } else {
            carClient.getCarListWithValetService(deliveryCarLocation.getLatitude(),
                    deliveryCarLocation.getLongitude(),
                    VGarentaMoov.getInstance().getMobileId(),
                    LanguageManager.getLanguage(this), new Callback<SearchCarListResponse>() {
                        @Override
                        public void success(SearchCarListResponse searchCarListResponse, Response response) {
                            getCarListSuccess(searchCarListResponse);
                            // Valet success replaces the hint with the fixed select-car text after
                            // the shared success handling.
                            carSelectInfo.setText(getResources().getString(R.string.SearchArea_CarSelectInfo));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Timber.d(error, "getCarListWithValetService failed");
                            getCarListFailure(error);
                        }
                    });
        }
    }

    public String getEmojiByUnicode(int unicode) {
        // Character.toChars yields one char for a basic-plane code point and a surrogate pair
        // above it, so the result is one or two chars long.
        return new String(Character.toChars(unicode));
    }

    public synchronized void getLocation(boolean shouldSetPosition) {
        // While the carousel is showing cars, recentering is suppressed so the camera does not
        // jump away from the list; otherwise the argument is passed through.
        getLocationInternal(discreteScrollView.getVisibility() == View.VISIBLE && carDetailList != null && carDetailList.size() > 0 ? false : shouldSetPosition);
    }

    /**
     * After the base handling, switches to self-service by clicking its button, which runs the
     * same login and agreement checks as a tap, and resets the radar button to inactive. Failures
     * are only logged.
     */
    @Override
    public void handleRadarNotification() {
        super.handleRadarNotification();

        try {
            selfServiceBtn.performClick();
            changeRadarButtonType(false);
        } catch (Exception e) {
            Timber.e(e, "Error main handleRadarNotification");
        }
    }

    /**
     * Without fine-location permission it hides the search UI and opens the permission request
     * screen. With permission but not high-accuracy mode it hides the UI and shows the settings
     * dialog. Only with both does it show the search UI.
     */
    public void locationPermissionControl(boolean showDialog) {
        Timber.d("locationPermissionControl called");

        boolean isLocationGranted = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isLocationAccuracy = LocationHelper.isLocationEnabled(MainActivity.this) && LocationHelper.getLocationMode(MainActivity.this) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;

        if (!isLocationGranted) {
            setupTopMenu(false);
            startUserPermissionRequestActivity("LOCATION");
        } else {
            if (isLocationAccuracy) {
                setupTopMenu(true);
            } else {
                setupTopMenu(false);
                locationService.showLocationSettingsDialog();
            }
        }
    }


    /**
     * Request 9999 rechecks permission and mode as locationPermissionControl does, and also starts
     * the default mode when both are fine. Request 12300 relies on the result code alone. The
     * address request recenters on the returned point.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999) {
            boolean isLocationGranted = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean isLocationAccuracy = LocationHelper.isLocationEnabled(MainActivity.this) && LocationHelper.getLocationMode(MainActivity.this) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;

            Timber.d("onActivityResult locationPermission: " + isLocationGranted + ", locationAccuracy: " + isLocationAccuracy);

            if (isLocationGranted && isLocationAccuracy) {
                setupTopMenu(true);
                startDefaultRentalType();
            } else if (isLocationGranted) {
                setupTopMenu(false);
                locationService.showLocationSettingsDialog();
            } else {
                setupTopMenu(false);
            }
        } else if (requestCode == 12300) {
            if (resultCode == RESULT_OK) {
                setupTopMenu(true);
                startDefaultRentalType();
            } else {
                setupTopMenu(false);
            }
        } else if (requestCode == GET_ADDRESS_LOCATION) {
            if (resultCode == RESULT_OK && data != null) {
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);

                // Zero is the default both extras fall back to, so a zero latitude or longitude is
                // treated as no point picked.
                if (latitude != 0 && longitude != 0) {
                    Location location = new Location("gps");
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);

                    // Zoom 16 with the current tilt and bearing, as in the first-fix move; the
                    // geocoded address is then shown for the picked point.
                    CameraPosition cameraPosition = new CameraPosition(new LatLng(latitude, longitude), 16, vMapFragment.mMap.getCameraPosition().tilt, vMapFragment.mMap.getCameraPosition().bearing);
                    vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    updateAddress(location);
                }
                // Runs whenever the picker returns OK, without recentering, so the device location
                // keeps updating.
                getLocation(false);
            }
        }
    }

    /**
     * Valet only, and only after location is confirmed. The camera target becomes the search point
     * and its address is shown. If a list was showing, it is discarded and the get-list button
     * restored, so a visible list always matches the current pin.
     */
    @Override
    public void onCameraIdle() {
        if (!isLocationSettingFine || VGarentaStateManager.getInstance().getRentalType() == null || !VGarentaStateManager.getInstance().getRentalType().equals(RentalType.VALET_SERVICE))
            return;

        // The first idle creates the location object; later idles move the same instance.
        if (deliveryCarLocation == null)
            deliveryCarLocation = new Location("gps");

        deliveryCarLocation.setLatitude(vMapFragment.mMap.getCameraPosition().target.latitude);
        deliveryCarLocation.setLongitude(vMapFragment.mMap.getCameraPosition().target.longitude);

        Timber.d("CAM lat: " + deliveryCarLocation.getLatitude() + " lng: " + deliveryCarLocation.getLongitude());

        showPd();

        updateAddress(deliveryCarLocation);

        if (getCarListBtn.getVisibility() == View.GONE) {
            clearCarDetailList();
            carListVisibilityOptions(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
        }
        dismissPd();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_main_btnMyLocation:
                getLocationInternal(true);
                break;
            case R.id.activity_main_btnOpenLocation:
                locationPermissionControl(true);
                break;
            case R.id.activity_main_btnMenu:

                // The drawer opens only if it is closed, but its icons are refreshed on every tap.
                if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.openDrawer(Gravity.START);
                }

                drawerFragment.initIcon();

                break;

            // One button has three roles: with the radar panel open it cancels an active radar or
            // creates a new one; otherwise it retries the search and shows the list container.
            case R.id.activity_main_btnTryAgainCarList:
                if (isRadarOn) {
                    if (isActiveRadar) {
                        cancelRadar();
                    } else {
                        createRadar();
                    }
                } else {
                    getCarList();
                    carListVisibilityOptions(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                }
                break;

            case R.id.activity_main_btnRadar:

                // With no active radar, a popup replaces the radar when the nearest car's travel
                // time in whole minutes is below the configured success minute. For example, a
                // success minute of 10 and a first car 420 s (7 min) away shows the popup.
                // Otherwise the radar panel toggles.
                if (!isActiveRadar && VGarentaMoov.getInstance().getRadarSearchSuccessMinute() != null && carDetailList != null && carDetailList.size() > 0 && carDetailList.get(0) != null && carDetailList.get(0).distance != null && carDetailList.get(0).distance.durationInSeconds != null && VGarentaMoov.getInstance().getRadarSearchSuccessMinute() > TimeUnit.SECONDS.toMinutes(carDetailList.get(0).distance.durationInSeconds)) {
                    try {
                        String popUpMessage = getResources().getString(R.string.Radar_Popup);
                        if (VGarentaMoov.getInstance().getRadarSearchSuccessMinute() != null) {
                            popUpMessage = getResources().getString(R.string.Radar_PopupWithParam, VGarentaMoov.getInstance().getRadarSearchSuccessMinute());
                        }

                        Dialog postponementPopup = new GarentaCustomDialog(this, PopupTypes.ONE_BUTTON, null, "\n" + popUpMessage + "\n", "", getResources().getString(R.string.Generic_OK), "", "");
                        postponementPopup.setCancelable(false);
                        postponementPopup.show();
                    } catch (Exception e) {
                        Timber.e(e, "EndRentingChecklist dialog error");
                    }
                } else {
                    // Toggling clears the results. Closing restores the list container and the
                    // radar button; opening hides the button, draws the radar circle and shows the
                    // panel with the passive description. Both reset the duration to 60.
                    clearCarDetailList();
                    updateSearchCarProgressView(false);
                    if (isRadarOn) {
                        isRadarOn = false;
                        carListVisibilityOptions(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                        setRadarButtonState(true);
                        changeRadarButtonType(false);
                    } else {
                        isRadarOn = true;
                        setRadarButtonState(false);
                        addRadarOnMap();
                        String radarDescription = getResources().getString(R.string.Radar_PassiveRadarDescription);
                        if (VGarentaMoov.getInstance().getRadarSearchSuccessMinute() != null) {
                            radarDescription = getResources().getString(R.string.Radar_PassiveRadarDescriptionWithParam, VGarentaMoov.getInstance().getRadarSearchSuccessMinute());
                        }
                        setNoResultLayout(getResources().getString(R.string.Radar_MoovRadarTitle), getResources().getDrawable(R.drawable.icon_radar), radarDescription, true, true, true);
                    }
                    radarTimeInMin = 60;
                    setRadarTime(radarTimeInMin);
                    changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
                }
                break;
            case R.id.activity_main_btnGetCarList:
                refreshCarList();
                break;
            // Leaves radar mode from the panel's cancel button: clears the map and restores the
            // get-list button. The final call overrides the first, so the radar button stays
            // visible only in self-service.
            case R.id.activity_main_btnCancelCarListNoResult:
                setRadarButtonState(true);
                isRadarOn = false;
                vMapFragment.mMap.clear();
                carListVisibilityOptions(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                changeCarSelectInfo(VGarentaStateManager.getInstance().getRentalType(), inValetServiceHours);
                setRadarButtonState(VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? true : false);
                break;
            case R.id.activity_main_imgValetService:
                changeRentalType(RentalType.VALET_SERVICE);
                break;
            case R.id.activity_main_imgSelfService:
                // Self-service needs an authorized user whose signed agreement flag is non-null
                // and true; otherwise the agreement notice is shown, or for a guest a login
                // prompt.
                if (VGarentaMoov.getInstance().isUserAuthorized()) {
                    if (VGarentaStateManager.getInstance() != null &&
                            VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                            VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                            VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement != null &&
                            VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement) {
                        changeRentalType(RentalType.SELF_SERVICE);
                    } else {
                        garentaCustomDialog = new GarentaCustomDialog(MainActivity.this, PopupTypes.ONE_BUTTON, null, getResources().getString(R.string.Main_SelfServiceAgreementTitle), getResources().getString(R.string.Main_SelfServiceAgreement), getResources().getString(R.string.Generic_OK), "", "");
                        garentaCustomDialog.show();
                    }
                } else {
                    GarentaCustomDialog garentaCustomDialog = new GarentaCustomDialog(MainActivity.this, PopupTypes.TWO_BUTTONS, null, getResources().getString(R.string.Login_SelfService), "", getResources().getString(R.string.Login_LoginRequired), getResources().getString(R.string.Generic_Quit), "");

                    garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                        @Override
                        public void onOkClick(String button1Text) {
                            Intent intent = new Intent(getApplicationContext(), SelectLoginMethodActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick(String button2Text) {

                        }
                    });
                    garentaCustomDialog.setCancelable(false);
                    garentaCustomDialog.show();
                }
                break;
            case R.id.activity_main_edtAddress:
                // Only authorized users can open the address picker; the result is handled in
                // onActivityResult under GET_ADDRESS_LOCATION.
                if (VGarentaMoov.getInstance().isUserAuthorized()) {
                    final Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
                    intent.putExtra("mainActivity", true);
                    startActivityForResult(intent, GET_ADDRESS_LOCATION);
                }
                break;
            case R.id.airport_button:
                startActivity(new Intent(getApplicationContext(), AirportSelectionActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * init binds every view that the later steps use. The two handlers post to the main looper, so
     * their runnables touch views on the UI thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        init();

        mRefreshHandler = new Handler(getMainLooper());
        mAutoHideHandler = new Handler(getMainLooper());

        // Decides whether the search UI or the open-location prompt shows, by setting
        // isLocationSettingFine through setupTopMenu.
        locationPermissionControl(false);

        checkStatus();

        // A true "Login" extra opens the login method screen on top of this one.
        if (getIntent() != null && getIntent().getBooleanExtra("Login", false)) {
            Intent selectLoginMethodIntent = new Intent(getApplicationContext(), SelectLoginMethodActivity.class);
            startActivity(selectLoginMethodIntent);
        }

        // Automatic call: the welcome dialog appears only while the app's show-welcome flag is
        // set.
        showWelcomeDialog(false);

        if (VGarentaMoov.getInstance() != null && VGarentaMoov.getInstance().isTokenExpired() != null && VGarentaMoov.getInstance().isTokenExpired()) {
            showTokenExpireDialog(this);
        }

        handleDeepLink();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the activity is torn down, so no callback arrives
        // afterwards.
        if (locationService != null)
            locationService.stop();
        super.onDestroy();
    }

    /**
     * Pauses location and cancels both timers so no refresh or auto-hide runs in the background;
     * onResume restarts location and the self-service refresh through startLocationUpdate.
     */
    @Override
    protected void onPause() {
        if (locationService != null)
            locationService.pause();

        stopAutoRefreshForSelfService();
        stopAutoHideForValetService();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        isGooglePlayServicesAvailable(this);

        // Close the drawer when user comes back to the app.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }

        // Location client resumed first, then startLocationUpdate applies its own checks before
        // requesting anything.
        checkStatus();

        if (locationService != null) {
            locationService.resume();

            startLocationUpdate();
        }

        // The radar button follows the stored radar response, which may have changed while the
        // activity was paused.
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null) {
            changeRadarButtonType(true);
        } else {
            changeRadarButtonType(false);
        }
    }

    public void openLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), SelectLoginMethodActivity.class);
        intent.putExtra("CarData", VGarentaStateManager.getInstance().getSelectedCarInfo());
        startActivity(intent);
    }

    /**
     * Closes the detail sheet, then routes. A guest goes to login. A user whose nationality is set
     * and is not "TR" needs a passport image, then both licence images and an issue date, before
     * the order summary. Every other authorized user, including one with no nationality, only goes
     * through the licence check; with no user model at all the summary opens directly.
     */
    public void openRelatedPage() {
        closeCarDetailFragment();

        if (VGarentaMoov.getInstance().isUserAuthorized()) {
            if (VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                    VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                    VGarentaStateManager.getInstance().getUserRentalModel().user.nationality != null &&
                    !VGarentaStateManager.getInstance().getUserRentalModel().user.nationality.equalsIgnoreCase("TR")) {

                if (VGarentaStateManager.getInstance().getUserRentalModel().user.passportImageUuid == null) {
                    openPassportImageActivity();
                } else {
                    if (VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceImageUuid == null ||
                            VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceImageUuid2 == null ||
                            VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceIssueDate == null) {
                        openDriverLicenceActivity();
                    } else {
                        openOrderSummaryActivity();
                    }
                }
            } else {
                if (VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                        VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                        (VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceImageUuid == null ||
                                VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceImageUuid2 == null ||
                                VGarentaStateManager.getInstance().getUserRentalModel().user.driverLicenceIssueDate == null)) {
                    openDriverLicenceActivity();
                } else {
                    openOrderSummaryActivity();
                }
            }
        } else {
            openLoginActivity();
        }
    }

    public void selectClickedCar(CarDetailModel carDetailModel, Integer pos) {
        // The chosen car is stored before the sheet opens; its index and travel duration, -1 when
        // unknown, are stored afterwards.
        VGarentaStateManager.getInstance().setSelectedCarInfo(carDetailModel);
        openCarDetailFragment();
        VGarentaStateManager.getInstance().setSelectedCarIndex(pos);
        if (carDetailModel != null && carDetailModel.distance != null && carDetailModel.distance.durationInSeconds != null)
            VGarentaStateManager.getInstance().setSelectedCarDurationInSecond(carDetailModel.distance.durationInSeconds);
        else
            VGarentaStateManager.getInstance().setSelectedCarDurationInSecond(-1);
        // The analytics event uses the index read back from the state manager.
        AnalyticsManager.build(MainActivity.this).sendViewItemEvent(carDetailModel, VGarentaStateManager.getInstance().getSelectedCarIndex());
    }

    /**
     * Showing the button also restarts its rotation; hiding it clears the animation first.
     */
    public void setRadarButtonState(Boolean isVisible) {
        if (isVisible) {
            radarBtn.setVisibility(View.VISIBLE);
            radarBtn.startAnimation(radarAnimation);
        } else {
            radarBtn.clearAnimation();
            radarBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Active: styles the panel for a running radar and counts down to the stored expiry. Passive:
     * cancels any countdown, shows 1:00:00 and the given description. Both end by redrawing the
     * radar on the map.
     */
    public void setRadarLayout(String errorDescriptionStr, Boolean isActive) {
        if (isActive) {
            isActiveRadar = true;
            carListTryAgainBtn.setText(getResources().getString(R.string.Radar_CancelRadarTitle));
            carListTryAgainBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            carListNoResultTitle.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            carListNoResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radar_bluish_green), null, null, null);
            radarTimeTitleText.setText(getResources().getString(R.string.Radar_RemainingDurationTitle));
            radarTimeTitleText.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            radarTimeText.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            carListNoResultText.setText(getResources().getString(R.string.Radar_ActiveRadarDescription));

            // The expiry is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, and
            // now is subtracted from it. Any failure, including a missing response, leaves the
            // one-hour default of 3600000 ms.
            long remainingMilliseconds = 3600000L;
            try {
                Date currentDate = Calendar.getInstance().getTime();
                Date targetDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(VGarentaStateManager.getInstance().getUserRentalModel().radarResponse.expireTime);
                remainingMilliseconds = targetDate.getTime() - currentDate.getTime();
            } catch (Exception e) {

            }
            // The previous timer is cancelled before a new one is created, so only one countdown
            // updates the text.
            if (radarTimer != null)
                radarTimer.cancel();

            radarTimer = new CountDownTimer(remainingMilliseconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 3725000 ms remaining: hours is 1 and total minutes 62, seconds is 3725 -
                    // 62*60 = 5, and minutes becomes 62 - 60 = 2, showing 1:02:05.
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - minutes * 60;

                    if (hours > 0)
                        minutes = minutes - (hours * 60);

                    radarTimeText.setText(getResources().getString(R.string.RadarTimer, hours, minutes, seconds));
                }

                @Override
                public void onFinish() {
                    if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null) {
                        VGarentaStateManager.getInstance().getUserRentalModel().radarResponse = null;
                    }
                    setRadarLayout(getResources().getString(R.string.Radar_PassiveRadarDescription), false);
                    changeRadarButtonType(false);
                }
            };
            radarTimer.start();
        } else {
            if (radarTimer != null)
                radarTimer.cancel();

            radarTimeText.setText(getResources().getString(R.string.RadarTimer, 1, 0, 0));
            isActiveRadar = false;
            carListTryAgainBtn.setText(getResources().getString(R.string.Radar_CreateRadarTitle));
            carListNoResultTitle.setTextColor(getResources().getColor(R.color.moovBlack));
            carListNoResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radar), null, null, null);
            radarTimeTitleText.setText(getResources().getString(R.string.Radar_ChooseDurationTitle));
            radarTimeTitleText.setTextColor(getResources().getColor(R.color.moovBlack));
            radarTimeText.setTextColor(getResources().getColor(R.color.moovBlack));
            carListNoResultText.setText(errorDescriptionStr);
        }


        addRadarOnMap();
    }

    public void setRadarTime(Integer min) {
        // Splits whole minutes into hours and minutes: 90 gives 1 h 30 min and 45 gives 0 h 45
        // min, always with 0 seconds.
        int hours = min / 60;
        int minutes = min;
        if (hours > 0)
            minutes = minutes - (hours * 60);

        int seconds = 0;

        radarTimeText.setText(getResources().getString(R.string.RadarTimer, hours, minutes, seconds));
    }

    /**
     * The only writer of isLocationSettingFine. Open shows the search controls; closed hides them
     * and shows the open-location prompt. The carousel is hidden when closed but not shown when
     * open, because the mode decides that. The error text is cleared and progress dismissed either
     * way.
     */
    public void setupTopMenu(boolean isOpen) {
        Timber.d("setupTopMenu isOpen: %s", isOpen);

        isLocationSettingFine = isOpen;

        if (isOpen) {
            openLocationBtn.setVisibility(View.GONE);
            locationTitle.setVisibility(View.GONE);
            myLocationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_my_location, R.color.moovBluishGreen));
            pin.setVisibility(View.VISIBLE);
            address.setVisibility(View.VISIBLE);
            carSelectInfo.setVisibility(View.VISIBLE);
            carSelectInfoExpand.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            myLocationBtn.setVisibility(View.VISIBLE);
            chooseRentalTypeLayout.setVisibility(View.VISIBLE);
            mAirportButton.setVisibility(View.VISIBLE);
        } else {
            openLocationBtn.setVisibility(View.VISIBLE);
            locationTitle.setVisibility(View.VISIBLE);
            myLocationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_my_location, R.color.moovBlack));
            pin.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
            carSelectInfo.setVisibility(View.GONE);
            carSelectInfoExpand.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            discreteScrollView.setVisibility(View.GONE);
            myLocationBtn.setVisibility(View.GONE);
            chooseRentalTypeLayout.setVisibility(View.GONE);
            getCarListBtn.setVisibility(View.GONE);
            mAirportButton.setVisibility(View.GONE);
        }

        errorDescription.setText("");
        errorDescription.setVisibility(View.GONE);
        dismissPd();
    }

    /**
     * Closes the drawer, then fetches the car catalog when called from the menu or while the
     * show-welcome flag is set. Only the automatic path clears the flag, so opening from the menu
     * does not use it up.
     */
    public void showWelcomeDialog(boolean isMenu) {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }

        if (isMenu || VGarentaMoov.getInstance().isShowWelcomeDialog()) {
            showPd();
            VApiHelper.getHelper().createRestAdapterWithToken().create(CarInterface.class).getCarCatalogList(LanguageManager.getLanguage(MainActivity.this), new Callback<List<CarDetailModel>>() {
                @Override
                public void success(List<CarDetailModel> allCarModels, Response response) {
                    if (allCarModels != null) {
                        Dialog dialog = new WelcomeDialog(MainActivity.this, allCarModels, isMenu);

                        // The dialog is shown only while the activity is not finishing, but the
                        // flag is still cleared.
                        if (!isFinishing()) {
                            dialog.show();
                        }

                        if (!isMenu)
                            VGarentaMoov.getInstance().setShowWelcomeDialog(false);
                    } else {
                        Timber.w("carDetailModelList is empty.");
                    }

                    dismissPd();
                }

                @Override
                public void failure(RetrofitError error) {
                    Timber.e(error, "getCarCatalogList failed");

                    // Failures are logged and also sent to the error log with the request URL and
                    // the parsed message.
                    sendErrorLog(error.getUrl(), "", getParseErrorMessage(error));

                    dismissPd();
                }
            });
        }
    }

    /**
     * Authorized users with a signed agreement start in self-service; everyone else starts in
     * valet.
     */
    public void startDefaultRentalType() {
        Timber.i("startDefaultRentalType called");

        if (VGarentaMoov.getInstance().isUserAuthorized() && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement) {
            changeRentalType(RentalType.SELF_SERVICE);
        } else {
            changeRentalType(RentalType.VALET_SERVICE);
        }
    }

    /**
     * DiscreteScrollView listener, called while the view is scrolling.
     *
     * @param scrollPosition position in pixels that view is scrolling now
     * @param currentIndex   index of View that is closest to the center now
     * @param newIndex       index of View that will be closest to the center after scrolling ends
     * @param currentHolder  current ViewHolder that is closest to the center, can be {@code null}
     * @param newCurrent     new ViewHolder that is closest to the center, can be {@code null}
     */
    @Override
    public void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable CarListItemViewHolder currentHolder, @Nullable CarListItemViewHolder newCurrent) {

    }

    /**
     * Called when scroller starts moving scroll
     *
     * @param currentItemHolder view holder of the current center item
     * @param adapterPosition   adapter position of the current center item
     */
    @Override
    public void onScrollStart(@NonNull CarListItemViewHolder currentItemHolder, int adapterPosition) {

    }

    /**
     * Called when scroller stops scrolling
     *
     * @param currentItemHolder view holder of the current center item
     * @param adapterPosition   adapter position of the current center item
     */
    @Override
    public void onScrollEnd(@NonNull CarListItemViewHolder currentItemHolder, int adapterPosition) {

    }

    /* ***********************************************
     * SelfServiceCarList scroll view item changing *
     * ***********************************************/

    /**
     * Called only when new view is set to be the current item
     *
     * @param viewHolder current item's view holder
     * @param position   position of the current view in adapter
     */
    @Override
    public void onCurrentItemChanged(@Nullable CarListItemViewHolder viewHolder, int position) {
        // Ignores changes that arrive while a marker tap is already selecting a car.
        if (mIsClusterItemProcessing) {
            return;
        }

        try {
            mIsClusterItemProcessing = true;
            // Returning from inside the try still runs the finally block, so the flag is cleared.
            if (viewHolder == null || carDetailList.size() <= 0 || position >= carDetailList.size()) {
                return;
            }

            CarDetailModel carDetailModel = carDetailList.get(position);
            final ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();

            if (clusterManager != null) {
                // Scans every cluster item for the one whose tagged model has the same vehicle id,
                // then highlights it and centres the map on it. Untagged items are skipped, and
                // Objects.equals compares null ids without throwing.
                for (VClusterItem clusterItem : clusterManager.getAlgorithm().getItems()) {
                    CarDetailModel markerObj = (CarDetailModel) clusterItem.getTag();
                    if (markerObj == null) {
                        continue;
                    }

                    if (Objects.equals(carDetailModel.vehicle.id, markerObj.vehicle.id)) {
                        onSelectVClusterItem(clusterItem, clusterManager);
                        vMapFragment.centerToClusterItem(clusterItem);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "onCurrentItemChanged failed");
        } finally {
            mIsClusterItemProcessing = false;
        }
    }
}
