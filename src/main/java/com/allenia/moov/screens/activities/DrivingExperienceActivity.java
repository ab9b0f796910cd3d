/*
 * Shows a summary of the signed-in user's rental history. onCreate hides the main scroll view,
 * greets the user by name from the application singleton, then calls getRentalSummary. That method
 * shows a progress dialog and requests the summary through a token-bearing Retrofit adapter. On
 * success it fills each text view from the model and reveals the layout; both callbacks dismiss
 * the dialog.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.RentalSummaryInterface;
import com.allenia.moov.api.model.BodyTypeInfo;
import com.allenia.moov.api.model.RentalSummaryModel;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrivingExperienceActivity extends VGarentaMoovActivity {

    private ImageView back;
    private ScrollView mainLayout;
    private TextView dearNameSurname;
    private TextView fromDate;
    private TextView totalRentTxt;
    private TextView carTypesTxt;
    private TextView durationAndDistanceTxt;
    private TextView averageSpeedTxt;
    private TextView detailDataTxt;
    private TextView damageReportTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_driving_experience);

        back = (ImageView) this.findViewById(R.id.activity_driving_experience_btnBack);
        back.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_close, R.color.white));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mainLayout = (ScrollView) this.findViewById(R.id.activity_driving_experience_lytMain);
        // Stays hidden unless the request succeeds with a non-null model.
        mainLayout.setVisibility(View.GONE);

        dearNameSurname = (TextView) this.findViewById(R.id.activity_driving_experience_txtNameSurname);
        fromDate = (TextView) this.findViewById(R.id.activity_driving_experience_txtFromDate);
        totalRentTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtTotalRent);
        carTypesTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtCarTypes);
        durationAndDistanceTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtDurationAndDistance);
        averageSpeedTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtAverageSpeed);
        detailDataTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtDetailData);
        damageReportTxt = (TextView) this.findViewById(R.id.activity_driving_experience_txtDamageReport);

        if (VGarentaMoov.getInstance().getUserInfoModel() != null) {

            String fullName;

            // When fullName is null or empty, name and surname are joined with a space and a
            // missing part becomes "", so only name "Ada" gives "Ada ".
            if (VGarentaMoov.getInstance().getUserInfoModel().fullName == null ||
                    VGarentaMoov.getInstance().getUserInfoModel().fullName.equals(""))

                fullName = (VGarentaMoov.getInstance().getUserInfoModel().name != null ? VGarentaMoov.getInstance().getUserInfoModel().name : "") + " " +
                        (VGarentaMoov.getInstance().getUserInfoModel().surname != null ? VGarentaMoov.getInstance().getUserInfoModel().surname : "");

            else

                fullName = VGarentaMoov.getInstance().getUserInfoModel().fullName;

            // The name is wrapped in bold tags before the whole string passes through
            // TextHelper.convertText.
            dearNameSurname.setText(TextHelper.convertText(getResources().getString(R.string.Profile_Dear) + " <b>" + fullName + "</b>"));
        }

        getRentalSummary();
    }

    public void getRentalSummary() {

        showPd();

        RestAdapter restAdapter = VApiHelper.getHelper().createRestAdapterWithToken();
        RentalSummaryInterface rentalSummaryInterface = restAdapter.create(RentalSummaryInterface.class);
        rentalSummaryInterface.getRentalSummary(new Callback<RentalSummaryModel>() {
            @Override
            public void success(RentalSummaryModel model, Response response) {

                if (model != null) {

                    try {

                        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        // Any parse or formatting failure is swallowed, leaving fromDate with its
                        // layout text while the remaining fields are still filled.
                        DateTime firstRentalDate = formatter.parseDateTime(model.firstRentalDate);

                        // Day and month are not zero-padded, so 2019-03-05 shows as "5.3.2019".
                        fromDate.setText(TextHelper.convertText(getResources().getString(R.string.Profile_FromDate, firstRentalDate.getDayOfMonth() + "." + firstRentalDate.getMonthOfYear() + "." + firstRentalDate.getYear())));

                    } catch (Exception e) {
                    }


                    totalRentTxt.setText(TextHelper.convertText(getResources().getString(R.string.DrivingExperience_TotalRentText, model.rentalCount)));

                    StringBuilder carTypesEndText = new StringBuilder();
                    // Each entry adds "count type ", leaving a trailing space after the last one.
                    for (BodyTypeInfo info : model.bodyTypeInfoList) {

                        carTypesEndText.append(info.count);
                        carTypesEndText.append(" ");
                        carTypesEndText.append(info.type);
                        carTypesEndText.append(" ");
                    }

                    carTypesTxt.setText(TextHelper.convertText(getResources().getString(R.string.DrivingExperience_CarTypesEndText, carTypesEndText)));

                    // toDays and toHours both truncate and both count from the full total; for
                    // 1565 minutes, day is 1 and hour is 26.
                    Long day = TimeUnit.MINUTES.toDays(Long.valueOf(model.totalDurationInMinutes.toString()));
                    Long hour = TimeUnit.MINUTES.toHours(Long.valueOf(model.totalDurationInMinutes.toString()));
                    // 1565 % 60 gives 5 minutes.
                    Integer minute = model.totalDurationInMinutes.intValue() % 60;

                    String dayText = "";

                    if (day > 0) {

                        dayText = getResources().getString(R.string.Generic_Day, day);
                        // Removes the hours already counted as days: 26 - 1 * 24 = 2.
                        hour = hour - day * 24;

                    }

                    String hourText = "";

                    // A part that is zero keeps an empty string and drops out of the sentence.
                    if (hour > 0) {

                        hourText = getResources().getString(R.string.Generic_Hour, hour);

                    }

                    String minuteText = "";

                    if (minute > 0) {

                        minuteText = getString(R.string.Generic_Minute, minute);

                    }

                    String distanceText = getResources().getString(R.string.Generic_DistanceUnit, model.totalDistanceInKm);

                    // Day and hour text are joined by a space, which leaves a stray space when
                    // either one is empty.
                    durationAndDistanceTxt.setText(TextHelper.convertText(getResources().getString(R.string.DrivingExperience_DurationAndDistanceText, dayText + " " + hourText, minuteText, distanceText)));

                    detailDataTxt.setText(TextHelper.convertText(getResources().getString(R.string.DrivingExperience_DetailedDataText, model.brakeCount, model.accExCount, model.corneringExCount, model.speedExCount)));

                    mainLayout.setVisibility(View.VISIBLE);
                }

                // Runs even for a null model, so the dialog never stays open after a response.
                dismissPd();

            }

            @Override
            public void failure(RetrofitError error) {
                dismissPd();
                // Dismisses first, so the error dialog is not shown over the progress dialog.
                showErrorDialogAndLog(DrivingExperienceActivity.this, error, "");
            }
        });
    }

}
