/*
 * Runs the map screen of an active rental: the rental step held in the inherited state field,
 * first copied from VGarentaStateManager in onCreate, picks between a waiting layout (vehicle
 * preparation, delivery, hand-over) and a driving layout with fuel, park, summary and call
 * buttons. While the screen is resumed, two self-rescheduling Handler runnables poll: one calls
 * checkStatus every 15 s, and one calls trackCar every 10 s to fetch the vehicle position and
 * refresh its marker, ETA, duration text and daily-price popup; onPause removes both. Starting the
 * rental is a chain: tapping the state view in WAITING_RENTAL_START opens the damage list, then
 * the door dialog, whose onDoorOpen calls startRental and then checkDoorStatus, which polls for an
 * open door for up to 90 s. The fuel and park buttons toggle a clustered layer of points of
 * interest fetched around the car.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.PoiInterface;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.PoiRequest;
import com.allenia.moov.api.request.RentalEndRequest;
import com.allenia.moov.api.request.RentalVehicleLocationRequest;
import com.allenia.moov.api.responses.CheckDoorResponse;
import com.allenia.moov.api.responses.PoiResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.DrawerFragment;
import com.allenia.moov.screens.fragments.PoiDetailFragment;
import com.allenia.moov.screens.fragments.PreparingVehicleInfoFragment;
import com.allenia.moov.utils.CircleImageView;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.GarentaVehicleDoorDialog;
import com.allenia.moov.utils.enums.DoorStatus;
import com.allenia.moov.utils.enums.PoiType;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.map.DrivingClusterItem;
import com.allenia.moov.utils.map.DrivingClusterItemInfoWindowAdapter;
import com.allenia.moov.utils.map.DrivingItemClusterRenderer;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.interfaces.fm.MapReadyObserver;
import com.garrevo.common.fragments.VMapFragment;
import com.garrevo.common.helpers.ClickGuard;
import com.garrevo.common.map.VClusterItem;
import com.garrevo.common.map.interfaces.VClusterItemClickListener;
import com.garrevo.common.service.FusedLocationClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * One onClick serves all the plain buttons by switching on view id, and the door dialog reports
 * back through onDoorOpen, onTryAgain and onCallCenter. The fields state, isStateChanged,
 * garentaCustomDialog and isQrReadActivityStart are inherited from the base activity and are read
 * and written here.
 */
public class DrivingMainActivity extends VGarentaMoovActivity implements View.OnClickListener, GarentaVehicleDoorDialog.DoorDialogInterface {

    private TextView address;

    private DrawerLayout mDrawerLayout;
    private DrawerFragment drawerFragment;
    private ImageView menuBtn;
    private ImageView carIcon;
    private ImageView carInfoBtn;
    private ImageView valeCallImg;
    private ImageView valeCarWarning;
    private TextView valeNameTxt;
    private CircleImageView valePictureImg;
    private Button summaryBtn;
    private Button durationBtn;
    private ConstraintLayout addressAndDeliveryTimeLyt;
    private ConstraintLayout summaryTimeLyt;
    private ConstraintLayout valeInformationLayout;
    private LinearLayout buttonsLyt;
    public View valeStateView;
    private Button valeStartControlBtn;
    private TextView rentalStateTxt;
    private TextView rentalStateDescriptionTxt;
    /**
     * Null until the first successful trackCar response adds it. It is set back to null after the
     * map is cleared on door open, and trackCar takes a null marker as the cue to clear the map
     * and redraw the delivery marker.
     */
    private Marker carMarker;
    /**
     * Latest fix delivered to getLocation; it stays null until the first fix. While it is null,
     * showMyLocation and navigateToMap do nothing and zoomAllMarker leaves the user out of the
     * bounds.
     */
    private Location myLocation;
    /**
     * Created in initView with empty provider and 0,0 coordinates, then overwritten by each
     * trackCar response. Because it is non-null from initView on, getPoiList searches around it
     * rather than myLocation, even before the first vehicle position has arrived.
     */
    public Location carLocation;
    private TextView carDeliveryText;
    private TextView carDeliveryTime;
    private TextView poiDescriptionTxt;
    private TextView outOfServieAreaTxt;
    private ImageView myLocationBtn;
    private ImageView searchBtn;
    private ImageView fuelBtn;
    private ImageView parkBtn;
    private ImageView notificationBtn;
    private Button callCenterBtn;
    private Button endRentalBtn;
    private Marker carDeliveryAddressMarker;

    /**
     * Set by the cluster click listener before the detail fragment opens; getPoiAddress
     * reverse-geocodes its position.
     */
    public VClusterItem clickedPoi;
    /**
     * First address line of the geocoded clickedPoi, or empty when geocoding gives nothing.
     */
    public String clickedAddress;

    private FusedLocationClient locationService;
    private VMapFragment vMapFragment;
    /**
     * True while a POI layer is on the map. It makes the fuel and park buttons act as toggles and
     * keeps trackCar from moving the camera away from the POIs.
     */
    private boolean isPoiShow;
    private VClusterItemClickListener vClusterItemClickListener;
    /**
     * Reused buffer: cleared and refilled on each successful POI fetch before being handed to the
     * map fragment.
     */
    private ArrayList<VClusterItem> vClusterItems = new ArrayList<>();

    /**
     * 90 s window for door polling; when it finishes it sets isRequestContinue to false, and the
     * next checkDoorStatus call ends the polling.
     */
    private CountDownTimer requestTimer;
    /**
     * Single 3 s delay between door checks; interval and duration are equal, so only onFinish does
     * work.
     */
    private CountDownTimer doorCheckTimer;
    /**
     * Polling permission read by checkDoorStatus; false only between requestTimer finishing and
     * the reset in checkDoorStatus.
     */
    private boolean isRequestContinue;
    /**
     * Keeps repeated checkDoorStatus calls from restarting the 90 s timer; only the first call of
     * a polling round starts it.
     */
    private boolean isTimerStart;
    private GarentaVehicleDoorDialog doorDialog;
    private RentalInterface rentalInterface;
    /**
     * Request code for the damage-list activity, matched in onActivityResult.
     */
    private final Integer ADD_DAMAGE_LIST = 100;
    /**
     * True until the damage-list activity returns RESULT_OK. After that, tapping the state view
     * goes straight to the door dialog instead of asking for damage again.
     */
    private boolean isCarDamageList = true;
    /**
     * Gate for the rental-start flow on the state view: set by startRentalContinue, cleared when
     * the damage list is left without RESULT_OK.
     */
    public boolean isRentalContinue = false;
    /**
     * One-shot flag: before RENTAL_IN_PROGRESS the camera is fitted to all markers only on the
     * first trackCar response, so later polls do not fight the user's panning.
     */
    private boolean isZoomAllMarker = false;
    /**
     * One-shot flag: in RENTAL_IN_PROGRESS the camera is centred on the car only once.
     */
    private boolean isZoomCarMarker = false;

