/*
 * Shows a rental's driving details in two tabs, a driving summary and a movement history, which
 * are swiped through a ViewPager whose fragments come from a ViewPagerAdapter. onCreate reads the
 * rental id and the active-rental flag from the intent. It then builds the views and the pager,
 * reusing tab fragments that onSaveInstanceState stored when the activity is recreated, and
 * requests the rental detail from the API. On success, per-trip counters are summed into the
 * public fields and both fragments get the response. For an active rental, the response is also
 * written into the shared VGarentaStateManager.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.interfaces.ServiceAreasInterface;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.model.TripModel;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.drivingExperienceDetailTabs.DrivingSummaryFragment;
import com.allenia.moov.screens.fragments.drivingExperienceDetailTabs.MovementHistoryFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrivingExperienceDetailActivity extends VGarentaMoovActivity implements View.OnClickListener {

    /**
     * Holds the tab fragments in index order. The pager, the API callback and onSaveInstanceState
     * all fetch fragments from it by index.
     */
    private ViewPagerAdapter adapter;

    private ViewPager viewPager;
    private TextView toolbarTitleTxt, plateTxt, carBrandModelDescTxt;
    private ImageView backBtn, settingBtn, shareBtn;
    private Button drivingSummaryBtn, movementHistoryBtn;

    /**
     * Each index must match the order in which setupViewPager adds fragments, because the API
     * callback casts adapter.getItem(index) to a specific fragment class.
     */
    private static final int DRIVING_SUMMARY_FRAGMENT_INDEX = 0;
    /**
     * Each name is both the title passed to addFragment and the Bundle key used by putFragment and
     * getFragment.
     */
    private static final String DRIVING_SUMMARY_FRAGMENT_NAME = "summary";
    private static final int MOVEMENT_HISTORY_FRAGMENT_INDEX = 1;
    private static final String MOVEMENT_HISTORY_FRAGMENT_NAME = "movement history";

    /**
     * Stays 0 when the intent has no "rentalId" extra. getRentDetails then looks for an id in the
     * state manager and sends a request only for a positive id.
     */
    private long rentalId;
    /**
     * Boxed totals summed by calculateTripData. They must be non-null before it runs, since adding
     * to a null Long throws NullPointerException, so initializeView sets them all to 0L.
     */
    public Long brakeCount, corneringExCount, accExCount, speedExCount, idling, duration;
    /**
     * Read from the intent, default false. It decides the toolbar texts, whether the share button
     * shows, and whether the response is stored in the shared state manager.
     */
    public boolean isActiveRental;

    private RentalInfoModel rentalInfoModel;

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
        case R.id.activity_driving_experience_detail_btnSettings:
            break;
        case R.id.activity_driving_experience_detail_btnBack:
            finish();
            break;
        case R.id.activity_driving_experience_detail_btnShare:
            break;
        // Tab buttons move the pager and restyle both buttons. buttonChange(true) marks the
        // summary tab as selected.
        case R.id.activity_driving_experience_detail_btnDrivingSummary:
            viewPager.setCurrentItem(DRIVING_SUMMARY_FRAGMENT_INDEX);
            buttonChange(true);
            break;
        case R.id.activity_driving_experience_detail_btnMovementHistory:
            viewPager.setCurrentItem(MOVEMENT_HISTORY_FRAGMENT_INDEX);
            buttonChange(false);
            break;
        default:
            break;

        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_experience_detail);
        // Missing extras fall back to defaults: isActiveRental false and rentalId 0.
        if (getIntent() != null) {
            isActiveRental = getIntent().getBooleanExtra("isActiveRental", false);
            rentalId = getIntent().getLongExtra("rentalId", 0);
        }
        // initializeView must run before getRentDetails, since the request callback uses the
        // adapter and the text views that it creates.
        initializeView(savedInstanceState);
        getRentDetails();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores both tab fragments under their names so that setupViewPager can add the same
        // instances back after recreation rather than building new ones.
        if (adapter != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.putFragment(outState, DRIVING_SUMMARY_FRAGMENT_NAME, adapter.getItem(DRIVING_SUMMARY_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, MOVEMENT_HISTORY_FRAGMENT_NAME, adapter.getItem(MOVEMENT_HISTORY_FRAGMENT_INDEX));
        }
    }

    private void initializeView(final Bundle savedInstanceState) {

        toolbarTitleTxt = (TextView) findViewById(R.id.activity_driving_experience_detail_toolbar_title);
        backBtn = (ImageView) findViewById(R.id.activity_driving_experience_detail_btnBack);
        settingBtn = (ImageView) findViewById(R.id.activity_driving_experience_detail_btnSettings);
        shareBtn = (ImageView) findViewById(R.id.activity_driving_experience_detail_btnShare);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        plateTxt = (TextView) findViewById(R.id.activity_driving_experience_detail_txtPlate);
        carBrandModelDescTxt = (TextView) findViewById(R.id.activity_driving_experience_detail_txtCarBrandModel);
        drivingSummaryBtn = (Button) findViewById(R.id.activity_driving_experience_detail_btnDrivingSummary);
        movementHistoryBtn = (Button) findViewById(R.id.activity_driving_experience_detail_btnMovementHistory);
        // Each toolbar icon is tinted white through DrawableHelper.changeIconColor before its
        // click listener is attached.
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.white));
        settingBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(),
                R.drawable.icon_options_vertical,
                R.color.white));
        shareBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_share, R.color.white));
        backBtn.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        drivingSummaryBtn.setOnClickListener(this);
        movementHistoryBtn.setOnClickListener(this);
        // Starts every counter at zero so calculateTripData can add onto it.
        brakeCount = corneringExCount =  accExCount = speedExCount = idling = duration = 0L;
        /**
         * ViewPager
         */
        setupViewPager(viewPager, savedInstanceState);
    }

    public void setupViewPager(ViewPager viewPager, final Bundle savedInstanceState) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // When recreated, each fragment found under its name is added again, summary first, to
        // keep the index order.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment savedDrivingSummaryFragment = fragmentManager.getFragment(savedInstanceState, DRIVING_SUMMARY_FRAGMENT_NAME);
            if (savedDrivingSummaryFragment != null) {
                adapter.addFragment(savedDrivingSummaryFragment, DRIVING_SUMMARY_FRAGMENT_NAME);
            }
            Fragment savedMovementHistoryFragment = fragmentManager.getFragment(savedInstanceState, MOVEMENT_HISTORY_FRAGMENT_NAME);
            if (savedMovementHistoryFragment != null) {
                adapter.addFragment(savedMovementHistoryFragment, MOVEMENT_HISTORY_FRAGMENT_NAME);
            }
        }
        // Fresh fragments are created only when nothing was restored, as on a first launch.
        if (adapter.getCount() == 0) {
            adapter.addFragment(DrivingSummaryFragment.newInstance(), DRIVING_SUMMARY_FRAGMENT_NAME);
            adapter.addFragment(MovementHistoryFragment.newInstance(), MOVEMENT_HISTORY_FRAGMENT_NAME);
        }
        // A limit of 10 covers both pages, so the ViewPager keeps both fragments alive even when
        // only one is on screen.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);
        // Relies on isActiveRental having been read from the intent in onCreate, which happens
        // before initializeView.
        pagePrepareStatus();
    }

    public void pagePrepareStatus() {
        // Active rentals get the trip-summary title and the usage-details label on the first tab.
        // Any other rental only has its share button hidden.
        if(isActiveRental){
            toolbarTitleTxt.setText(getResources().getString(R.string.DrivingExperienceDetail_TripSummary));
            drivingSummaryBtn.setText(getResources().getString(R.string.DrivingExperienceDetail_UsageDetails));
        }
        else{
            shareBtn.setVisibility(View.GONE);
        }
    }

    private void getRentDetails(){
        // Fallback order: first the current rental model's id, then the rental inside the user
        // rental model. If neither exists, the id stays 0 and no request is made.
        if(rentalId == 0){
            if(VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalModel() != null){
                rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
            }else  if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                    VGarentaStateManager.getInstance().getUserRentalModel().rental != null)
            {
                rentalId = VGarentaStateManager.getInstance().getUserRentalModel().rental.id;
            }
        }
        if(rentalId > 0)
        {
            // The progress dialog shown here is dismissed in both the success and the failure
            // callback.
            showPd();
            VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class)
                    .getRentalDetail(rentalId, new Callback<RentalInfoModel>() {
                        @Override
                        public void success(final RentalInfoModel rentalInfo, final Response response) {

                            // The active-rental branch publishes the response to the shared state
                            // manager, so other screens see this rental as current.
                            if(isActiveRental && rentalInfo != null){
                                // set rental data to global object
                                rentalInfoModel = rentalInfo;
                                VGarentaStateManager.getInstance().setUserRentalModel(rentalInfo, false);
                                VGarentaStateManager.getInstance().setRentalModel(rentalInfo.rental);
                            }

                            // When the response is null, the callback only dismisses the progress
                            // dialog and the screen is left unchanged.
                            if (rentalInfo != null) {
                                List<TripModel> trips = rentalInfo.tripData;
                                if(trips != null){
                                    // Adds onto the current counter values instead of resetting
                                    // them. They start from zero only because initializeView set
                                    // them just before this request.
                                    calculateTripData(trips);
                                }

                                // Wraps the plate in spaced parentheses, so plate X is shown as "(
                                // X )". The line below joins make, model and description with
                                // single spaces.
                                plateTxt.setText( "( " +rentalInfo.vehicle.plate + " )"  );
                                carBrandModelDescTxt.setText(rentalInfo.vehicle.make + " " + rentalInfo.vehicle.model + " " + rentalInfo.vehicle.description );
                                // These casts rely on the summary fragment sitting at index 0 and
                                // the movement-history fragment at index 1, as setupViewPager adds
                                // them.
                                DrivingSummaryFragment drivingSummaryFragment = (DrivingSummaryFragment) adapter.getItem(DRIVING_SUMMARY_FRAGMENT_INDEX);
                                MovementHistoryFragment mh = (MovementHistoryFragment) adapter.getItem(MOVEMENT_HISTORY_FRAGMENT_INDEX);
                                // Only the summary fragment is told whether the rental is active.
                                // The movement history gets the response alone.
                                drivingSummaryFragment.updateView(rentalInfo, isActiveRental);
                                mh.updateView(rentalInfo);
                            }
                            dismissPd();
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            // The error dialog is shown before the progress dialog is dismissed.
                            showErrorDialogAndLog(DrivingExperienceDetailActivity.this, error, "");
                            dismissPd();
                        }
                    });
        }
    }

    /**
     * True selects the summary tab and false the movement-history tab. The selected button gets
     * the white background with bluish-green text, and the other gets the green-framed background
     * with white text.
     */
    public void buttonChange(boolean status){
        if(status){
            drivingSummaryBtn.setBackground(getResources().getDrawable(R.drawable.bg_white));
            drivingSummaryBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            movementHistoryBtn.setBackground(getResources().getDrawable(R.drawable.bg_white_frame_green));
            movementHistoryBtn.setTextColor(getResources().getColor(R.color.white));
        }
        else{
            movementHistoryBtn.setBackground(getResources().getDrawable(R.drawable.bg_white));
            movementHistoryBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            drivingSummaryBtn.setBackground(getResources().getDrawable(R.drawable.bg_white_frame_green));
            drivingSummaryBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void calculateTripData(final List<TripModel> trips){

        // Each counter adds only the non-null trip values. For example, brakeCount values 2, null
        // and 3 give 0 + 2 + 3 = 5, and the null trip is skipped.
        for(TripModel trip : trips){
            if(trip.brakeCount != null)
                brakeCount = brakeCount + trip.brakeCount;
            if(trip.corneringExCount != null)
                corneringExCount = corneringExCount + trip.corneringExCount;
            if(trip.accExCount != null)
                accExCount =  accExCount + trip.accExCount;
            if(trip.speedExCount != null)
                speedExCount = speedExCount + trip.speedExCount;
            if(trip.idling != null)
                idling = idling + trip.idling;
            if(trip.duration != null)
                duration = duration + trip.duration;
        }
    }

    /**
     * Sends the current language to the service-area check and keeps the progress dialog up while
     * waiting.
     */
    public void checkServiceArea() {

        showPd();
        VApiHelper.getHelper().createRestAdapterWithToken().create(ServiceAreasInterface.class).checkServiceArea(LanguageManager.getLanguage(this),
                new Callback<HashMap<String, Object>>() {
                    @Override
                    public void success(final HashMap<String, Object> serviceAreaCheck, final Response response) {
                        // An "OK" result hands over to
                        // decideToOpenOrCloseDoorWithDistanceControl(false), and this branch does
                        // not dismiss the progress dialog itself. Any other result, or a null map,
                        // dismisses it and shows the NO_SIGNAL warning dialog with empty button
                        // texts.
                        if (serviceAreaCheck!=null && serviceAreaCheck.get("result").equals("OK")) {
                            decideToOpenOrCloseDoorWithDistanceControl(false);
                        }
                        else {
                            dismissPd();
                            GarentaCustomDialog dialog = new GarentaCustomDialog(DrivingExperienceDetailActivity.this, PopupTypes.NO_SIGNAL,
                                    DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_no_signal, R.color.moovPinkishRed),
                                    getResources().getString(R.string.ServiceArea_WarningTitle),
                                    getResources().getString(R.string.ServiceArea_WarningDescription),
                                    "","", "");
                            dialog.show();
                        }
                    }

                    @Override
                    public void failure(final RetrofitError error) {
                        // A network or HTTP failure dismisses the progress dialog first and then
                        // shows the logged error dialog.
                        dismissPd();
                        showErrorDialogAndLog(DrivingExperienceDetailActivity.this, error, "");
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The inherited isQrReadActivityStart flag is cleared for every result, whatever the
        // request code.
        isQrReadActivityStart = false;
        // Only request code 1500 with RESULT_OK starts the rental end process, using the
        // application context.
        if (requestCode == 1500) {
            if (resultCode == RESULT_OK) {
                startRentalEndProcess(getApplicationContext());
            }
            isQrReadActivityStart = false;
        }
    }

}
