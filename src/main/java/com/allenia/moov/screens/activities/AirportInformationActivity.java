/*
 * Shows details for one airport at a time, taken from a list handed over in the launching Intent.
 * onCreate reads the airports and the starting index, wires the spinner and the details
 * RecyclerView, then fills the spinner with airport names. The spinner's selection callback is the
 * only place that points the details adapter at an airport and refreshes it, so the details always
 * follow the spinner.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.AirportInformationAdapter;
import com.allenia.moov.api.model.AirportInformationModel;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

import java.util.ArrayList;
import java.util.List;

public class AirportInformationActivity extends VGarentaMoovActivity implements AdapterView.OnItemSelectedListener {

    //region UI
    private ImageView backBtn;
    private Spinner airportSpinner;
    private RecyclerView airportInformationRecyclerView;
    private ArrayAdapter<String> spinnerAdapter;
    //endregion

    //region Variables
    private AirportInformationAdapter airportInformationAdapter;
    private List<AirportInformationModel> airportInformationList;
    /**
     * Starts as the Intent's "selectedIndex" (default 0) and is then replaced by each spinner
     * pick.
     */
    private int selectedIndex;
    //endregion

    //region method
    private void prepareSpinnerAdapter(){
        // With no "airports" extra the spinner gets no adapter, so no selection callback fires and
        // the details list stays empty.
        if(airportInformationList != null) {
            ArrayList<String > strings = new ArrayList<String>();
            for(AirportInformationModel model: airportInformationList){
                // Airports without a name are left out of the spinner.
                if(model.name != null){
                    strings.add(model.name);
                }
            }
            spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strings);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            airportSpinner.setAdapter(spinnerAdapter);
            // Applying the starting index makes the spinner report that position through
            // onItemSelected once it is laid out, which loads the first details.
            airportSpinner.setSelection(selectedIndex);
        }
    }
    //endregion region

    //region activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_information);

        // Cast to ArrayList because the selection screen puts an ArrayList under "airports"; a
        // missing extra gives null here.
        airportInformationList = (ArrayList<AirportInformationModel>)getIntent().getSerializableExtra("airports");
        selectedIndex = getIntent().getIntExtra("selectedIndex",0);
        airportInformationAdapter = new AirportInformationAdapter();

        backBtn = findViewById(R.id.activity_airport_information_btnBack);

        airportSpinner = findViewById(R.id.activity_airport_information_spinner);
        airportSpinner.setOnItemSelectedListener(this);

        airportInformationRecyclerView = findViewById(R.id.activity_airport_information_recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        airportInformationRecyclerView.setLayoutManager(mLayoutManager);
        airportInformationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        airportInformationRecyclerView.setAdapter(airportInformationAdapter);

        // Runs only after the details adapter exists, since filling the spinner leads to
        // onItemSelected, which writes into that adapter.
        prepareSpinnerAdapter();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //endregion

    //region - AdapterView.OnItemSelectedListener (Spinner)
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        // Example: picking the third spinner row gives position 2, so the adapter shows
        // airportInformationList.get(2); notifyDataSetChanged is needed because only a field was
        // swapped, which the RecyclerView cannot detect by itself.
        airportInformationAdapter.airportInformationModel = airportInformationList.get(selectedIndex);
        airportInformationAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing to clear here; the adapter keeps showing the last chosen airport.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    //endregion
}