    /**
     * Each run calls checkStatus and queues itself again 15 s later, so the chain keeps going
     * until removeCallbacks drops it.
     */
    Handler stateHandler = new Handler();
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            checkStatus();
            stateHandler.postDelayed(this, 15000);
        }
    };

    /**
     * Same self-rescheduling pattern every 10 s for the vehicle position; started and stopped
     * through startTrackCar and finishTrackCar.
     */
    Handler carTrackHandler = new Handler();
    Runnable carTrackRunnable = new Runnable() {
        @Override
        public void run() {
            trackCar();
            carTrackHandler.postDelayed(this, 10000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_main);

        // initView must run first: it looks up every view and the map fragment that initListeners
        // then wires to this activity.
        initView();
        initListeners();
        locationService = new FusedLocationClient(this);
        // Sets state from the manager and chooses the layout. onResume reads the same state to
        // decide whether to start tracking.
        pageChangeState(VGarentaStateManager.getInstance().getState());
    }

    @Override
    protected void onDestroy() {
        if (locationService != null) {
            // Stops location updates so the fused client no longer delivers fixes once the
            // activity is gone.
            locationService.stop();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Removes both polling chains so no state or vehicle requests run while the screen is
        // hidden; onResume starts them again.
        finishTrackCar();
        finishStateControl();

        if (locationService != null) {
            locationService.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isGooglePlayServicesAvailable(this);

        // The drawer may still be open from before the activity was left, so it is closed on every
        // return.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)){
            mDrawerLayout.closeDrawer(Gravity.START);
        }

        // No vehicle tracking while the car is being prepared or the state is AVAILABLE.
        // startTrackCar also checks the manager's state for PREPARING_VEHICLE.
        if (state != null && !state.equals("PREPARING_VEHICLE") && !state.equals("AVAILABLE")) {
            startTrackCar();
        }

        // Posts with no delay, so checkStatus runs right away on each resume and then every 15 s.
        startStateControl();

        if (locationService != null) {
            locationService.resume();
        }

        try {
            // Resets the call icon on each resume; any failure is only logged so the resume
            // continues.
            valeCallImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_phone_white));
        } catch (Exception e) {
            Timber.e(e, "caleCallImg error");
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_DAMAGE_LIST) {
            if (resultCode == Activity.RESULT_OK) {
                // Damage list is done: later taps on the state view skip it, and the door dialog
                // opens now.
                isCarDamageList = false;
                showDoorDialog();
            } else {
                // Damage list left without RESULT_OK: the state view falls back to opening the
                // vehicle info fragment until startRentalContinue sets the flag again.
                isRentalContinue = false;
            }
        } else if (requestCode == 9999) {
            // After returning from request code 9999 the location permission is checked again.
            // Fine location is requested only when neither fine nor coarse is granted; otherwise
            // location and the delivery marker load as they do on map ready.
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                0);
            } else {
                getLocation();
                getCarDeliveryLocation();
            }
        } else if (requestCode == 1500) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK answer resumes the rental-start flow; the isQrReadActivityStart
                // flag below is cleared whatever the result.
                startRentalContinue();
            }

            isQrReadActivityStart = false;
        } else if (requestCode == 12300 && resultCode == Activity.RESULT_OK) {
            // Request code 12300 with RESULT_OK asks for the location again.
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission in the result is looked at; results for any permission other
        // than these two are ignored.
        if (permissions != null && permissions.length > 0) {
            String permission = permissions[0];

            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                        // Granted: fetch the location. The delivery marker is not drawn from this
                        // path.
                        getLocation();
                    } else {
                        // Denied: with a rationale to show, only a toast appears. Without one, a
                        // denial the system will no longer prompt for, the user is offered the
                        // settings route via showPermissionOpenOptions.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showToast("İzin Lazım");
                        } else {
                            List<String> permissionList = new ArrayList<>();
                            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            showPermissionOpenOptions(this, permissionList);
                        }
                    }
                    break;
                case Manifest.permission.CALL_PHONE:
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        // Permission now granted, so the call to the call-center number the user
                        // asked for goes ahead.
                        makeCall(this, VGarentaStateManager.getCallCenterNumber());
                    } else {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                            showToast("İzin Lazım");
                        } else {
                            List<String> permissionList = new ArrayList<>();
                            permissionList.add(Manifest.permission.CALL_PHONE);
                            showPermissionOpenOptions(this, permissionList);
                        }

                    }
                    break;
            }
        }
    }

    private void initView() {
        address = (TextView) findViewById(R.id.activity_driving_main_txtAddress);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        menuBtn = (ImageView) findViewById(R.id.activity_driving_main_btnMenu);
        carIcon = (ImageView) findViewById(R.id.activity_driving_main_imgCarIcon);
        summaryBtn = (Button) findViewById(R.id.activity_driving_main_btnSummary);
        durationBtn = (Button) findViewById(R.id.activity_driving_main_btnDuration);
        addressAndDeliveryTimeLyt = (ConstraintLayout) findViewById(R.id.activity_driving_main_lytAddressAndDeliveryTime);
        summaryTimeLyt = (ConstraintLayout) findViewById(R.id.activity_driving_main_lytSummaryTime);
        buttonsLyt = (LinearLayout) findViewById(R.id.activity_driving_main_lytButtons);
        valeStateView = findViewById(R.id.activity_driving_main_lytValeState);
        carDeliveryText = (TextView) findViewById(R.id.activity_driving_main_txtTime);
        carDeliveryTime = (TextView) findViewById(R.id.activity_driving_main_txtDeliveryTime);
        // These children are looked up inside valeStateView, the included waiting-state panel, not
        // in the activity root.
        carInfoBtn = (ImageView) valeStateView.findViewById(R.id.vale_state_imgCarIcon);
        rentalStateTxt = (TextView) valeStateView.findViewById(R.id.rental_state_txtState);
        rentalStateDescriptionTxt = (TextView) valeStateView.findViewById(R.id.rental_state_txtStateDescription);
        valePictureImg = (CircleImageView) valeStateView.findViewById(R.id.vale_state_imgValePicture);
        valeNameTxt = (TextView) valeStateView.findViewById(R.id.vale_state_txtValeName);
        valeCallImg = (ImageView) valeStateView.findViewById(R.id.vale_state_imgCallVale);
        valeCarWarning = (ImageView) valeStateView.findViewById(R.id.vale_state_imgWarning);
        valeInformationLayout = (ConstraintLayout) valeStateView.findViewById(R.id.vale_information_layout);
        valeStartControlBtn = (Button) valeStateView.findViewById(R.id.vale_state_btnStartControl);

        valeCallImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_phone_white));
        valeCallImg.setOnClickListener(this);

        valePictureImg.setVisibility(View.GONE);
        valeNameTxt.setText(getResources().getString(R.string.BottomInfo_ValetGeneral));

        poiDescriptionTxt = (TextView) findViewById(R.id.activity_driving_main_txtPoiDescription);
        outOfServieAreaTxt = (TextView) findViewById(R.id.activity_driving_main_txtOutOfServiceArea);
        myLocationBtn = (ImageView) findViewById(R.id.activity_driving_main_btnMyLocation);
        searchBtn = (ImageView) findViewById(R.id.activity_driving_main_btnSearch);
        fuelBtn = (ImageView) findViewById(R.id.activity_driving_main_btnFuel);
        parkBtn = (ImageView) findViewById(R.id.activity_driving_main_btnPark);
        notificationBtn = (ImageView) findViewById(R.id.activity_driving_main_btnNotification);


        // The four map tool icons start black; getPoiList tints fuel or park green while its layer
        // is shown and back to black when it is hidden.
        searchBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_search, R.color.moovBlack));
        fuelBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_fuel, R.color.moovBlack));
        parkBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_park, R.color.moovBlack));
        notificationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_notification, R.color.moovBlack));

        callCenterBtn = (Button) findViewById(R.id.activity_driving_main_btnCallCenter);
        endRentalBtn = (Button) findViewById(R.id.activity_driving_main_btnEndRental);

        // Non-null from here on, so trackCar can write into it and getPoiList can read it without
        // null checks.
        carLocation = new Location("");

        vMapFragment = (VMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        vMapFragment.setInfoWindowAdapter(new DrivingClusterItemInfoWindowAdapter(this));
        // Runs once the map fragment's assets are ready, since getLocation and
        // getCarDeliveryLocation both use vMapFragment.mMap.
        vMapFragment.addAssetSetChangedObserver(new MapReadyObserver() {
            @Override
            public void assetsReady() {
                // Location is fetched only when fine or coarse permission is granted; otherwise
                // the permission request and the user permission screen are started together.
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DrivingMainActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            0);

                    startUserPermissionRequestActivity("LOCATION");
                } else {
                    getLocation();
                    getCarDeliveryLocation();
                }
            }
        });

        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.START);
                // initIcon is called on every open so the drawer's icon matches the current state.
                drawerFragment.initIcon();
            }
        });

        isPoiShow = false;
        isRequestContinue = true;
        isTimerStart = false;

        // 90 s with 1 s ticks; the ticks do nothing and only onFinish matters.
        requestTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                isRequestContinue = false;
            }
        };

        doorCheckTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                checkDoorStatus();
                // Cancelled after it finishes so the next start() begins a fresh 3 s wait.
                doorCheckTimer.cancel();
            }
        };

        valeStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only in WAITING_RENTAL_START with isRentalContinue set does a tap start the
                // rental flow: the damage list on the first pass, the door dialog once the list
                // has been accepted. In every other case the tap shows the vehicle info fragment.
                if (state.equals("WAITING_RENTAL_START") && isRentalContinue) {
                    if (isCarDamageList) {
                        Intent carDamageIntent = new Intent(getApplicationContext(), CarDamageListActivity.class);
                        startActivityForResult(carDamageIntent, ADD_DAMAGE_LIST);
                    } else {
                        showDoorDialog();
                    }
                } else {
                    openPreparingVehicleInfoFragment();
                }
            }
        });

        carInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPreparingVehicleInfoFragment();
            }
        });

        // Each link of the chain is null-checked; the add-damage drawer entry appears at start
        // only when the rental step is already RENTAL_IN_PROGRESS. checkDoorStatus also shows it
        // after the door opens.
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().rental != null && VGarentaStateManager.getInstance().getUserRentalModel().rental.step != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().rental.step.equals("RENTAL_IN_PROGRESS")) {
            drawerFragment.showAddDamageButton();
        }
    }

    private void initListeners() {
        summaryBtn.setOnClickListener(this);
        myLocationBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        fuelBtn.setOnClickListener(this);
        parkBtn.setOnClickListener(this);
        notificationBtn.setOnClickListener(this);
        callCenterBtn.setOnClickListener(this);
        endRentalBtn.setOnClickListener(this);
        // ClickGuard is applied to endRentalBtn alone among these buttons.
        ClickGuard.guard(endRentalBtn);

        vClusterItemClickListener = new VClusterItemClickListener() {
            @Override
            public void handleEvent(VClusterItem vClusterItem) {
                // Every clicked item is kept in clickedPoi, but only DrivingClusterItems typed
                // GAS_STATION open the detail. getPoiList gives that type to every POI it adds,
                // parking ones included.
                clickedPoi = vClusterItem;

                if (vClusterItem instanceof DrivingClusterItem) {
                    if (((DrivingClusterItem) vClusterItem).getType() == DrivingClusterItem.ItemType.GAS_STATION) {
                        openPoiDetailFragment();
                    }
                }
            }

            @Override
            public void handleMapClickEvent() {
                Timber.d("handleMapClickEvent");
            }
        };

        vMapFragment.addClusterItemListener(vClusterItemClickListener);
    }

    /**
     * Driving layout for RENTAL_IN_PROGRESS and WAITING_FINAL_PAYMENT: summary and tool buttons
     * visible, waiting panel hidden, car and location icons tinted green.
     */
    private void onDrivingViewOrder() {
        addressAndDeliveryTimeLyt.setVisibility(View.GONE);
        summaryTimeLyt.setVisibility(View.VISIBLE);
        myLocationBtn.setVisibility(View.VISIBLE);
        buttonsLyt.setVisibility(View.VISIBLE);
        valeStateView.setVisibility(View.GONE);

        carIcon.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_car, R.color.moovBluishGreen));
        myLocationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_my_location, R.color.moovBluishGreen));
    }

    /**
     * Waiting layout for the pre-rental steps and any unrecognised state; the text in the state
     * panel is refreshed each time.
     */
    private void onWaitingViewOrder() {
        addressAndDeliveryTimeLyt.setVisibility(View.VISIBLE);
        summaryTimeLyt.setVisibility(View.GONE);
        buttonsLyt.setVisibility(View.GONE);
        myLocationBtn.setVisibility(View.GONE);
        valeStateView.setVisibility(View.VISIBLE);

        setWaitingViewText();
    }

    private void setWaitingViewText() {
        if (state != null) {
            // Text is rewritten only after a state change or while empty, so a message set by
            // handleNotification stays until the next change of state.
            if (isStateChanged || rentalStateTxt.getText().toString().isEmpty()) {
                // A server event message, if any, comes before the built-in state texts; the first
                // event in the list is used.
                if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().events != null && VGarentaStateManager.getInstance().getUserRentalModel().events.size() > 0) {
                    rentalStateTxt.setText(VGarentaStateManager.getInstance().getUserRentalModel().events.get(0).userMessage);
                } else {
                    switch (state) {
                        case "PREPARING_VEHICLE": {
                            rentalStateTxt.setText(R.string.RentalStatus_PreparingVehicle);
                            break;
                        }
                        case "VEHICLE_ON_DELIVERY": {
                            // Delivery and first-check texts take the selected car's plate as
                            // their format argument.
                            rentalStateTxt.setText(getString(R.string.RentalStatus_VehicleDelivery, VGarentaStateManager.getInstance().getSelectedCar().plate));
                            break;
                        }
                        case "WAITING_CUSTOMER_TO_VEHICLE": {
                            rentalStateTxt.setText(getString(R.string.RentalStatus_FirstCheck, VGarentaStateManager.getInstance().getSelectedCar().plate));
                            break;
                        }
                        case "WAITING_RENTAL_START": {
                            rentalStateTxt.setText(R.string.RentalStatus_CarUnlock);
                            break;
                        }
                        // States outside these four leave the text unchanged, but isStateChanged
                        // is still cleared below.
                        default:
                            break;
                    }
                }
                isStateChanged = false;
            }
        }
    }

    private void showDoorDialog() {
        doorDialog = new GarentaVehicleDoorDialog(this, this);
        // Not cancelable, so the user must answer through the dialog callbacks; checkDoorStatus
        // makes it cancelable only after the 90 s window runs out.
        doorDialog.setCancelable(false);
        doorDialog.show();
    }


    private void showMyLocation() {
        if (myLocation != null) {
            // Keeps the current bearing and tilt and only recentres at zoom 15. Before the first
            // fix the button does nothing.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())).zoom(15).bearing(vMapFragment.mMap.getCameraPosition().bearing).tilt(vMapFragment.mMap.getCameraPosition().tilt).build();
            vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void getLocation() {
        vMapFragment.mMap.setMyLocationEnabled(true);
        // One-element array so the anonymous callback can read and clear the flag, which a plain
        // local captured by it could not be reassigned. It is true only while waiting for the
        // first ever fix, so the progress dialog appears just once.
        boolean[] progress = {myLocation == null};

        if (progress[0]) {
            showPd(getResources().getString(R.string.Generic_GettingLocation));
        }

        // high accuracy priority
        locationService.setPriority(100);
        locationService.start(20000, new FusedLocationClient.FusedLocationCallback() {
            @Override
            public void onLocationFailed(@NonNull String s) {
                if (progress[0]) {
                    dismissPd();
                }

                // The string "LocationDisabled" is the only failure answered with the location
                // settings dialog; any other failure only shows a toast.
                if (s.equals("LocationDisabled")) {
                    locationService.showLocationSettingsDialog();
                } else {
                    showToast("Lokasyon Bulunamadı");
                }
            }

            @Override
            public void onLocationUpdated(@NonNull Location location) {
                if (progress[0]) {
                    dismissPd();
                }

                myLocation = location;
                // Each fix updates the user position and the address text, with the address taken
                // from the client's first geocoded result.
                setUserAddressLocationAndAddressText(myLocation, locationService.getFirstAddress(location));

                // Updates stop once a fix is better than 50 m; getAccuracy is in metres. A 120 m
                // fix keeps updates coming, a 30 m fix ends them.
                if (location.getAccuracy() < 50.0f) {
                    locationService.stop();
                }

                // Cleared after the first fix so later updates do not try to dismiss a progress
                // dialog that is already gone.
                progress[0] = false;
            }
        });
    }

    private void startStateControl() {
        // Removing before posting keeps a second call from starting a second 15 s chain next to
        // the first.
        stateHandler.removeCallbacks(stateRunnable);
        stateHandler.postDelayed(stateRunnable, 0);
    }

    private void finishStateControl() {
        stateHandler.removeCallbacks(stateRunnable);
    }

    private void getCarDeliveryLocation() {
		// The delivery point is shown only before RENTAL_IN_PROGRESS and only when the manager
		// holds a delivery address; the marker appears only for rentals not typed SELF_SERVICE.
		if (VGarentaStateManager.getInstance().getDeliveryAddressModel() != null && !state.equals("RENTAL_IN_PROGRESS")) {
			address.setText(VGarentaStateManager.getInstance().getDeliveryAddressModel().address);
			
			if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null &&
				!VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
				ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();
				
				if (clusterManager != null) {
					// A fresh renderer is set and cluster items cleared so any POI layer is
					// removed before the delivery marker is added.
					vMapFragment.setClusterRenderer(new DrivingItemClusterRenderer(this, vMapFragment.mMap, clusterManager));
					clusterManager.clearItems();
				}
				
				carDeliveryAddressMarker = vMapFragment.mMap.addMarker(new MarkerOptions().position(new LatLng(VGarentaStateManager.getInstance().getDeliveryAddressModel().latitude, VGarentaStateManager.getInstance().getDeliveryAddressModel().longitude)));
				
				CameraPosition cameraPosition = new CameraPosition.Builder()
						.target(new LatLng(VGarentaStateManager.getInstance().getDeliveryAddressModel().latitude, VGarentaStateManager.getInstance().getDeliveryAddressModel().longitude)).zoom(15).bearing(vMapFragment.mMap.getCameraPosition().bearing).tilt(vMapFragment.mMap.getCameraPosition().tilt).build();
				vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
			}
		}
	}
	
	private void startTrackCar() {
        // Removed first for the same reason as in startStateControl. The check below reads the
        // manager's state, not the activity's state field.
        carTrackHandler.removeCallbacks(carTrackRunnable);

		if (!VGarentaStateManager.getInstance().getState().equals("PREPARING_VEHICLE")) {
			carTrackHandler.postDelayed(carTrackRunnable, 0);
		}
	}
	
	private void finishTrackCar() {
		carTrackHandler.removeCallbacks(carTrackRunnable);
	}

	private void trackCar() {
		RentalVehicleLocationRequest rentalVehicleLocationRequest = new RentalVehicleLocationRequest();
		rentalVehicleLocationRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;


		// A null carMarker means the map was cleared or never drawn: the map is wiped and the
		// delivery marker redrawn under the same conditions as getCarDeliveryLocation, before the
		// car marker is added again in the response.
		if (vMapFragment != null && carMarker == null) {
			vMapFragment.clearMap();

			if (VGarentaStateManager.getInstance().getDeliveryAddressModel() != null && !state.equals("RENTAL_IN_PROGRESS")) {
				if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null &&
						!VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
					carDeliveryAddressMarker = vMapFragment.mMap.addMarker(new MarkerOptions().position(new LatLng(VGarentaStateManager.getInstance().getDeliveryAddressModel().latitude, VGarentaStateManager.getInstance().getDeliveryAddressModel().longitude)));
				}
			}
		}

		VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class).getVehicleLocation(rentalVehicleLocationRequest, new Callback<DeliveryAddressModel>() {
			@Override
			public void success(DeliveryAddressModel deliveryAddressModel, Response response) {
				if (deliveryAddressModel != null) {
					BitmapDescriptor carMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_on_map);

					// A null outOfServiceArea leaves the warning's visibility as it was.
					if (deliveryAddressModel.outOfServiceArea != null) {
						if (deliveryAddressModel.outOfServiceArea) {
							outOfServieAreaTxt.setVisibility(View.VISIBLE);
						} else {
							outOfServieAreaTxt.setVisibility(View.GONE);
						}
					}

					// Remaining ETA wins when present; at the car or waiting for start the texts
					// are emptied; otherwise a generic info text is shown.
					if (deliveryAddressModel.eta != null) {
						carDeliveryText.setText(getResources().getString(R.string.WaitingCar_RemainingEstimatedTime, deliveryAddressModel.eta));
						carDeliveryTime.setText("");
                    } else if (state.equals("WAITING_CUSTOMER_TO_VEHICLE") || state.equals("WAITING_RENTAL_START")) {
                        carDeliveryText.setText("");
                        carDeliveryTime.setText("");
					} else {
						carDeliveryText.setText(getResources().getString(R.string.SearchArea_CarSelectInfo));
						carDeliveryTime.setText("");
					}

					carLocation.setLatitude(deliveryAddressModel.latitude);
					carLocation.setLongitude(deliveryAddressModel.longitude);

					if (carMarker == null) {
						if (deliveryAddressModel.direction != null) {
							// direction is converted to float through its string form; without a
							// direction the marker keeps its default rotation.
							carMarker = vMapFragment.mMap.addMarker(new MarkerOptions().position(new LatLng(deliveryAddressModel.latitude, deliveryAddressModel.longitude)).icon(carMarkerIcon).rotation(Float.valueOf(String.valueOf(deliveryAddressModel.direction))));
						} else {
							carMarker = vMapFragment.mMap.addMarker(new MarkerOptions().position(new LatLng(deliveryAddressModel.latitude, deliveryAddressModel.longitude)).icon(carMarkerIcon));
						}
					} else {
						carMarker.setPosition(new LatLng(deliveryAddressModel.latitude, deliveryAddressModel.longitude));

						if (deliveryAddressModel.direction != null) {
							carMarker.setRotation(Float.valueOf(String.valueOf(deliveryAddressModel.direction)));
						}
					}

					// With a POI layer shown the camera is left where it is.
					if (!isPoiShow) {
						CameraPosition cameraPosition = null;

						if (!state.equals("WAITING_RENTAL_START")) {
							cameraPosition = new CameraPosition.Builder()
									.target(new LatLng(deliveryAddressModel.latitude, deliveryAddressModel.longitude)).zoom(15).bearing(vMapFragment.mMap.getCameraPosition().bearing).tilt(vMapFragment.mMap.getCameraPosition().tilt).build();
						} else {
							cameraPosition = new CameraPosition.Builder()
									.target(new LatLng(deliveryAddressModel.latitude, deliveryAddressModel.longitude)).zoom(vMapFragment.mMap.getCameraPosition().zoom).bearing(vMapFragment.mMap.getCameraPosition().bearing).tilt(vMapFragment.mMap.getCameraPosition().tilt).build();
						}

						// Before RENTAL_IN_PROGRESS the first response fits the car, user and
						// delivery point on screen; in RENTAL_IN_PROGRESS the first response
						// centres on the car at zoom 15. Later polls only move the marker.
						if (!state.equals("RENTAL_IN_PROGRESS")) {
							if (!isZoomAllMarker) {
								zoomAllMarker();

								isZoomAllMarker = true;
							}
						} else {
							if (!isZoomCarMarker) {
								vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

								isZoomCarMarker = true;
							}
						}
					}

					// Elapsed rental minutes from the server become the duration text through the
					// base class's calculateTime.
					durationBtn.setText(calculateTime(deliveryAddressModel.minutes));

					// Defaults to 8 unless the user rental's price model supplies its own
					// threshold.
					Integer convertToDailyThreshold = 8;

					if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().priceModel != null &&
							VGarentaStateManager.getInstance().getUserRentalModel().priceModel.convertToDailyThreshold != null) {
						convertToDailyThreshold = VGarentaStateManager.getInstance().getUserRentalModel().priceModel.convertToDailyThreshold;
					}

					// Whether the popup is due is decided by shouldShowDailyPopup from the rental
					// id, elapsed minutes and threshold. The text gets the threshold and its
					// complement to 24: a threshold of 8 gives 8 and 16.
					if (VGarentaMoov.getInstance().shouldShowDailyPopup(VGarentaStateManager.getInstance().getRentalModel().id, deliveryAddressModel.minutes, convertToDailyThreshold)) {
						garentaCustomDialog = new GarentaCustomDialog(DrivingMainActivity.this, PopupTypes.ICON_ONE_BUTTON, DrawableHelper.changeIconColorAndResize(getApplicationContext(), R.drawable.icon_car_time, R.color.moovBluishGreen, 250, 250), getResources().getString(R.string.Pricing_DailyTipInfo, convertToDailyThreshold, 24 - convertToDailyThreshold), "", getResources().getString(R.string.DailyExceedPopUp_MOOVText), "", "");
						garentaCustomDialog.setCancelable(false);

						if (garentaCustomDialog != null && !isFinishing()) {
							garentaCustomDialog.show();
						}
					}
				}
			}

			// Failures are ignored; the next poll 10 s later tries again.
			@Override
			public void failure(RetrofitError retrofitError) {

			}
		});
	}

    public void openSummary() {
        Intent intent = new Intent(getApplicationContext(), DrivingExperienceDetailActivity.class);
        // isActiveRental is true here; both the summary and the end-rental buttons lead to this
        // screen.
        intent.putExtra("isActiveRental", true);
        startActivity(intent);
    }

    public void getPoiList(String type) {
        showPd();

        // Second press hides the layer: clusters cleared and both icons black again, whichever of
        // fuel or park was pressed.
        if (isPoiShow) {
            ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();

            if (clusterManager != null) {
                vMapFragment.setClusterRenderer(new DrivingItemClusterRenderer(this, vMapFragment.mMap, clusterManager));
                clusterManager.clearItems();
            }

            isPoiShow = false;
            poiDescriptionTxt.setVisibility(View.GONE);
            dismissPd();
            fuelBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_fuel, R.color.moovBlack));
            parkBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_park, R.color.moovBlack));
        } else {
			PoiInterface poiInterface = VApiHelper.getHelper().createRestAdapterWithAuth().create(PoiInterface.class);
			final PoiRequest poiRequest = new PoiRequest();
            poiRequest.type = type;
            
            // Search centre: the car position first, then the user, then 0,0.
            if (carLocation != null) {
                poiRequest.latitude = carLocation.getLatitude();
                poiRequest.longitude = carLocation.getLongitude();
            } else if (myLocation != null) {
                poiRequest.latitude = myLocation.getLatitude();
                poiRequest.longitude = myLocation.getLongitude();
            } else {
                poiRequest.latitude = (double) 0;
                poiRequest.longitude = (double) 0;
            }

            // The language from LanguageManager goes with the request.
            poiInterface.getPoi(poiRequest, LanguageManager.getLanguage(this), new Callback<List<PoiResponse>>() {
                @Override
                public void success(List<PoiResponse> poiList, Response response) {
                    isPoiShow = true;
                    vClusterItems.clear();

                    final ClusterManager<VClusterItem> clusterManager = vMapFragment.getClusterManager();

                    if (clusterManager != null) {
                        vMapFragment.setClusterRenderer(new DrivingItemClusterRenderer(DrivingMainActivity.this, vMapFragment.mMap, clusterManager));
                        clusterManager.clearItems();
                    }

                    poiDescriptionTxt.setVisibility(View.VISIBLE);

					BitmapDescriptor poiMarkerIcon;

					// Only "GAS" gets the fuel icon and text; any other type gets the parking icon
					// and text.
					if (type.equals("GAS")) {
                        poiMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_fuel_station);
                        poiDescriptionTxt.setText(getResources().getString(R.string.OnRoad_FuelStationDescription));
                        fuelBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_fuel, R.color.moovBluishGreen));
                    } else {
                        poiMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_park_locations);
                        poiDescriptionTxt.setText("Aracını sana uygun olan otoparkalardan birine park edebilirsin");
                        parkBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_park, R.color.moovBluishGreen));
                    }

                    for (final PoiResponse poi : poiList) {
                        final DrivingClusterItem clusterItem = new DrivingClusterItem(poi.latitude, poi.longitude,
                                poi.identity, "", "", poiMarkerIcon);
                        // Every POI, parking included, is typed GAS_STATION, which is the type the
                        // cluster click listener opens the detail for.
                        clusterItem.setType(DrivingClusterItem.ItemType.GAS_STATION);
                        vClusterItems.add(clusterItem);
                    }

                    // Cluster observers are triggered with false before the new items are added
                    // and cluster() redraws them.
                    vMapFragment.triggerClusterObservers(false);
                    vMapFragment.addItemsOnMap(vClusterItems);
                    vMapFragment.getClusterManager().cluster();
                    dismissPd();
                }

                @Override
                public void failure(RetrofitError error) {
                    poiDescriptionTxt.setVisibility(View.GONE);
                    // The request is serialized as JSON and logged with the error.
                    showErrorDialogAndLog(DrivingMainActivity.this, error, objectToJson(poiRequest));
                    dismissPd();
                }
            });
        }
    }

    public void getPoiAddress() {
        Geocoder geocoder = new Geocoder(DrivingMainActivity.this, Locale.getDefault());
        List<Address> addresses = null;
        String errorMessage = "";
        clickedAddress = "";

        try {
            // At most one result is asked for. An IOException or a bad coordinate is turned into
            // the generic error message instead of failing.
            addresses = geocoder.getFromLocation(
                    clickedPoi.getPosition().latitude,
                    clickedPoi.getPosition().longitude,
                    1);
        } catch (IOException | IllegalArgumentException ioException) {
            errorMessage = getResources().getString(R.string.Generic_ErrorDescription);
        }

        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = getResources().getString(R.string.Generic_ErrorDescription);
            }
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            // Only the first address line is kept as clickedAddress.
            clickedAddress = addressFragments.get(0);
        }

        if (!errorMessage.equals("")) {
            showToast(errorMessage);
        }

        // The detail fragment opens even when geocoding failed, after the toast, with
        // clickedAddress empty.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PoiDetailFragment.newInstance().show(fragmentTransaction, PoiDetailFragment.TAG);
        // Executes the show at once so the fragment is already added when openPoiDetailFragment
        // checks on a quick second tap.
        fragmentManager.executePendingTransactions();
    }

    public void openPoiDetailFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PoiDetailFragment.TAG);

        // A detail already on screen is left alone instead of being stacked again.
        if (fragment != null && fragment.isAdded()) {
            return;
        }

        getPoiAddress();
    }

    public void openPreparingVehicleInfoFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(PreparingVehicleInfoFragment.TAG);

        // Same guard as for the POI detail: at most one info fragment is added.
        if (fragment != null && fragment.isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PreparingVehicleInfoFragment.newInstance().show(fragmentTransaction, PreparingVehicleInfoFragment.TAG);
        fragmentManager.executePendingTransactions();
    }

    /**
     * Polls the door state after startRental succeeds. The first call starts the 90 s
     * requestTimer; until it fires, a non-OPEN answer re-polls after 3 s through doorCheckTimer,
     * and a failed request re-polls at once. Once the timer has finished, the dialog becomes
     * cancelable and shows the not-opened view. doorDialog and rentalInterface must already be
     * set, which onDoorOpen does.
     */
    public void checkDoorStatus() {
        if (isRequestContinue) {

            if (!isTimerStart) {
                requestTimer.start();
                isTimerStart = true;
            }

            // rentalInterface was created in onDoorOpen, which must have run first.
            rentalInterface.checkDoorStatus(VGarentaStateManager.getInstance().getRentalModel().id, new Callback<CheckDoorResponse>() {
                @Override
                public void failure(RetrofitError retrofitError) {
                    sendErrorLog(retrofitError.getUrl(), "", getParseErrorMessage(retrofitError));
                    // A failed request retries at once with no delay, still limited by the 90 s
                    // window.
                    checkDoorStatus();
                }

                @Override
                public void success(CheckDoorResponse checkDoorResponse, Response response) {
                    if (checkDoorResponse.status.equals(DoorStatus.OPEN.toString())) {
                        if (requestTimer != null){
                            requestTimer.cancel();
                        }

                        // The server answer can arrive after the activity has closed; then no UI
                        // is touched.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        if (doorDialog != null && doorDialog.isShowing()) {
                            doorDialog.dismiss();
                        }

                        // state was set from the startRental response in onDoorOpen, so the layout
                        // now follows the new step.
                        pageChangeState(state);

						// The map is cleared and both markers set to null so the next trackCar
						// rebuilds the delivery and car markers from scratch.
						vMapFragment.mMap.clear();
                        carMarker = null;
                        carDeliveryAddressMarker = null;

						fuelBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_fuel, R.color.moovBlack));
						drawerFragment.showAddDamageButton();

                        Intent intent = new Intent(getApplicationContext(), OrderPreparingActivity.class);
                        intent.putExtra("pageStatus", "DOOR_OPENED");
                        startActivity(intent);
                    } else {
                        // Not open yet: wait 3 s, after which doorCheckTimer.onFinish calls
                        // checkDoorStatus again.
                        doorCheckTimer.start();
                    }
                }
            });
        } else {
            // Reset so that a later attempt restarts the 90 s window and polls again.
            isTimerStart = false;
            isRequestContinue = true;

            // Only now can the user dismiss the dialog, which shows its not-opened view.
            doorDialog.setCancelable(true);
            doorDialog.doorNotOpened();
        }
    }

    public void cancelRental() {
        showPd();

		final RentalEndRequest rentalEndRequest = new RentalEndRequest();
		// Ends the current rental by its id via finishRental.
		rentalEndRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
		
		VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class).finishRental(rentalEndRequest, new Callback<RentalInfoModel>() {
			@Override
			public void failure(RetrofitError retrofitError) {
				dismissPd();

				showErrorDialogAndLog(DrivingMainActivity.this, retrofitError, objectToJson(rentalEndRequest));
			}

			@Override
			public void success(RentalInfoModel rentalInfoModel, Response response) {
                dismissPd();

				if (rentalInfoModel != null) {
					// Stored before leaving so the next screen reads the finished rental from the
					// manager.
					VGarentaStateManager.getInstance().setUserRentalModel(rentalInfoModel, false);
					
					Intent intent;
					
					// A non-zero final cost leads to payment: 12.5 goes to PaymentSummaryActivity,
					// while 0 or a missing bill goes to UserExperienceActivity.
					if (rentalInfoModel.billInfo != null && rentalInfoModel.billInfo.finalCost != null && rentalInfoModel.billInfo.finalCost != 0) {
						intent = new Intent(DrivingMainActivity.this, PaymentSummaryActivity.class);
					} else {
						intent = new Intent(DrivingMainActivity.this, UserExperienceActivity.class);
					}

                    startActivity(intent);

                    // This screen is closed only on a non-null response; with a null body the user
                    // stays here with the progress dialog dismissed.
                    finish();
                }
			}
		});
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_driving_main_btnMyLocation:
                showMyLocation();
                break;
            case R.id.vale_state_imgCallVale:
                makeCall(this, VGarentaStateManager.getCallCenterNumber());
                break;
            case R.id.activity_driving_main_btnSearch:
                // The search button only shows a toast.
                showToast("Arama");
                break;
            case R.id.activity_driving_main_btnFuel:
                getPoiList(PoiType.GAS.toString());
                break;
            case R.id.activity_driving_main_btnPark:
                getPoiList(PoiType.CUSTOMER_PARK.toString());
                break;
            case R.id.activity_driving_main_btnCallCenter:
                makeCall(this, VGarentaStateManager.getCallCenterNumber());
                break;
            case R.id.activity_driving_main_btnSummary:
                openSummary();
                break;
            case R.id.activity_driving_main_btnEndRental:
                openSummary();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDoorOpen() {
        // Disabled while startRental is in flight so a second tap cannot start it twice;
        // re-enabled only on failure.
        doorDialog.lockBtn.setEnabled(false);
        showPd();

		rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);
		rentalInterface.startRental("", new Callback<RentalInfoModel>() {
			@Override
			public void failure(RetrofitError error) {
				showErrorDialogAndLog(DrivingMainActivity.this, error, "");

				doorDialog.lockBtn.setEnabled(true);
				dismissPd();
			}

			@Override
			public void success(RentalInfoModel rentalInfoModel, Response response) {
				VGarentaStateManager.getInstance().setUserRentalModel(rentalInfoModel, false);
				// The step from the response becomes the current state, which checkDoorStatus
				// passes to pageChangeState once the door is open.
				state = rentalInfoModel.rental.step;
				dismissPd();
				doorDialog.doorIsOpening();
				// The dialog shows its opening view while polling starts.
				checkDoorStatus();
			}
		});
	}
	
	@Override
	public void onTryAgain() {
        showToast("Tekrar dene");
	}

	public void pageChangeState(String newState) {
		state = newState;
		// The state is first turned into an index; unknown states stay at -1 and get the waiting
		// layout. For example "WAITING_FINAL_PAYMENT" gives 5 and the driving layout, while
		// "AVAILABLE" falls to the default.
		int index = -1;

		switch (state) {
			case "PREPARING_VEHICLE":
				index = 0;
				break;
			case "VEHICLE_ON_DELIVERY":
				index = 1;
				break;
			case "WAITING_CUSTOMER_TO_VEHICLE":
				index = 2;
				break;
			case "WAITING_RENTAL_START":
				index = 3;
				break;
			case "RENTAL_IN_PROGRESS":
				index = 4;
				break;
			case "WAITING_FINAL_PAYMENT":
				index = 5;
				break;
			default:
				break;
		}

		switch (index) {
			case 0:
				onWaitingViewOrder();
				break;
			case 1:
				onWaitingViewOrder();
				break;
			case 2:
				onWaitingViewOrder();
				break;
			case 3:
				onWaitingViewOrder();
				break;
			case 4:
				onDrivingViewOrder();
				break;
			case 5:
				onDrivingViewOrder();
				break;
			default:
				onWaitingViewOrder();
				break;
		}
	}

    @Override
    public void onCallCenter() {
        makeCall(this, VGarentaStateManager.getCallCenterNumber());
    }

    @Override
    public void handleStatusChange() {
        super.handleStatusChange();

		// Tracking restarts for every state but PREPARING_VEHICLE, and state polling restarts from
		// zero delay.
		if (!state.equals("PREPARING_VEHICLE")) {
			startTrackCar();
		}

		startStateControl();
        pageChangeState(state);

        try {
            getSupportFragmentManager();
            PreparingVehicleInfoFragment preparingVehicleInfoFragment = (PreparingVehicleInfoFragment) getSupportFragmentManager().findFragmentByTag(PreparingVehicleInfoFragment.TAG);

            if (preparingVehicleInfoFragment != null && preparingVehicleInfoFragment.isAdded()) {
                // An open vehicle info fragment is refreshed for the new state; any exception here
                // is only logged.
                preparingVehicleInfoFragment.prepareVehicleInfo(state);
            }
        } catch (Exception e){
            Timber.e(e, "Error occurred when preparing vehicle.");
        }
    }

    @Override
    public void handleNotification(String notificationMessage) {
        super.handleNotification(notificationMessage);
        // The message is shown right away; setWaitingViewText keeps it until the next change of
        // state.
        rentalStateTxt.setText(notificationMessage);
        checkStatus(false);
    }

    @Override
    protected void startRentalContinue() {
        isRentalContinue = true;
        // Runs the state view's click handler, which in WAITING_RENTAL_START goes on to the damage
        // list or the door dialog.
        valeStateView.performClick();
    }

    public void zoomAllMarker() {
        try {
            // Up to three points go into the bounds: delivery marker, user location and car
            // marker.
            LatLngBounds.Builder b = new LatLngBounds.Builder();

            if (carDeliveryAddressMarker != null && carDeliveryAddressMarker.getPosition() != null) {
                b.include(carDeliveryAddressMarker.getPosition());
            }

            if (myLocation != null) {
                b.include(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            }

            if (carMarker != null && carMarker.getPosition() != null) {
                b.include(carMarker.getPosition());
            }

            // build() throws when no point was included; the catch below turns that into an error
            // toast.
            LatLngBounds bounds = b.build();

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int paddingRate = 20;
            // Padding is 20 % of screen width: a 1080 px wide screen gives 216 px.
            int padding = (int) (width * (paddingRate / 100.0));

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            vMapFragment.mMap.animateCamera(cu);
        } catch (Exception e) {
            showToast(getResources().getString(R.string.Generic_ErrorDescription));
        }
    }

    public void navigateToMap(Double latitude, Double longitude, boolean isWalking) {
    	// Without a user fix there is no origin, so nothing happens.
    	if (myLocation == null) {
    		return;
		}
    	
		String navigationString;
		
		if (isWalking) {
            // Geo URI with the user as the centre and the target as the query, for example
            // geo:41.0,29.0?q=41.1,29.1; mode=w is added for walking.
            navigationString = String.format("geo:%s,%s?q=%s,%s&mode=w", myLocation.getLatitude(), myLocation.getLongitude(), latitude, longitude);
        } else {
            navigationString = String.format("geo:%s,%s?q=%s,%s", myLocation.getLatitude(), myLocation.getLongitude(), latitude, longitude);
        }

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(navigationString));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // The named maps package is tried first; if starting it throws, the same URI is sent
            // without a package so any app that handles geo URIs can open it.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(navigationString));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }
    }
}
