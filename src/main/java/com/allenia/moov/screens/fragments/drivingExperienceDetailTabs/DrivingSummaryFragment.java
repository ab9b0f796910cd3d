/*
 * Shows the summary tab of a driving experience: elapsed time, distance, price, fuel level and
 * four driving-event counts. onCreateView inflates the layout, and initializeView binds the
 * widgets, hides the daily-rate row and the terminate button, and wires their clicks. updateView
 * must come after that, since most widgets it writes are used without null checks. updateView
 * takes its data from a RentalInfoModel and an isRental flag, and reads the event counters from
 * the hosting DrivingExperienceDetailActivity. initializeView and the terminate click also cast
 * the host to that activity, so the fragment has to be attached to it.
 */
package com.allenia.moov.screens.fragments.drivingExperienceDetailTabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.screens.activities.DailyRateActivity;
import com.allenia.moov.screens.activities.DrivingExperienceDetailActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PriceHelper;
import com.garrevo.common.helpers.ClickGuard;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DrivingSummaryFragment extends Fragment {

    private View view;
    private LinearLayout dailyRateLyt;
    private TextView dailyRateTitleTxt;
    private TextView durationOfUseTxt;
    private TextView distanceTxt;
    private TextView totalPriceTxt;
    private TextView fuelLevelTxt;
    private TextView fuelLevelPercentTxt;
    private ImageView fuelIcon;
    private TextView emergencyBrakingNumberTxt;
    private TextView downcomeNumberTxt;
    private TextView suddenAccelerationNumberTxt;
    private TextView speedLimitExceedNumberTxt;
    private TextView fuelLevelTitleTxt;
    public Button terminateRentalBtn;
    public LinearLayout tripSummaryLayout;
    public TextView totalPriceTitleTxt;

    public static DrivingSummaryFragment newInstance() {
        return new DrivingSummaryFragment();
    }

    /**
     * Formats a minute count as DD:HH:MM when it spans at least one day and as HH:MM otherwise.
     * For 1565, toDays gives 1 and toHours gives 26 − 24 = 2, and 1565 % 60 = 5, so the result is
     * "01:02:05"; 125 gives "02:05". %02d only pads, so 100 days or more print three digits.
     */
    public String calculateTime(Long totalMinute){
        Long minute = totalMinute % 60;

        if (TimeUnit.MINUTES.toDays(totalMinute) != 0) {
            return String.format("%02d:%02d:%02d", TimeUnit.MINUTES.toDays(totalMinute),TimeUnit.MINUTES.toHours(totalMinute) - TimeUnit.MINUTES.toDays(totalMinute)*24,minute);

        } else
            return String.format("%02d:%02d", TimeUnit.MINUTES.toHours(totalMinute),minute);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_driving_summary, container, false);
        initializeView(view);
        return view;
    }

    public void updateView(RentalInfoModel rentalInfo, boolean isRental) {

        // Only this widget is null-checked. The row appears only for a rental with at least one
        // billed day; billedDays of 0 or a non-rental call hides it.
        if (dailyRateLyt != null)
            if (rentalInfo.billInfo.billedDays > 0 && isRental)
                dailyRateLyt.setVisibility(View.VISIBLE);
            else dailyRateLyt.setVisibility(View.GONE);

        // With no threshold, the title keeps its current text; otherwise the threshold is inserted
        // into the warning string.
        if (rentalInfo.priceModel.convertToDailyThreshold != null)
            dailyRateTitleTxt.setText(getResources().getString(R.string.UsageDetails_DailyScheduleWarning, rentalInfo.priceModel.convertToDailyThreshold));

        durationOfUseTxt.setText(calculateTime(rentalInfo.billInfo.minutes));
        // km is printed with no decimals and rounded by the formatter in the device locale, so
        // 12.6 becomes "13".
        distanceTxt.setText(String.format(Locale.getDefault(), "%.0f", rentalInfo.billInfo.km));
        totalPriceTxt.setText(PriceHelper.priceFormat(rentalInfo.billInfo.finalCost, false));

        if (isRental) {

            terminateRentalBtn.setVisibility(View.VISIBLE);
            fuelIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_fuel, R.color.moovBlack));
            fuelLevelTitleTxt.setText(getResources().getString(R.string.UsageDetails_FuelLevel));
            fuelLevelPercentTxt.setVisibility(View.VISIBLE);
            // A missing or zero fuel level shows empty text and leaves the text colours from any
            // earlier call unchanged.
            if (rentalInfo.vehicle.fuelLevel == null || rentalInfo.vehicle.fuelLevel == 0) {
                fuelLevelTxt.setText("");

            } else {
                fuelLevelTxt.setText(String.format(Locale.getDefault(), "%.0f", rentalInfo.vehicle.fuelLevel != null ? rentalInfo.vehicle.fuelLevel : 0.0));

                // The threshold check uses the rounded value that is displayed, not the raw
                // value. As a result 19.6 shows "20" in black, while 19.4 shows "19" in red.
                if (Math.round(rentalInfo.vehicle.fuelLevel) < 20) {
                    fuelLevelTxt.setTextColor(getResources().getColor(R.color.moovPinkishRed));
                    fuelLevelPercentTxt.setTextColor(getResources().getColor(R.color.moovPinkishRed));
                } else {
                    fuelLevelTxt.setTextColor(getResources().getColor(R.color.moovBlack));
                    fuelLevelPercentTxt.setTextColor(getResources().getColor(R.color.moovBlack));
                }
            }
        } else {
            // A non-rental call clears the fuel icon and title and hides the percent sign and the
            // terminate button.
            fuelIcon.setImageDrawable(null);
            fuelLevelTitleTxt.setText("");
            fuelLevelPercentTxt.setVisibility(View.GONE);
            terminateRentalBtn.setVisibility(View.GONE);
        }

        // Each counter overwrites its text only when the activity holds a value, so a null count
        // keeps whatever the view showed before.
        if ((DrivingExperienceDetailActivity) getActivity() != null) {
            if (((DrivingExperienceDetailActivity) getActivity()).brakeCount != null)
                emergencyBrakingNumberTxt.setText(((DrivingExperienceDetailActivity) getActivity()).brakeCount.toString());

            if (((DrivingExperienceDetailActivity) getActivity()).corneringExCount != null)
                downcomeNumberTxt.setText(((DrivingExperienceDetailActivity) getActivity()).corneringExCount.toString());

            if (((DrivingExperienceDetailActivity) getActivity()).accExCount != null)
                suddenAccelerationNumberTxt.setText(((DrivingExperienceDetailActivity) getActivity()).accExCount.toString());

            if (((DrivingExperienceDetailActivity) getActivity()).speedExCount != null)
                speedLimitExceedNumberTxt.setText(((DrivingExperienceDetailActivity) getActivity()).speedExCount.toString());
        }
    }

    /**
     * Binds every widget by id and sets the starting state that updateView later changes: the
     * daily-rate row and terminate button start hidden.
     */
    private void initializeView(View view) {

        tripSummaryLayout = view.findViewById(R.id.fragment_driving_summary_lytTripSummary);
        dailyRateLyt = view.findViewById(R.id.fragment_driving_summary_lytDailyRate);
        dailyRateLyt.setVisibility(View.GONE);
        totalPriceTitleTxt = view.findViewById(R.id.summary_txtTotalPriceTitle);
        durationOfUseTxt = view.findViewById(R.id.summary_txtDurationOfUse);
        distanceTxt = view.findViewById(R.id.summary_txtDistance);
        totalPriceTxt = view.findViewById(R.id.summary_txtTotalPrice);
        fuelLevelTxt = view.findViewById(R.id.summary_txtFuelLevel);
        fuelLevelPercentTxt = view.findViewById(R.id.summary_txtFuelLevelPercent);
        fuelIcon = view.findViewById(R.id.summary_imgFuel);
        fuelLevelTitleTxt = view.findViewById(R.id.summary_txtFuelLevelTitle);
        emergencyBrakingNumberTxt = view.findViewById(R.id.fragment_driving_summary_txtEmergencyBrakingNumber);
        downcomeNumberTxt = view.findViewById(R.id.fragment_driving_summary_txtDowncomeNumber);
        suddenAccelerationNumberTxt = view.findViewById(R.id.fragment_driving_summary_txtSuddenAccelerationNumber);
        speedLimitExceedNumberTxt = view.findViewById(R.id.fragment_driving_summary_txtSpeedLimitExceedNumber);
        terminateRentalBtn = view.findViewById(R.id.fragment_driving_summary_btnTerminateRental);
        // The cancel icon is tinted here once; the button stays hidden until updateView is called
        // with isRental true.
        terminateRentalBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_cancel, R.color.moovPinkishRed), null, null, null);
        terminateRentalBtn.setVisibility(View.GONE);
        dailyRateTitleTxt = view.findViewById(R.id.fragment_driving_summary_txtDailyRateTitle);

        dailyRateLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), DailyRateActivity.class);
                startActivity(intent);
            }
        });

        // The service-area check is left to the host activity; the cast requires a
        // DrivingExperienceDetailActivity host at click time.
        terminateRentalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrivingExperienceDetailActivity) getActivity()).checkServiceArea();
            }
        });

        ClickGuard.guard(terminateRentalBtn);

        // The price title is chosen once, from isActiveRental at view creation; a later change to
        // that flag shows only after the view is recreated.
        if (getActivity() != null) {
            if (((DrivingExperienceDetailActivity) getActivity()).isActiveRental)
                totalPriceTitleTxt.setText(getResources().getString(R.string.UsageDetails_CurrentAmount));
            else
                totalPriceTitleTxt.setText(getResources().getString(R.string.UsageDetails_TotalAmount));
        }
    }
}
