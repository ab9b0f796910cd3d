/*
 * Collects a start and an end address for a trip calculation and stores each one as coordinates
 * plus a title in the VGarentaStateManager singleton. Tapping either address field opens
 * AddressSearchActivity for a result, with request code 1 for start and 2 for end.
 * onActivityResult either resolves a returned place ID through the Google Places SDK, storing the
 * coordinates asynchronously, or stores a returned Location directly. The field text is set at
 * once from the returned title, while the stored model changes only once coordinates are known.
 * The calculate button opens CalculationToolResultActivity with no extras.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class CalculationToolActivity extends VGarentaMoovActivity implements View.OnClickListener {

    //region UI
    private ImageView backBtn;
    private EditText startAddressEdt;
    private EditText endAddressEdt;
    private Button calculateBtn;
    /**
     * Replaced by a new client on each getLocationById call.
     */
    private PlacesClient placesClient;
    //endregion

    //region Methods
    public void getLocationById(String id, final String address, final String type) {
        // Define a Place ID.
        placesClient = Places.createClient(this);
        String placeId = id;

// Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,Place.Field.ADDRESS);

// Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

// Add a listener to handle the response.
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {

            // A reply without coordinates stores nothing and leaves the field text as
            // onActivityResult set it.
            if(response != null && response.getPlace().getLatLng() != null) {
                Place place = response.getPlace();
                if (type.equals("start")) {
                    VGarentaStateManager.getInstance().setUserStartAddressModel(place.getLatLng().latitude, place.getLatLng().longitude, address);
                } else {
                    VGarentaStateManager.getInstance().setUserEndAddressModel(place.getLatLng().latitude, place.getLatLng().longitude, address);
                }
            }

        }).addOnFailureListener((exception) -> {
            // Only Places API errors are logged with their status code; any other exception skips
            // logging but still clears the field.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                int statusCode = apiException.getStatusCode();
                Timber.e("fetchPlace error "+statusCode+" message:"+exception.getMessage());
            }
            // The lookup did not store the picked address, so its field is cleared to match.
            if (type.equals("start")) {
                startAddressEdt.setText("");
            } else {
                endAddressEdt.setText("");
            }
            dismissPd();
        });

    }
    //endregion

    //region Activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Starts empty, so a result without "addressText" stores and shows an empty title.
        String addressTitle = "";
        switch (requestCode) {
            // Request code 1 is the start address, matching onClick.
            case 1:
                if (data != null) {
                    // An "address" extra is treated as a place ID and resolved through Places;
                    // otherwise an "addressLocation" Location, if present, is stored directly. A
                    // result with neither changes nothing.
                    if (data.getStringExtra("address") != null) {
                        if (data.getStringExtra("addressText") != null) {
                            addressTitle = data.getStringExtra("addressText");
                        }
                        getLocationById(data.getStringExtra("address"),addressTitle,"start");
                        // The title appears at once, and a failed lookup later clears it again.
                        startAddressEdt.setText(addressTitle);
                    } else {
                        if (data.getExtras() != null && data.getExtras().get("addressLocation") != null) {
                            if (data.getStringExtra("addressText") != null) {
                                addressTitle = data.getStringExtra("addressText");
                            }
                            startAddressEdt.setText(addressTitle);
                            Location location = (Location) data.getExtras().get("addressLocation");
                            if (location != null) {
                                VGarentaStateManager.getInstance().setUserStartAddressModel(location.getLatitude(), location.getLongitude(), addressTitle);
                            }

                        }
                    }
                }
                break;

            // Request code 2 repeats the same steps for the end address.
            case 2:
                if (data != null) {
                    if (data.getStringExtra("address") != null) {
                        if (data.getStringExtra("addressText") != null) {
                            addressTitle = data.getStringExtra("addressText");
                        }
                        getLocationById(data.getStringExtra("address"),addressTitle,"end");
                        endAddressEdt.setText(addressTitle);
                    } else {
                        if (data.getExtras() != null && data.getExtras().get("addressLocation") != null) {
                            if (data.getStringExtra("addressText") != null) {
                                addressTitle = data.getStringExtra("addressText");
                            }
                            endAddressEdt.setText(addressTitle);
                            Location location = (Location) data.getExtras().get("addressLocation");
                            if (location != null) {
                                VGarentaStateManager.getInstance().setUserEndAddressModel(location.getLatitude(), location.getLongitude(), addressTitle);
                            }
                        }
                    }
                }
                break;
        }
    }
    //endregion

    //region Override Methods
    @Override
    public void onClick(View v) {
        // Built on every click although only the two address fields use it; "addressType" carries
        // "start" or "end" alongside the request code.
        Intent intent = new Intent(getApplicationContext(), AddressSearchActivity.class);

        switch (v.getId()) {

            case R.id.activity_calculation_tool_btnBack:

                finish();
                break;

            case R.id.activity_calculation_tool_edtStartAddress:
                intent.putExtra("addressType", "start");
                startActivityForResult(intent, 1);
                break;

            case R.id.activity_calculation_tool_edtEndAddress:
                intent.putExtra("addressType", "end");
                startActivityForResult(intent, 2);
                break;

            case R.id.activity_calculation_tool_btnCalculate:

                // The result screen is opened with an empty Intent and no result is expected back.
                startActivity(new Intent(getApplicationContext(), CalculationToolResultActivity.class));

                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation_tool);

        backBtn = findViewById(R.id.activity_calculation_tool_btnBack);
        startAddressEdt = findViewById(R.id.activity_calculation_tool_edtStartAddress);
        endAddressEdt = findViewById(R.id.activity_calculation_tool_edtEndAddress);
        calculateBtn = findViewById(R.id.activity_calculation_tool_btnCalculate);

        // Only the start field is prefilled from the stored model; the end field is not prefilled
        // here.
        if (VGarentaStateManager.getInstance().getUserStartAddressModel() != null) {
            startAddressEdt.setText(VGarentaStateManager.getInstance().getUserStartAddressModel().address);
        }

        // Every clickable view, including both EditTexts, routes to onClick, which tells them
        // apart by view id.
        backBtn.setOnClickListener(this);
        calculateBtn.setOnClickListener(this);
        startAddressEdt.setOnClickListener(this);
        endAddressEdt.setOnClickListener(this);
    }
    //endregion
}
