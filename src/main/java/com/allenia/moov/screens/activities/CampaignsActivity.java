/*
 * Lists the campaigns returned for the current language and opens CampaignDetailActivity with the
 * one the user taps. onCreate builds an empty list shared with CampaignListAdapter, wires the back
 * and search buttons, and then calls fillData. fillData fills that same list from the server and
 * switches between the list and a no-campaign message. The search button only flips a flag that
 * hides or shows the back button and the toolbar title.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.CampaignListAdapter;
import com.allenia.moov.api.interfaces.CampaignInterface;
import com.allenia.moov.api.responses.CampaignResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.interfaces.CampaignItemClickListener;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CampaignsActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private ImageView searchBtn;

    private TextView toolbarTitle;
    /**
     * True while search mode is on; it starts false and each tap of the search button flips it.
     */
    private boolean isSearchOpen;

    private TextView noCampaign;
    private RecyclerView recyclerView;
    private CampaignListAdapter campaignListAdapter;
    /**
     * This is the same list object the adapter reads, so new rows appear by adding to it and
     * notifying the adapter.
     */
    private List<CampaignResponse> campaignItemList;

    public void fillData() {
        showPd();

        VApiHelper.getHelper().createRestAdapterWithToken()
                .create(CampaignInterface.class)
                .getCampaigns(LanguageManager.getLanguage(this), new Callback<List<CampaignResponse>>() {
                    @Override
                    public void success(List<CampaignResponse> campaignResponseList, Response response) {
                        dismissPd();
                        // A non-empty result shows the list and hides the message; a null or empty
                        // result does the opposite.
                        if(campaignResponseList != null && campaignResponseList.size() > 0 ){
                            noCampaign.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Appends rather than replaces, so calling fillData again would add
                            // the same campaigns a second time.
                            campaignItemList.addAll(campaignResponseList);
                            campaignListAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noCampaign.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dismissPd();
                        // On failure, the visibility of the list and the message stays as it was.
                        showErrorDialogAndLog(CampaignsActivity.this, error, "");
                    }
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_campaigns);

        toolbarTitle = findViewById(R.id.activity_campaigns_toolbar_title);
        backBtn = findViewById(R.id.activity_campaigns_btnBack);
        searchBtn = findViewById(R.id.activity_campaigns_btnSearch);
        recyclerView = findViewById(R.id.activity_campaigns_recyclerview);
        noCampaign = findViewById(R.id.activity_campaign_txtNoCampaign);

        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
        isSearchOpen = false;
        campaignItemList = new ArrayList<>();
        // A tapped item is passed as the Data extra, the key CampaignDetailActivity reads to
        // render it without another request.
        campaignListAdapter = new CampaignListAdapter(campaignItemList, new CampaignItemClickListener() {
            @Override
            public void onItemClick(CampaignResponse item) {
                final Intent activityIntent = new Intent(getApplicationContext(), CampaignDetailActivity.class);
                activityIntent.putExtra("Data", item);
                startActivity(activityIntent);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows a toast and then toggles the flag; for example, two taps hide and
                // then restore the back button and title.
                showToast("Search Button");
                isSearchOpen = !isSearchOpen;
                toolbarSearchOptions(isSearchOpen);
            }
        });

        // RecyclerView Operations
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(campaignListAdapter);

        // Called last, after the adapter is attached, so the response updates the list the
        // RecyclerView already shows.
        fillData();

    }

    /**
     * True hides the back button and the title; false shows them again.
     */
    public void toolbarSearchOptions(boolean openCondition) {
        if(openCondition) {
            backBtn.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.GONE);
        } else {
            backBtn.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
        }
    }
}
