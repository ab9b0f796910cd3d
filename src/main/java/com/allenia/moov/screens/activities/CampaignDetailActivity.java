/*
 * Shows one campaign's image, title and description. The campaign comes from one of two sources. A
 * deep link supplies an id extra that is sent to the campaign endpoint, and the response is then
 * rendered. Otherwise a CampaignResponse is passed whole under the Data extra and rendered at
 * once. fillData is the rendering path for both sources and also sends a campaign-viewed analytics
 * event.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.CampaignInterface;
import com.allenia.moov.api.responses.CampaignResponse;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class CampaignDetailActivity extends VGarentaMoovActivity  {

    private ImageView backBtn;
    private ImageView image;
    private TextView titleTxt;
    private TextView descriptionTxt;
    private Button useCampaignsBtn;

    /**
     * Fetches the campaign by the given value and the current language while a progress dialog is
     * shown; a null body is only logged as a warning, and the views keep their layout content.
     */
    private void getCampaignData(String name){
        showPd();


        VApiHelper.getHelper().createRestAdapterWithToken()
                .create(CampaignInterface.class)
                .getCampaign(name, LanguageManager.getLanguage(this), new Callback<CampaignResponse>() {
                    @Override
                    public void success(CampaignResponse campaignResponse, Response response) {
                        dismissPd();
                        if(campaignResponse != null){
                            fillData(campaignResponse);
                        } else {
                            Timber.w("getCampaign response is null");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dismissPd();
                        showErrorDialogAndLog(CampaignDetailActivity.this, error, "");
                    }
                });
    }

    /**
     * Glide shows the placeholder while the image loads and the error icon if loading fails; the
     * viewed event is sent with the campaign's name on every call, whichever source supplied the
     * data.
     */
    public void fillData(CampaignResponse response) {
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(R.drawable.img_placeholder);
        myOptions.error(R.drawable.icon_error);
        Glide.with(getApplicationContext()).setDefaultRequestOptions(myOptions).load(response.imageUrl).into(image);

        titleTxt.setText(response.title);
        descriptionTxt.setText(response.description);

        AnalyticsManager.build(getApplicationContext()).insiderCampaignViewed(response.name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campaigns_detail);

        backBtn = findViewById(R.id.activity_campaigns_detail_btnBack);
        image = findViewById(R.id.activity_campaign_detail_imgCampaign);
        titleTxt = findViewById(R.id.activity_campaign_detail_txtTitle);
        descriptionTxt = findViewById(R.id.activity_campaign_detail_txtDescription);
        useCampaignsBtn = findViewById(R.id.activity_campaign_detail_btnUseCampaign);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        useCampaignsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        Intent incomingIntent = getIntent();
        if(incomingIntent != null) {
            // The deep-link flag decides the source; when it is absent or false, the Data extra is
            // used instead.
            if(incomingIntent.getBooleanExtra("is_deep_link_flag", false)){
                // The id extra is passed to getCampaign as its name argument.
                final String intentDataWithDeepLink = getIntent().getExtras().getString("id");
                getCampaignData(intentDataWithDeepLink);
            } else {
                // With no deep link and no Data extra, nothing is loaded and the views keep their
                // layout content.
                if(getIntent().getSerializableExtra("Data") != null)
                {
                    // Intent Operations
                    final CampaignResponse data = (CampaignResponse) getIntent().getSerializableExtra("Data");
                    fillData(data);
                }
            }
        }

    }
}
