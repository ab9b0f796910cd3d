/*
 * Loads the airport list from the server for the app's current language and shows it as a tappable
 * list. Tapping a row opens AirportInformationActivity with the full list and the tapped position.
 * onCreate binds the views, creates the empty backing list and starts the request. The Retrofit
 * callback appends the results and only then builds the RecyclerView adapter, so no list appears
 * until data arrives. A progress dialog covers the request and is dismissed on success and on
 * failure.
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
import com.allenia.moov.adapters.AirportSelectionItemAdapter;
import com.allenia.moov.api.interfaces.AirportInterface;
import com.allenia.moov.api.model.AirportInformationList;
import com.allenia.moov.api.model.AirportInformationModel;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AirportSelectionActivity extends VGarentaMoovActivity {

    //region UI
    private ImageView backBtn;
    private TextView airportTitleTextView;
    private TextView airportDescriptionTextView;
    private TextView airportCampaignTextView;
    private RecyclerView airportSelectionRecyclerView;
    //endregion

    //region Variables
    private ArrayList<AirportInformationModel> airportInformationList;
    private AirportSelectionItemAdapter airportSelectionAdapter;
    //endregion

    //region Methods
    private void getAirportInformations(){
        // Progress is shown before the call, and each of the two callbacks below dismisses it.
        showPd();
        VApiHelper.getHelper().createRestAdapterWithToken()
                .create(AirportInterface.class)
                .getAirportInformationList(LanguageManager.getLanguage(this), new Callback<AirportInformationList>() {
                    @Override
                    public void success(AirportInformationList airportInformationList, Response response) {
                        // A null body, a null list or an empty list skips the adapter setup,
                        // leaving the RecyclerView without an adapter and showing no message.
                        if(airportInformationList != null && airportInformationList.airportList != null && airportInformationList.airportList.size() > 0){
                            // The outer class is named because the callback parameter shadows the
                            // field of the same name.
                            AirportSelectionActivity.this.airportInformationList.addAll(airportInformationList.airportList);
                            initializeRecyclerViewAdapter();
                        }
                        dismissPd();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dismissPd();
                        // No retry is made; the user only sees the inherited error dialog built
                        // from the Retrofit error.
                        showErrorDialog(AirportSelectionActivity.this,error);
                    }
                });

    }

    private void initializeRecyclerViewAdapter(){
        // The adapter gets the same list instance that later goes to the details screen, so a row
        // position matches an index in that extra.
        airportSelectionAdapter = new AirportSelectionItemAdapter(airportInformationList, new AirportSelectionItemAdapter.OnItemSelectedListener() {
            @Override
            public void onAirportSelected(int pos) {
                navigateToAirportInformation(pos);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        airportSelectionRecyclerView.setLayoutManager(mLayoutManager);
        airportSelectionRecyclerView.setItemAnimator(new DefaultItemAnimator());
        airportSelectionRecyclerView.setAdapter(airportSelectionAdapter);
    }

    private void navigateToAirportInformation(int selectedIndex){
        // The whole list is sent rather than one airport, so the details screen can switch
        // airports with its spinner without another request; putExtra takes it as a Serializable
        // ArrayList.
        Intent intent = new Intent(getApplicationContext(), AirportInformationActivity.class);
        intent.putExtra("selectedIndex", selectedIndex);
        intent.putExtra("airports", airportInformationList);
        startActivity(intent);
    }
    //endregion

    //region Activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_selection);

        backBtn = findViewById(R.id.activity_airport_selection_btnBack);
        airportTitleTextView = findViewById(R.id.activity_airport_selection_titleTxt);
        airportDescriptionTextView = findViewById(R.id.activity_airport_selection_descriptionTxt);
        airportCampaignTextView = findViewById(R.id.activity_airport_selection_campaignTxt);
        airportSelectionRecyclerView = findViewById(R.id.activity_airport_selection_recyclerView);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        airportInformationList = new ArrayList<>();

        // Called last so the list field and the RecyclerView reference already exist when the
        // callback uses them.
        getAirportInformations();
    }
    //endregion
}
