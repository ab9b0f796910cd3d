/*
 * Presents a bottom-sheet dialog that summarises the current rental's vehicle, with a layout
 * chosen from the rental state string held by the host activity. Its buttons cancel the rental,
 * continue toward the door step, or navigate to the car. onCreateView binds every view, registers
 * the fragment as the shared click handler for four action controls, then calls prepareVehicleInfo
 * with the host's state. Car details and the rental's location photo are read from the
 * VGarentaStateManager singleton, so the dialog reflects that shared state at view creation. Every
 * interaction casts getActivity() to DrivingMainActivity, which therefore must be the host.
 */
package com.allenia.moov.screens.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.model.BillInfoModel;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.CancelRentalActivity;
import com.allenia.moov.screens.activities.DrivingMainActivity;
import com.allenia.moov.utils.ImageZoomDialog;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener, so one switch on view id handles the end-rental button, the
 * cancel text, continue and navigate; the back arrow uses a separate listener.
 */
public class PreparingVehicleInfoFragment extends DialogFragment implements View.OnClickListener{

    public static PreparingVehicleInfoFragment newInstance() {
        return new PreparingVehicleInfoFragment();
    }

    public static final String TAG = "PreparingVehicleInfoFragment";
    private View contentView;
    private ImageView backImg, carIconImg, fuelIconImg, speedometerIconImg, carLocationImg;
    /**
     * Several of these text views double as placeholders: with no car data they get a silver
     * background and empty text, and they get a transparent background once filled.
     */
    private TextView carBrandModelTxt, carDescriptionTxt, carPlate, fuelValueTxt, speedometerTxt, titleTxt, subtitleTxt, cancelRentalTxt, carLocationTitle, carLocationValeDescriptionTitle, valeNoteTxt;
    private Button cancelRantalBtn, continueRantalBtn, navigateBtn;
    private LinearLayout bottomLyt;
    private ConstraintLayout bottomWithCarLyt;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clears the default dialog background so only the layout's own drawn shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onClick(View v){

        switch (v.getId()){

            // No break here: the end-rental button falls through to the cancel-text case, so both
            // start the same cancellation flow.
            case R.id.fragment_preparing_vehicle_info_btnEndRental:

            case R.id.fragment_preparing_vehicle_info_txtCancelRent:

                // Held in a final local because the asynchronous callbacks below need the
                // activity; they check isDestroyed before touching it.
                final DrivingMainActivity activity = (DrivingMainActivity) getActivity();
                activity.showPd();

                // Requests the cancellation bill for the rental whose id the state manager holds,
                // using an authenticated REST adapter; the progress dialog shown above stays up
                // until a callback dismisses it.
                VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class)
                        .getRentalBillInfoForCancelation(VGarentaStateManager.getInstance().getRentalModel().id, new Callback<BillInfoModel>() {
                            @Override
                            public void success(BillInfoModel billInfoModel, Response response) {

                                // If the activity was destroyed while the request was pending, the
                                // callback returns without starting the cancel screen or
                                // dismissing the progress dialog.
                                if(activity.isDestroyed()){
                                    return;
                                }

                                Intent mIntent = new Intent(activity, CancelRentalActivity.class);

                                // CancelRentalActivity is started in every branch and only the
                                // extras differ; a null bill sends no extras at all.
                                if(billInfoModel != null){
                                    mIntent.putExtra("provisionBackingHours", billInfoModel.provisionBackingHours);

                                    // A payment is flagged only for a non-null, non-zero final
                                    // cost: finalCost 12.5 adds isPayment=true and payment=12.5,
                                    // while null or 0.0 adds just provisionBackingHours.
                                    if(billInfoModel.finalCost != null && billInfoModel.finalCost != 0.0){
                                        mIntent.putExtra("isPayment", true);
                                        mIntent.putExtra("payment", billInfoModel.finalCost);
                                        activity.startActivity(mIntent);
                                    }
                                    else{
                                        activity.startActivity(mIntent);
                                    }
                                }
                                else{
                                    activity.startActivity(mIntent);
                                }

                                // The progress dialog is dismissed after the new screen is
                                // requested, so it covers the whole round trip.
                                activity.dismissPd();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if(activity.isDestroyed()){
                                    return;
                                }
                                activity.dismissPd();
                                // On failure no screen is started; the error goes to the host's
                                // error dialog and logging helper.
                                activity.showErrorDialogAndLog(activity, error, "");
                            }
                        });
                break;

