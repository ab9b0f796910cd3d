/*
 * Explains the daily rate for the current rental using the rental threshold and daily cost read
 * from VGarentaStateManager. Both buttons close the screen.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.PriceHelper;

public class DailyRateActivity extends VGarentaMoovActivity implements View.OnClickListener
{
    private ImageView backBtn;
    private TextView descriptionTxt;
    private Button okBtn;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_rate);
        // Init UI
        backBtn = (ImageView) findViewById(R.id.activity_daily_rate_btnBack);
        descriptionTxt = (TextView) findViewById(R.id.activity_daily_rate_txtDescription);
        okBtn = (Button) findViewById(R.id.activity_daily_rate_btnOk);
        // Set Listener
        backBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        // A null daily cost becomes "0.0". Otherwise the formatted price is parsed back with
        // Double.valueOf, so priceFormat must return plain numeric text or a NumberFormatException
        // stops the screen.
        String dailyRate = VGarentaStateManager.getInstance()
                .getRentalInfoModel().priceModel.dailyCost != null ? PriceHelper.priceFormat(VGarentaStateManager.getInstance()
                .getRentalInfoModel().priceModel.dailyCost, false) : "0.0";
        // The string resource receives the threshold as its first argument and the numeric daily
        // rate as its second.
        descriptionTxt.setText(getResources().getString(R.string.UsageDetails_DailyScheduleInfo, VGarentaStateManager.getInstance()
                .getRentalInfoModel().priceModel.convertToDailyThreshold, Double.valueOf(dailyRate)));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Back and OK do the same thing: they close the screen without setting a result.
            case R.id.activity_daily_rate_btnBack:
            case R.id.activity_daily_rate_btnOk:
                finish();
                break;
            default:
                break;
        }
    }

}
