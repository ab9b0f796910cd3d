/*
 * Shows the estimated trip costs for each car that a price calculation returns for the user's
 * start and end addresses, both read from VGarentaStateManager. onCreate binds the views, shows
 * the addresses and attaches an empty cost list to the RecyclerView. It then sends the coordinates
 * and the language to the calculate endpoint while a progress dialog is shown. On success the car
 * list goes through prepareSpinnerAdapter, and from then on each spinner selection swaps the
 * adapter's cost list for that car's costs. Both buttons close the screen.
 */
package com.allenia.moov.screens.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.EstimatedCostsListItemAdapter;
import com.allenia.moov.api.interfaces.CalculateToolInterface;
import com.allenia.moov.api.model.DeliveryAddressModel;
import com.allenia.moov.api.model.EstimatedCosts;
import com.allenia.moov.api.request.CalculateToolRequest;
import com.allenia.moov.api.responses.CalculateCarDetail;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the click listener for both buttons and as the selection listener for the car spinner.
 */
public class CalculationToolResultActivity extends VGarentaMoovActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ImageView backBtn;

    private Spinner carListSpinner;
    private ArrayAdapter<String> spinnerAdapter;

    private TextView startAddressText;
    private TextView endAddressText;

    private RecyclerView decsriptionRecyclerView;
    private EstimatedCostsListItemAdapter estimatedCostsListItemAdapter;
    /**
     * Holds only the adapter's starting content; once costs arrive, the adapter points at a car's
     * own estimatedCosts list instead.
     */
    private List<EstimatedCosts> estimatedCostsList;

    /**
     * Holds the cars in spinner order; it starts empty and is replaced by the server's list, then
     * filtered, after a successful response.
     */
    private List<CalculateCarDetail> calculatedCarList;
    /**
     * Holds the last spinner position, 0 until the user picks a car; prepareSpinnerAdapter applies
     * it to the spinner.
     */
    private int selectedIndex;

    private Button againCalculateBtn;

    /**
     * Builds one label per car as make, model and the upper-cased transmission type, for example
     * "X Y (AUTO)". Cars or vehicles that are null are skipped and removed from calculatedCarList,
     * so a spinner position always matches a calculatedCarList index.
     */
    private void prepareSpinnerAdapter() {
        if(calculatedCarList != null) {
            List<String> carListStr = new ArrayList<>();
            List<CalculateCarDetail> shownCars = new ArrayList<>();
            for(CalculateCarDetail carDetail : calculatedCarList) {
                if(carDetail != null && carDetail.vehicle != null) {
                    carListStr.add(carDetail.vehicle.make + " " + carDetail.vehicle.model + " (" + carDetail.vehicle.transmissionType.toUpperCase() + ")");
                    shownCars.add(carDetail);
                }
            }
            calculatedCarList = shownCars;

            spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, carListStr);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            carListSpinner.setAdapter(spinnerAdapter);
            carListSpinner.setSelection(selectedIndex);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and recalculate both end the activity in the same way; any other view id is
        // ignored.
        switch (v.getId())
        {
            case R.id.activity_calculation_tool_result_btnBack:
                finish();
                break;
            case R.id.activity_calculation_tool_result_btnAgainCalculate:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calculation_tool_result);

        backBtn = findViewById(R.id.activity_calculation_tool_result_btnBack);
        carListSpinner = findViewById(R.id.activity_calculation_tool_result_spnCarList);
        startAddressText = findViewById(R.id.activity_calculation_tool_result_txtStartAddress);
        endAddressText  = findViewById(R.id.activity_calculation_tool_result_txtEndAddress);
        decsriptionRecyclerView = findViewById(R.id.activity_calculation_tool_result_recyclerView);
        againCalculateBtn = findViewById(R.id.activity_calculation_tool_result_btnAgainCalculate);

        // Set user location informations
        if(VGarentaStateManager.getInstance().getUserStartAddressModel() != null) {
            // Each address is shown only when its model is set; otherwise the TextView keeps its
            // layout text.
            startAddressText.setText(VGarentaStateManager.getInstance().getUserStartAddressModel().address);
        }
        if(VGarentaStateManager.getInstance().getUserEndAddressModel() != null) {
            endAddressText.setText(VGarentaStateManager.getInstance().getUserEndAddressModel().address);
        }

        backBtn.setOnClickListener(this);
        againCalculateBtn.setOnClickListener(this);
        carListSpinner.setOnItemSelectedListener(this);

        // Both lists are created before the adapter, so the adapter starts with an empty, non-null
        // list.
        calculatedCarList = new ArrayList<>();
        estimatedCostsList = new ArrayList<>();

        estimatedCostsListItemAdapter = new EstimatedCostsListItemAdapter(estimatedCostsList);
        // RecyclerView Operations
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        decsriptionRecyclerView.setLayoutManager(mLayoutManager);
        decsriptionRecyclerView.setItemAnimator(new DefaultItemAnimator());
        decsriptionRecyclerView.setAdapter(estimatedCostsListItemAdapter);

        // The progress dialog stays up until the callback's success or failure path dismisses it.
        showPd();

        DeliveryAddressModel startAddressModel = VGarentaStateManager.getInstance().getUserStartAddressModel();
        DeliveryAddressModel endAddressModel = VGarentaStateManager.getInstance().getUserEndAddressModel();

        CalculateToolRequest req = new CalculateToolRequest();
        req.sourceLocation = VGarentaStateManager.getInstance().getUserStartAddressModel();
        req.destinationLocation = VGarentaStateManager.getInstance().getUserEndAddressModel();

        // Sends the start and end latitude and longitude plus the current language; the answer
        // arrives later in the callback, so the screen first appears with an empty spinner and no
        // cost rows.
        VApiHelper.getHelper().createRestAdapterWithToken()
                .create(CalculateToolInterface.class)
                .calculatePrice(startAddressModel.latitude, startAddressModel.longitude, endAddressModel.latitude, endAddressModel.longitude, LanguageManager.getLanguage(this), new Callback<List<CalculateCarDetail>>() {

                    @Override
                    public void success(List<CalculateCarDetail> calculateCarDetailsList, Response response) {
                        // A null or empty response leaves the spinner and the cost list empty, and
                        // only the progress dialog is dismissed.
                        if(calculateCarDetailsList != null && !calculateCarDetailsList.isEmpty()) {
                            // The field is replaced before prepareSpinnerAdapter runs, because
                            // that method reads this field and overwrites it with the filtered
                            // list.
                            calculatedCarList = calculateCarDetailsList;
                            prepareSpinnerAdapter();

                            // Shows the first shown car's costs at once, matching the spinner's
                            // initial position of 0.
                            if(!calculatedCarList.isEmpty()) {
                                estimatedCostsListItemAdapter.estimatedCostsList = calculatedCarList.get(0).estimatedCosts;
                                estimatedCostsListItemAdapter.notifyDataSetChanged();
                            }
                        }
                        dismissPd();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Dismisses the progress dialog first, then reports the error with an
                        // empty detail string.
                        dismissPd();
                        showErrorDialogAndLog(CalculationToolResultActivity.this, error, "");
                    }
                });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored so that prepareSpinnerAdapter restores the same position if it
        // runs again.
        selectedIndex = position;

        // Indexes calculatedCarList directly by spinner position, which holds because
        // prepareSpinnerAdapter keeps only the entries it shows.
        estimatedCostsListItemAdapter.estimatedCostsList = calculatedCarList.get(selectedIndex).estimatedCosts;
        // The whole list reference has changed, so every row is refreshed rather than single
        // items.
        estimatedCostsListItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tints the location icon with moovBlack on every resume and places it at the start of
        // each address text; the icon is loaded once per TextView, so each gets its own drawable
        // object.
        Context context = getApplicationContext();
        Drawable startDrawable = getResources().getDrawable(R.drawable.icon_location);
        DrawableHelper.changeIconColor(context, startDrawable, R.color.moovBlack);
        startAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null);
        Drawable endDrawable = getResources().getDrawable(R.drawable.icon_location);
        DrawableHelper.changeIconColor(getApplicationContext(), endDrawable, R.color.moovBlack);
        endAddressText.setCompoundDrawablesRelativeWithIntrinsicBounds(endDrawable, null, null, null);
    }
}
