/*
 * Lets the user type an address, looks it up through the Places SDK autocomplete and returns the
 * chosen place to the calling screen. The optional "addressType" extra picks the flow: with a
 * value, tapping a prediction returns its place id and text at once; without one, the tap opens
 * AddressSearchOnMapActivity at that place instead. The list of predictions is refilled each time
 * a query is submitted, and the adapter is then told the data changed. A location sent back by the
 * map screen is passed on to the caller with result code 1 for "start" and 2 otherwise.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.allenia.moov.R;
import com.allenia.moov.adapters.AddressSearchListAdapter;
import com.allenia.moov.api.model.AddressSearchModel;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.interfaces.AddressSearchItemClickListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddressSearchActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private SearchView searchView;
    private Button selectFromMapBtn;
    private RecyclerView recyclerView;

    private AddressSearchListAdapter addressSearchListAdapter;
    /**
     * Backing list for the adapter. The success callback clears and refills this object in place
     * and then calls notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<AddressSearchModel> addressSearchModelList;

    private PlacesClient placesClient;

    private Location addressLocation;
    private String address;
    /**
     * Request code for both ways of opening the map screen. onActivityResult only acts on results
     * that carry this code.
     */
    private Integer ADDRESS_LOCATION = 100;
    /**
     * Read from the launching intent at the end of onCreate. A null or empty value means the user
     * is picking a place to show on the map rather than returning a start or end address.
     */
    private String addressType;

    private GarentaCustomDialog.OnButtonClick onButtonClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);

        backBtn = findViewById(R.id.activity_address_search_imgBack);
        searchView = findViewById(R.id.activity_address_search_svSearch);
        selectFromMapBtn = findViewById(R.id.activity_address_search_btnSelectMap);
        recyclerView = findViewById(R.id.activity_address_search_recyclerview);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        addressSearchModelList = new ArrayList<>();
        addressSearchListAdapter = new AddressSearchListAdapter(addressSearchModelList,
                new AddressSearchItemClickListener() {
                    @Override
                    public void onItemClick(AddressSearchModel addressSearchModel) {
                        // The listener reads addressType when the item is tapped, not when it is
                        // created, so the value set at the end of onCreate is seen here.
                        if (addressType != null && !addressType.isEmpty()) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("address", addressSearchModel.addressId);
                            returnIntent.putExtra("addressText", addressSearchModel.addressLine);
                            // For example, "start" finishes with code 1 and "end" with code 2. Any
                            // other non-empty value finishes without calling setResult, so the
                            // caller gets the default canceled result.
                            if (addressType.equals("start")) {
                                setResult(1, returnIntent);
                            } else if (addressType.equals("end")) {
                                setResult(2, returnIntent);
                            }
                            finish();
                        }
                        else {
                            // No "addressType" is passed here, so on the map screen the OK button
                            // opens the save dialog instead of returning a location with
                            // RESULT_OK.
                            Intent intent = new Intent(getApplicationContext(), AddressSearchOnMapActivity.class);
                            intent.putExtra("AddressPlaceId", addressSearchModel.addressId);
                            startActivityForResult(intent, ADDRESS_LOCATION);
                        }
                    }
                });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(addressSearchListAdapter);

        placesClient = Places.createClient(this);
        // Expands the search field so it is visible at once. clearFocus then stops it from taking
        // focus right away.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Progress is shown before the async call, and both the success and failure
                // listeners dismiss it.
                showPd();
                // A new session token is created for each submitted query.
                AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

                FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(token)
                        .setQuery(query)
                        .build();

                placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                    if (response != null) {
                        // The old results are cleared only when a response arrives. A null
                        // response keeps the previous list, though the adapter is still notified.
                        addressSearchModelList.clear();
                        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                            AddressSearchModel addressSearchModel = new AddressSearchModel();
                            addressSearchModel.addressId = prediction.getPlaceId();
                            // Passing null as the style gives plain text with no highlighting of
                            // the matched part.
                            addressSearchModel.addressLine = prediction.getFullText(null).toString();
                            addressSearchModelList.add(addressSearchModel);
                        }
                    } else {
                        Timber.w("request is not successful.");
                    }
                    addressSearchListAdapter.notifyDataSetChanged();
                    dismissPd();

                }).addOnFailureListener((exception) -> {
                    // Only ApiException failures are logged, with their status code. Every failure
                    // still dismisses the progress dialog and leaves the list unchanged.
                    if (exception instanceof ApiException) {
                        Timber.e("findAutocompletePredictions error ->%s", ((ApiException) exception).getStatusCode());
                    }
                    dismissPd();
                });

                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone starts no request. Predictions are fetched only when the query is
                // submitted.
                return false;
            }
        });

        selectFromMapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddressSearchOnMapActivity.class);
                // Forwarding addressType makes the map screen return a location with RESULT_OK,
                // which onActivityResult then relays.
                if (addressType != null)
                    intent.putExtra("addressType", addressType);
                startActivityForResult(intent, ADDRESS_LOCATION);
            }
        });

        // Both callbacks are empty, so the buttons of the dialog opened by dialogShow take no
        // action here.
        onButtonClick = new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String inputText) {

            }

            @Override
            public void onCancelClick(String inputText) {

            }
        };

        if (getIntent() != null && getIntent().getStringExtra("addressType") != null)
            addressType = getIntent().getStringExtra("addressType");
    }

    /**
     * Builds a non-cancelable input dialog from the given texts and attaches the no-op button
     * listener.
     */
    public void dialogShow(String title, String message, String cancelText, String okText, String hintText) {
        GarentaCustomDialog customDialog = new GarentaCustomDialog(this, PopupTypes.INPUT, null, title, message, okText, cancelText, hintText);
        customDialog.setListener(onButtonClick);
        customDialog.setCancelable(false);
        customDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == ADDRESS_LOCATION && resultCode == RESULT_OK) {
            if (resultIntent != null && resultIntent.getExtras() != null && resultIntent.getExtras().get("addressLocation") != null) {
                addressLocation = (Location) resultIntent.getExtras().get("addressLocation");
                address = (String) resultIntent.getExtras().get("addressText");

                // Reads the type again from the launching intent instead of using the field.
                // "start" gives code 1 and any other value gives code 2.
                String addressType = getIntent().getStringExtra("addressType");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("addressText", address);
                returnIntent.putExtra("addressLocation", addressLocation);
                if (addressType.equals("start")) {
                    setResult(1, returnIntent);
                } else {
                    setResult(2, returnIntent);
                }
                finish();
            } else {
                // A result with no intent closes this screen without setting a result. A non-null
                // intent that has no "addressLocation" leaves this screen open.
                if (resultIntent == null) {
                    finish();
                }
            }
        }
    }
}