            case R.id.fragment_preparing_vehicle_info_btnContinue:

                // The dialog is dismissed first, and then the host's door open/close decision runs
                // with the argument true.
                getDialog().dismiss();
                ((DrivingMainActivity) getActivity()).decideToOpenOrCloseDoorWithDistanceControl(true);
                break;

            // Navigation targets the car location held by the host and passes true as the third
            // argument, where the point-of-interest dialog passes false; carLocation must be set
            // on the host before this is tapped.
            case R.id.fragment_preparing_vehicle_info_btnNavigate:

                ((DrivingMainActivity) getActivity()).navigateToMap(((DrivingMainActivity) getActivity()).carLocation.getLatitude(), ((DrivingMainActivity) getActivity()).carLocation.getLongitude(), true);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_preparing_vehicle_info, container, false);

        backImg = contentView.findViewById(R.id.fragment_preparing_vehicle_info_imgBack);
        carIconImg = contentView.findViewById(R.id.fragment_preparing_vehicle_info_imgCar);
        carBrandModelTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtCarBrandModel);
        carDescriptionTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtCarDescription);
        carPlate = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtCarPlate);
        fuelIconImg = contentView.findViewById(R.id.fragment_preparing_vehicle_info_imgFuel);
        fuelValueTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtFuelValue);
        speedometerIconImg = contentView.findViewById(R.id.fragment_preparing_vehicle_info_imgSpeedometer);
        speedometerTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtSpeedometerValue);
        bottomLyt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_lytBottom);
        titleTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtTitle);
        subtitleTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtSubtitle);
        cancelRentalTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtCancelRent);
        bottomWithCarLyt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_lytBottomWithCarImage);
        carLocationTitle = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtCarLocationText);
        carLocationValeDescriptionTitle = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtValeNoteText);
        carLocationImg = contentView.findViewById(R.id.fragment_preparing_vehicle_info_imgCarLocation);
        valeNoteTxt = contentView.findViewById(R.id.fragment_preparing_vehicle_info_txtValeNote);
        cancelRantalBtn = contentView.findViewById(R.id.fragment_preparing_vehicle_info_btnEndRental);
        continueRantalBtn = contentView.findViewById(R.id.fragment_preparing_vehicle_info_btnContinue);
        navigateBtn = contentView.findViewById(R.id.fragment_preparing_vehicle_info_btnNavigate);

        cancelRantalBtn.setOnClickListener(this);
        continueRantalBtn.setOnClickListener(this);
        cancelRentalTxt.setOnClickListener(this);
        navigateBtn.setOnClickListener(this);

        // The back arrow only closes the dialog and leaves the rental state unchanged.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // The directions icon is tinted, resized to 80 by 80 through the helper, and placed to the
        // left of the button text.
        navigateBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColorAndResize(getActivity(), R.drawable.icon_directions, R.color.moovBluishGreen, 80, 80), null, null, null);

        // The content is decided once here from the host's state; prepareVehicleInfo is public and
        // can be called again to refresh it for a new state.
        prepareVehicleInfo(((DrivingMainActivity) getActivity()).state);




        return contentView;
    }

    /**
     * Chooses one of three renderings. WAITING_CUSTOMER_TO_VEHICLE or WAITING_RENTAL_START with a
     * selected car gets the detailed car card. PREPARING_VEHICLE, or any case with no manager or
     * selected car, gets a silver placeholder. Every other state gets the plain bottom layout with
     * real car details. rentalState must be non-null because equals is called on it first.
     * Example: PREPARING_VEHICLE with a car selected still gets the placeholder, because the outer
     * condition matches on the state alone and the inner one excludes it.
     */
    public void prepareVehicleInfo(String rentalState){

        // The null checks on the manager and the selected car come after the state comparisons. So
        // the inner branch checks them again before it dereferences getSelectedCar().
        if(rentalState.equals("WAITING_RENTAL_START") || rentalState.equals("PREPARING_VEHICLE") || rentalState.equals("WAITING_CUSTOMER_TO_VEHICLE") || VGarentaStateManager.getInstance() == null || VGarentaStateManager.getInstance().getSelectedCar() == null){

            // Among these states, only the two customer-facing ones with a selected car show the
            // detailed card with the car image; everything else that reaches this point gets the
            // placeholder layout.
            if((rentalState.equals("WAITING_CUSTOMER_TO_VEHICLE") || rentalState.equals("WAITING_RENTAL_START")) && VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getSelectedCar() != null){

                // The detailed card and the plain bottom layout are toggled opposite each other in
                // every branch, so exactly one of them is visible.
                bottomLyt.setVisibility(View.GONE);
                bottomWithCarLyt.setVisibility(View.VISIBLE);

                // The continue button appears only while waiting for the rental to start; in
                // WAITING_CUSTOMER_TO_VEHICLE it is hidden.
                if(!rentalState.equals("WAITING_RENTAL_START")){
                    continueRantalBtn.setVisibility(View.GONE);
                }
                else{
                    continueRantalBtn.setVisibility(View.VISIBLE);
                }

                carIconImg.setImageDrawable(DrawableHelper.getCarIcon(getContext(), VGarentaStateManager.getInstance().getSelectedCar().model));
                carBrandModelTxt.setBackgroundColor(getResources().getColor(R.color.transparent));
                carBrandModelTxt.setText(VGarentaStateManager.getInstance().getSelectedCar().make + " " + VGarentaStateManager.getInstance().getSelectedCar().model);
                carDescriptionTxt.setBackgroundColor(getResources().getColor(R.color.transparent));
                carDescriptionTxt.setText(VGarentaStateManager.getInstance().getSelectedCar().description);
                carPlate.setBackgroundColor(getResources().getColor(R.color.transparent));
                carPlate.setText(VGarentaStateManager.getInstance().getSelectedCar().plate);
                fuelIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_fuel, R.color.moovBlack));
                fuelValueTxt.setBackgroundColor(getResources().getColor(R.color.transparent));

                String fuelLevelText = "";

                if(VGarentaStateManager.getInstance().getSelectedCar().fuelLevel != null){
                    // Fuel is formatted with no decimals in the device locale, so 57.6 shows as "%
                    // 58"; a null level leaves "% " with no number.
                    fuelLevelText = String.format(Locale.getDefault(), "%.0f", VGarentaStateManager.getInstance().getSelectedCar().fuelLevel);
                }

                fuelValueTxt.setText("% " + fuelLevelText);
                speedometerIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_speedometer, R.color.moovBlack));
                speedometerTxt.setBackgroundColor(getResources().getColor(R.color.transparent));

                String odometerText = "";

                // Odometer uses the same whole-number format, so 12345.4 becomes 12345; a null
                // reading leaves the field empty.
                if(VGarentaStateManager.getInstance().getSelectedCar().odometer != null){
                    odometerText = String.format(Locale.getDefault(), "%.0f", VGarentaStateManager.getInstance().getSelectedCar().odometer);
                }

                speedometerTxt.setText(odometerText);

                // The location photo and note views are made visible even when no location data
                // exists, in which case they keep the layout's default content.
                carLocationImg.setVisibility(View.VISIBLE);
                valeNoteTxt.setVisibility(View.VISIBLE);
                carLocationTitle.setVisibility(View.VISIBLE);
                carLocationValeDescriptionTitle.setVisibility(View.VISIBLE);

                // Photo and note load only when the user rental, its rental, the photo uuid and
                // the location description are all present; a missing description skips the photo
                // too.
                if(VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().rental != null && VGarentaStateManager.getInstance().getUserRentalModel().rental.locationPhotoUuid != null && VGarentaStateManager.getInstance().getUserRentalModel().rental.locationDescription != null){

                    PhotoHelper.loadImageIntoImageView(getContext(), VGarentaStateManager.getInstance().getUserRentalModel().rental.locationPhotoUuid, carLocationImg, false);
                    carLocationImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The zoom URL is built at tap time from the API base URL, a fixed
                            // file-viewer path and the photo uuid, reading the state manager again
                            // rather than a captured value.
                            new ImageZoomDialog(getContext(), VApiHelper.getHelper().getBaseUrl() + "/report/fileViewer/uuid/" + VGarentaStateManager.getInstance().getUserRentalModel().rental.locationPhotoUuid).show();
                        }
                    });
                    valeNoteTxt.setText(VGarentaStateManager.getInstance().getUserRentalModel().rental.locationDescription);
                }
            }
            else{

                bottomLyt.setVisibility(View.VISIBLE);
                bottomWithCarLyt.setVisibility(View.GONE);

                // Placeholder mode: every text is cleared and given a silver background, and the
                // icons are tinted silver.
                carIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_car, R.color.moovSilver));
                carBrandModelTxt.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                carBrandModelTxt.setText("");
                carDescriptionTxt.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                carDescriptionTxt.setText("");
                carPlate.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                carPlate.setText("");
                fuelIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_fuel, R.color.moovSilver));
                fuelValueTxt.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                fuelValueTxt.setText("");
                speedometerIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_speedometer, R.color.moovSilver));
                speedometerTxt.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                speedometerTxt.setText("");

                // Only the subtitle is set here; the title keeps whatever it already held.
                subtitleTxt.setText(getResources().getString(R.string.RentalStatus_PreparingVehicle_Subtitle));
            }
        }
        else{
            // Reached only when the state is none of the three names and both the manager and the
            // selected car are non-null, so getSelectedCar() below returns a car.
            bottomLyt.setVisibility(View.VISIBLE);
            bottomWithCarLyt.setVisibility(View.GONE);

            carIconImg.setImageDrawable(DrawableHelper.getCarIcon(getContext(), VGarentaStateManager.getInstance().getSelectedCar().model));
            carBrandModelTxt.setBackgroundColor(getResources().getColor(R.color.transparent));
            carBrandModelTxt.setText(VGarentaStateManager.getInstance().getSelectedCar().make + " " + VGarentaStateManager.getInstance().getSelectedCar().model);
            carDescriptionTxt.setBackgroundColor(getResources().getColor(R.color.transparent));
            carDescriptionTxt.setText(VGarentaStateManager.getInstance().getSelectedCar().description);
            carPlate.setBackgroundColor(getResources().getColor(R.color.transparent));
            carPlate.setText(VGarentaStateManager.getInstance().getSelectedCar().plate);
            // Unlike the detailed card, the fuel and odometer icons stay silver here even though
            // real values are shown.
            fuelIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_fuel, R.color.moovSilver));
            fuelValueTxt.setBackgroundColor(getResources().getColor(R.color.transparent));

            String fuelLevelText = "";

            if(VGarentaStateManager.getInstance().getSelectedCar().fuelLevel != null){
                fuelLevelText = String.format(Locale.getDefault(), "%.0f", VGarentaStateManager.getInstance().getSelectedCar().fuelLevel);
            }

            fuelValueTxt.setText("% " + fuelLevelText);
            speedometerIconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_speedometer, R.color.moovSilver));
            speedometerTxt.setBackgroundColor(getResources().getColor(R.color.transparent));

            String odometerText = "";

            if(VGarentaStateManager.getInstance().getSelectedCar().odometer != null){
                odometerText = String.format(Locale.getDefault(), "%.0f", VGarentaStateManager.getInstance().getSelectedCar().odometer);
            }

            speedometerTxt.setText(odometerText);
            // The plate serves as the title, paired with a fixed subtitle string.
            titleTxt.setText(VGarentaStateManager.getInstance().getSelectedCar().plate);
            subtitleTxt.setText(getResources().getString(R.string.RentalStatus_VehicleDelivery_WithoutPlate));
        }
    }
}
