/*
 * Shows a bottom-anchored dialog with details of the car currently selected in the shared
 * VGarentaStateManager, and takes the user through warning popups before handing off to the host
 * activity. onCreateView binds the views, fills them through prepareCarDetail, and builds a
 * pricing list whose info buttons open a one-button popup. prepareCarDetail styles the view by
 * rental type and, for self-service, marks the car as far away when its travel time exceeds the
 * app's duration limit. Pressing select runs a chain: a distance warning if the car is far, then a
 * manual-transmission warning, then clickSelectButton. Cancelling either warning dismisses this
 * dialog fragment.
 */
package com.allenia.moov.screens.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.PriceListItemAdapter;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.helpers.TextHelper;

import java.util.Locale;

public class CarDetailFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "CarDetailFragment";

    /**
     * Every popup this fragment opens is stored here, so each new popup replaces the reference to
     * the previous one.
     */
    private GarentaCustomDialog dialog;
    private View contentView;
    private ImageView carIcon;
    private TextView carTypeTxt;
    private TextView distanceTimeTxt;
    private ImageView transmissionIcon;
    private TextView transmissionTxt;
    private ImageView fuelIcon;
    private TextView fuelTxt;
    private TextView fuelLevelTxt;
    private Button selectBtn;
    private FrameLayout colorLineLyt;
    private ImageView serviceTypeIcon;
    /**
     * Set in prepareCarDetail only for self-service cars beyond the duration limit; onClick reads
     * it to decide whether the distance warning is shown first.
     */
    private Boolean isVehicleAway;
    private ImageView distanceInfoBtn;
    private RecyclerView pricingRecyclerView;
    private TextView priceInfoTitleTxt;

    public static CarDetailFragment newInstance() {
        return new CarDetailFragment();
    }

    /**
     * Turns the dialog window into a full-width sheet at the bottom of the screen, with a
     * transparent background and the dialog animation style.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left untouched.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_car_detail, container, false);
        carIcon = (ImageView) contentView.findViewById(R.id.fragment_car_detail_imgCar);
        carTypeTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtCarType);
        distanceTimeTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtDistanceTime);
        transmissionTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtCarTransmission);
        transmissionIcon = (ImageView) contentView.findViewById(R.id.fragment_car_detail_imgCarTransmission);
        fuelTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtCarFuelType);
        fuelIcon = (ImageView) contentView.findViewById(R.id.fragment_car_detail_imgCarFuelType);
        fuelLevelTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtCarFuelLevel);
        selectBtn = (Button) contentView.findViewById(R.id.fragment_car_detail_btnSelect);
        colorLineLyt = (FrameLayout) contentView.findViewById(R.id.fragment_car_detail_lytColorLine);
        serviceTypeIcon = (ImageView) contentView.findViewById(R.id.fragment_car_detail_imgServiceType);
        distanceInfoBtn = (ImageView) contentView.findViewById(R.id.fragment_car_detail_imgDistanceInfo);

        distanceInfoBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_info_2, R.color.moovSteelGrey));

        pricingRecyclerView = (RecyclerView) contentView.findViewById(R.id.fragment_car_detail_pricing_recycler_view);
        priceInfoTitleTxt = (TextView) contentView.findViewById(R.id.fragment_car_detail_txtPriceInfoTitle);

        selectBtn.setOnClickListener(this);
        distanceInfoBtn.setOnClickListener(this);

        // Reset on each view creation so that prepareCarDetail starts from "not away" for the
        // current car.
        isVehicleAway = false;

        // The price title is hidden, with its text cleared, when there is no selected car or the
        // car has no title.
        if (VGarentaStateManager.getInstance().getSelectedCarInfo() != null && VGarentaStateManager.getInstance().getSelectedCarInfo().priceInfoTitle != null){
            priceInfoTitleTxt.setVisibility(View.VISIBLE);
            priceInfoTitleTxt.setText(VGarentaStateManager.getInstance().getSelectedCarInfo().priceInfoTitle);
        }else {
            priceInfoTitleTxt.setVisibility(View.GONE);
            priceInfoTitleTxt.setText("");
        }

        // The selected car must already be set in the state manager, because prepareCarDetail and
        // the adapter below read its fields without checking for null.
        prepareCarDetail(VGarentaStateManager.getInstance().getSelectedCarInfo());

        // The adapter gets a callback rather than opening popups itself, so popups are created
        // only while an activity is attached.
        PriceListItemAdapter priceListItemAdapter = new PriceListItemAdapter(VGarentaStateManager.getInstance().getSelectedCarInfo().priceModelItems, new PriceListItemAdapter.PriceInfoButtonClickListener() {
            @Override
            public void onBtnClick(String title, String message) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                dialog = new GarentaCustomDialog(activity, PopupTypes.ONE_BUTTON, null, title, message, getString(R.string.Generic_Close), "", "");
                dialog.show();
            }
        });
        pricingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pricingRecyclerView.setAdapter(priceListItemAdapter);
        return contentView;
    }

    private void prepareCarDetail(final CarDetailModel carInfo) {

        // When the state manager has no rental type, the car is treated as valet service, which
        // takes the else branch below.
        RentalType serviceType = (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null ? VGarentaStateManager.getInstance().getRentalType() : RentalType.VALET_SERVICE);

        if (serviceType.equals(RentalType.SELF_SERVICE)) {
            distanceTimeTxt.setText(carInfo.distance.durationText);
            colorLineLyt.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green_top_radius));
            serviceTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pin_self_service_detail));

            fuelLevelTxt.setVisibility(View.VISIBLE);

            // Null and zero fuel levels both show "% -"; any other value is rounded to a whole
            // number, so 57.6 shows "%58".
            if (carInfo.vehicle.fuelLevel != null && carInfo.vehicle.fuelLevel != 0) {
                fuelLevelTxt.setText("%" + String.format(Locale.getDefault(), "%.0f", carInfo.vehicle.fuelLevel));
            } else {
                fuelLevelTxt.setText("% -");
            }

            if (carInfo.distance.durationInSeconds != null) {
                // Converts the travel time to minutes before comparing it with the limit; for
                // example, 900 seconds gives 15.0, which counts as away if the limit is 10.
                // Without a duration the car is never marked away.
                double minute = carInfo.distance.durationInSeconds / 60.0;

                if (minute > VGarentaMoov.getInstance().getDurationLimit()) {
                    isVehicleAway = true;
                }
            }

            if (isVehicleAway) {
                distanceInfoBtn.setVisibility(View.VISIBLE);
            }

        } else {
            // Valet cars always hide both the fuel level and the distance info button, whatever
            // isVehicleAway holds.
            distanceTimeTxt.setText(carInfo.distance.durationText);
            colorLineLyt.setBackground(getResources().getDrawable(R.drawable.bg_purple_top_radius));
            serviceTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pin_vale_detail));
            fuelLevelTxt.setVisibility(View.GONE);
            distanceInfoBtn.setVisibility(View.GONE);
        }

        // Fields shared by both rental types are filled after the branch, so they are set the same
        // way for every car.
        PhotoHelper.loadCarImageIntoImageViewWithCache(getContext(), carInfo.vehicle.imageName, carIcon, false);
        carTypeTxt.setText(carInfo.vehicle.make + " " + carInfo.vehicle.model);
        transmissionIcon.setImageDrawable(DrawableHelper.getTransmissionIcon(getContext(), carInfo.vehicle.transmissionType));
        transmissionTxt.setText(TextHelper.getTransmissionTypeText(getContext(), carInfo.vehicle.transmissionType));
        fuelIcon.setImageDrawable(DrawableHelper.getFuelIcon(getContext(), carInfo.vehicle.fuelType));
        fuelTxt.setText(TextHelper.getFuelTypeText(getContext(), carInfo.vehicle.fuelType));
    }

    @Override
    public void onClick(View v) {
        // Guards against clicks that arrive after the fragment has been detached, when getActivity
        // and resources would not be usable.
        if(!isAdded()){
            return;
        }
        final FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.fragment_car_detail_btnSelect:
                // Recomputes the rental type with the same valet fallback as prepareCarDetail, so
                // the click flow matches what the screen shows.
                RentalType serviceType = (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null ? VGarentaStateManager.getInstance().getRentalType() : RentalType.VALET_SERVICE);

                if (serviceType.equals(RentalType.SELF_SERVICE)) {
                    if (isVehicleAway) {
                        // The distance warning string receives the formatted distance and the
                        // duration limit twice. Continue moves on to the transmission check, while
                        // select-another dismisses this whole detail dialog.
                        dialog = new GarentaCustomDialog(activity, PopupTypes.TWO_BUTTONS, null, getResources().getString(R.string.OrderSummary_DistanceWarning, getCarDistance(VGarentaStateManager.getInstance().getSelectedCarInfo().distance.distanceInMeters), VGarentaMoov.getInstance().getDurationLimit(), VGarentaMoov.getInstance().getDurationLimit()),
                                getResources().getString(R.string.CarDetail_DoYouConfirm), getResources().getString(R.string.Generic_Continue), getResources().getString(R.string.CarDetail_SelectAnother), "");
                        dialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                            @Override
                            public void onOkClick(String tag) {
                                transmissionControl();
                            }

                            @Override
                            public void onCancelClick(String tag) {
                                dismiss();
                            }

                        });
                        // Not cancelable, so the user has to pick one of the two buttons instead
                        // of backing out with the flow unresolved.
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        transmissionControl();
                    }
                } else {
                    transmissionControl();
                }
                break;
            case R.id.fragment_car_detail_imgDistanceInfo:
                // Shows the same distance text as the select flow, but only as information with a
                // single close button and no follow-up action.
                dialog = new GarentaCustomDialog(activity, PopupTypes.ONE_BUTTON, null, getResources().getString(R.string.OrderSummary_DistanceWarning, getCarDistance(VGarentaStateManager.getInstance().getSelectedCarInfo().distance.distanceInMeters), VGarentaMoov.getInstance().getDurationLimit(), VGarentaMoov.getInstance().getDurationLimit()), "", getString(R.string.Generic_Close), "", "");
                dialog.show();
                break;
        }
    }

    /**
     * Second step of the select flow: a car whose transmission type is the string "manuel" needs
     * one more confirmation before selection. Otherwise, or when no vehicle is set, selection goes
     * ahead directly.
     */
    private void transmissionControl() {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getSelectedCarInfo() != null && VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle != null) {
            // The comparison is exact and case-sensitive, so any other spelling skips the manual
            // warning.
            if (VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle.transmissionType.equals("manuel")) {
                dialog = new GarentaCustomDialog(activity, PopupTypes.TWO_BUTTONS, null, getResources().getString(R.string.CarDetail_ManualTransmissionWarning), getResources().getString(R.string.CarDetail_DoYouConfirm),
                        getResources().getString(R.string.Generic_Continue), getResources().getString(R.string.CarDetail_SelectAnother), "");
                dialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                    @Override
                    public void onOkClick(String tag) {
                        // Continue completes the selection with the same activity checked at the
                        // top of this method.
                        clickSelectButton(activity);
                    }

                    @Override
                    public void onCancelClick(String tag) {
                        dismiss();
                    }

                });
                dialog.setCancelable(false);
                dialog.show();
            } else {
                clickSelectButton(activity);
            }
        } else {
            clickSelectButton(activity);
        }
    }

    /**
     * Opens the next page through the host, which must be a MainActivity for this cast to succeed.
     * It then records three analytics events in order: add to cart and begin checkout for the
     * selected car and its index, then checkout progress at step "1".
     */
    private void clickSelectButton(Activity activity) {
        ((MainActivity) activity).openRelatedPage();

        AnalyticsManager.build(getContext()).sendAddToCartEvent(VGarentaStateManager.getInstance().getSelectedCarInfo(), VGarentaStateManager.getInstance().getSelectedCarIndex());
        AnalyticsManager.build(getContext()).sendBeginCheckoutEvent(VGarentaStateManager.getInstance().getSelectedCarInfo(), VGarentaStateManager.getInstance().getSelectedCarIndex());
        AnalyticsManager.build(getContext()).sendCheckoutProgressEvent("1");
    }

    /**
     * Builds the distance text for the warning popups: up to 999 metres it is shown in metres, so
     * 850 gives "850 metre"; above that it is shown in kilometres with one decimal, so 1500 gives
     * "1.5 km". The decimal mark follows the default locale because no locale is passed to
     * String.format.
     */
    private String getCarDistance(Integer metres) {
        try {
            if (metres <= 999) {
                return metres + " metre";
            } else {
                double kilometres = metres * 0.001;
                return String.format("%.1f", kilometres) + " km";
            }
        } catch (Exception e) {

            return metres + " metre";
        }
    }

}
