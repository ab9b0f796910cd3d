/*
 * Lets the user pick a point by moving a map under a fixed marker. Each time the camera stops, the
 * centre is reverse-geocoded into a short label and stored in addressLocation. The starting point
 * is one of three: the coordinates of a place id fetched from Places, a saved address passed for
 * update, or the device location from FusedLocationClient. There are two exits: with an
 * addressType extra, OK returns the label and location with RESULT_OK; without one, OK opens an
 * input dialog and sends an AddressRequest through AddressInterface. A location that arrives
 * before the map is ready is kept in cachedLocation and applied once the map fragment reports its
 * assets are ready.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.AddressInterface;
import com.allenia.moov.api.model.AddressModel;
import com.allenia.moov.api.request.AddressRequest;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.interfaces.fm.MapReadyObserver;
import com.garrevo.common.fragments.VMapFragment;
import com.garrevo.common.service.FusedLocationClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class AddressSearchOnMapActivity extends VGarentaMoovActivity implements GoogleMap.OnCameraIdleListener {

    private ImageView backBtn;
    private Button okBtn;
    private ImageView myLocationBtn;
    private TextView addressTxt;
    private ImageView addressMarkerImg;
    private PlacesClient placesClient;
    private FusedLocationClient locationService;
    private VMapFragment vMapFragment;
    /**
     * The point currently chosen. It is replaced by the place fetch, by the device or saved
     * location in getLocation, and on every camera idle. OK and save both read it.
     */
    public Location addressLocation;
    private Location myLocation;
    private String addressType;

    /**
     * Set when the screen is opened with a place id. A later device fix then neither moves the
     * camera nor overwrites addressLocation.
     */
    private boolean isArrivedAddress;

    /**
     * Set when an existing address arrives as "AddressData". It changes the first camera position,
     * the dialog texts, what the save path does on success, and what cancel does.
     */
    private boolean isUpdate;

    private GarentaCustomDialog garentaCustomDialog;

    private AddressRequest addressRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search_on_map);

        // The permission screen is launched only when neither fine nor coarse location is granted.
        // onCreate then carries on either way.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            startUserPermissionRequestActivity("LOCATION");
        }

        addressTxt = findViewById(R.id.activity_address_search_on_map_txtAddress);
        backBtn = findViewById(R.id.activity_address_search_on_map_btnBack);
        okBtn = findViewById(R.id.activity_address_search_on_map_btnOk);
        myLocationBtn = findViewById(R.id.activity_address_search_on_map_btnMyLocation);
        addressMarkerImg = findViewById(R.id.activity_address_search_on_map_imgAddressMarker);
        // Starts at latitude and longitude 0 until a fetch, a fix or a camera idle sets it.
        addressLocation = new Location("");
        addressRequest = new AddressRequest();


        isUpdate = false;
        isArrivedAddress = false;
        myLocationBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_my_location, R.color.moovBluishGreen));
        Drawable backBtnDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_back_arrow);
        backBtn.setImageDrawable(DrawableHelper.resize(getApplicationContext(), backBtnDrawable, 80, 80));
        if (getIntent() != null && getIntent().getStringExtra("addressType") != null) {
            addressType = getIntent().getStringExtra("addressType");
        }

        if(getIntent() != null) {
            // An address to update takes precedence over a place id. Only one of the two is used.
            if (getIntent().getSerializableExtra("AddressData") != null) {
                addressRequest = (AddressRequest) getIntent().getSerializableExtra("AddressData");
                isUpdate = true;
            } else if (getIntent().getSerializableExtra("AddressPlaceId") != null) {
                isArrivedAddress = true;
                showPd();
                placesClient = Places.createClient(this);
                // Only the coordinates of the place are requested.
                List<Place.Field> placeFields = Collections.singletonList(Place.Field.LAT_LNG);
                FetchPlaceRequest request = FetchPlaceRequest.builder((String) getIntent().getSerializableExtra("AddressPlaceId"), placeFields).build();
                placesClient.fetchPlace(request)
                        .addOnSuccessListener((response) -> {
                            // If the place has no coordinates, addressLocation keeps its initial
                            // value. Progress is dismissed in both cases.
                            if(response != null && response.getPlace().getLatLng() != null) {
                                addressLocation.setLatitude(response.getPlace().getLatLng().latitude);
                                addressLocation.setLongitude(response.getPlace().getLatLng().longitude);
                                // The map may not be ready yet, so this either moves the camera
                                // now or caches the location.
                                checkMapAndZoomToLocation(addressLocation);
                            }
                            dismissPd();
                        })
                        .addOnFailureListener((exception) -> {
                            if (exception instanceof ApiException) {
                                ApiException apiException = (ApiException) exception;
                                Timber.e("fetchPlace error " + apiException.getStatusCode() + " message:" + exception.getMessage());
                            }
                            dismissPd();
                        });
            }
        }

        locationService = new FusedLocationClient(this);

        vMapFragment = (VMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_address_search_on_map_frgMap);

        // Runs once the map is ready. Without either location permission it returns early, so no
        // cached location is applied and no fix is requested.
        vMapFragment.addAssetSetChangedObserver(new MapReadyObserver() {
            @Override
            public void assetsReady() {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The map's built-in my-location layer is turned off. myLocationBtn calls
                // getLocation instead.
                vMapFragment.mMap.setMyLocationEnabled(false);
                // Applies a place or saved location that arrived before the map was ready, before
                // the device fix is requested.
                if (cachedLocation != null)
                    zoomToLocation(cachedLocation);
                getLocation();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        myLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLocation();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With a type, the label shown and addressLocation at the moment of the click are
                // returned. AddressSearchActivity then relays them as code 1 or 2.
                if (addressType != null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("addressType", addressType);
                    returnIntent.putExtra("addressText", addressTxt.getText().toString());
                    returnIntent.putExtra("addressLocation", addressLocation);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    String title = getResources().getString(R.string.SavedAddress_AddressToSave);
                    String okBtnText = getResources().getString(R.string.Generic_Save);
                    // Update mode replaces the string-resource title and button label with fixed
                    // update texts.
                    if(isUpdate) {
                        title = "Güncellenecek Adres";
                        okBtnText = "Güncelle";
                    }
                    // The current label becomes the dialog message, and the text the user enters
                    // is used as the address name.
                    garentaCustomDialog = new GarentaCustomDialog(AddressSearchOnMapActivity.this,
                            PopupTypes.INPUT,
                            null,
                            title,
                            addressTxt.getText().toString(),
                            okBtnText,
                            getResources().getString(R.string.Generic_Cancel), "");
                    garentaCustomDialog.show();
                    garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                        @Override
                        public void onOkClick(String inputText) {
                            showPd();
                            AddressInterface addressInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(

                                    AddressInterface.class);
                            // The name comes from the dialog input. The coordinates are those of
                            // addressLocation when OK is pressed, which is normally the last
                            // camera idle point.
                            addressRequest.name = inputText;
                            addressRequest.latitude = addressLocation.getLatitude();
                            addressRequest.longitude = addressLocation.getLongitude();
                            // New address: a non-null model sets result code 1 with no data and
                            // closes the screen. A null model leaves the screen open.
                            if (!isUpdate) {
                                addressInterface.addAddress(addressRequest, new Callback<AddressModel>() {
                                    @Override
                                    public void failure(RetrofitError error) {
                                        dismissPd();
                                        showErrorDialogAndLog(AddressSearchOnMapActivity.this, error, AddressSearchOnMapActivity.this.objectToJson(addressRequest));
                                    }

                                    @Override
                                    public void success(AddressModel model, Response response) {
                                        dismissPd();
                                        if (model != null) {
                                            setResult(1, null);
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                // Update path: sends the same request object, which still holds
                                // whatever else came with "AddressData". A non-null model closes
                                // the screen without setting a result.
                                addressInterface.addAddress(addressRequest, new Callback<AddressModel>() {
                                    @Override
                                    public void failure(RetrofitError error) {
                                        showErrorDialogAndLog(AddressSearchOnMapActivity.this, error, AddressSearchOnMapActivity.this.objectToJson(addressRequest));
                                        dismissPd();
                                    }

                                    @Override
                                    public void success(AddressModel model, Response response) {
                                        if (model != null) {
                                            finish();
                                        }
                                        dismissPd();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancelClick(String inputText) {
                            // Cancel closes the screen only in update mode. Otherwise the user
                            // stays on the map and can keep picking.
                            if (isUpdate)
                                finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows progress and starts the fused location client. The first fix or failure is handled in
     * the callbacks below.
     */
    public void getLocation() {
        showPd(getResources().getString(R.string.Generic_GettingLocation));
        locationService.start(20000, new FusedLocationClient.FusedLocationCallback() {
            @Override
            public void onLocationFailed(@NonNull String message) {
                dismissPd();
                // The "LocationDisabled" message opens the location settings dialog. Any other
                // failure shows an error dialog whose OK button closes this screen.
                if(message.equals("LocationDisabled")) {
                    locationService.showLocationSettingsDialog();
                } else {
                    openErrorDialog();
                }

            }

            @Override
            public void onLocationUpdated(@NonNull Location mobileLocation) {
                dismissPd();
                // Stops updates after the first fix, so each call to getLocation handles a single
                // location.
                locationService.stop();
                // In place-id mode the device fix is ignored for both the camera and
                // addressLocation.
                if (!isArrivedAddress) {
                    myLocation = mobileLocation;
                    addressLocation = mobileLocation;
                    // In update mode the camera goes to the saved coordinates, not to the device
                    // position.
                    if (isUpdate) {
                        Location location = new Location("");
                        location.setLatitude(addressRequest.latitude);
                        location.setLongitude(addressRequest.longitude);
                        addressLocation = location;
                        checkMapAndZoomToLocation(addressLocation);
                    }
                    else {
                        checkMapAndZoomToLocation(mobileLocation);
                    }
                }
                // The device fix is geocoded only when addressLocation equals it exactly. For
                // example, in new-address mode addressLocation was just set to mobileLocation, so
                // the label is filled at once. In update mode the saved coordinates usually
                // differ, so the label waits for the camera to go idle.
                if (addressLocation.getLatitude() == mobileLocation.getLatitude() && addressLocation.getLongitude() == mobileLocation.getLongitude()) {
                    Address address = locationService.getFirstAddress(mobileLocation);
                    updateAddressText(address);
                }

            }


        });
    }

    /**
     * When the map or its GoogleMap is not ready, the location is stored so that assetsReady can
     * zoom to it later.
     */
    private void checkMapAndZoomToLocation(@NonNull Location location) {
        if (vMapFragment != null && vMapFragment.mMap != null) {
            zoomToLocation(location);
        }
        else {
            cachedLocation = location;
        }
    }

    /**
     * Holds at most one pending location. A later call overwrites an earlier one, and
     * zoomToLocation clears it.
     */
    private volatile Location cachedLocation = null;

    private void zoomToLocation(@NonNull Location location) {
        cachedLocation = null;
        // Uses zoom level 16 and keeps the map's current tilt and bearing.
        CameraPosition cameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                16,
                vMapFragment.mMap.getCameraPosition().tilt,
                vMapFragment.mMap.getCameraPosition().bearing);
        vMapFragment.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // The idle listener is registered only here. Until the first zoom, moving the map does not
        // update the label or addressLocation.
        vMapFragment.mMap.setOnCameraIdleListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // After any returned activity, fine permission decides whether the marker and OK button
        // are shown. With permission, a new fix is also requested.
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            addressMarkerImg.setVisibility(View.VISIBLE);
            okBtn.setVisibility(View.VISIBLE);
            getLocation();
        } else {
            okBtn.setVisibility(View.GONE);
            addressMarkerImg.setVisibility(View.GONE);
        }

        // A result for request code 12300 with RESULT_OK also calls getLocation, in addition to
        // the permission branch above.
        if (requestCode == 12300) {
            if (resultCode == RESULT_OK)
                getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the current fine-location permission is checked. The request code and grant arrays
        // are not read.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            getLocation();
        } else {
            // When a rationale should be shown, a toast appears. Otherwise the user is offered the
            // options for turning on fine location.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showToast("İzin Lazım");
            } else {
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                showPermissionOpenOptions(this, permissionList);
            }
        }
    }

    @Override
    public void onCameraIdle() {
        showPd();
        // The provider name is only a label on this Location. The coordinates come from the camera
        // target.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(vMapFragment.mMap.getCameraPosition().target.latitude);
        location.setLongitude(vMapFragment.mMap.getCameraPosition().target.longitude);
        addressLocation = location;
        // updateAddressText treats a null result as an empty label.
        Address address = locationService.getFirstAddress(location);
        updateAddressText(address);
        dismissPd();
    }

    /**
     * Joins the parts that are not null into one label. For example, sub-locality "Merkez", street
     * "Ana Cadde" and number "12" give "Merkez Ana Cadde No: 12". Without a number, a trailing
     * space remains. A null address gives an empty label.
     */
    private void updateAddressText(Address address) {
        String address_line = "";
        if (address != null) {
            address_line = "";

            if (address.getSubLocality() != null) {
                address_line += address.getSubLocality() + " ";
            }

            if (address.getThoroughfare() != null) {
                address_line += address.getThoroughfare() + " ";
            }

            if (address.getSubThoroughfare() != null) {
                address_line += "No: " + address.getSubThoroughfare();
            }

        }

        addressTxt.setText(address_line);
    }

    public void openErrorDialog() {
        // Closes any dialog still showing, which can be the save dialog, before the error dialog
        // replaces it in the field.
        if (garentaCustomDialog != null && garentaCustomDialog.isShowing())
            garentaCustomDialog.dismiss();

        garentaCustomDialog = new GarentaCustomDialog(AddressSearchOnMapActivity.this,
                PopupTypes.ONE_BUTTON,
                null,
                getResources().getString(R.string.Generic_Error),
                "Lokasyon bulunamadı. Lütfen tekrar deneyiniz",
                getResources().getString(R.string.Generic_OK),
                "",
                "");
        garentaCustomDialog.setCancelable(false);
        garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {

            @Override
            public void onOkClick(String inputText) {
                finish();
            }

            @Override
            public void onCancelClick(String inputText) {

            }
        });
        // The dialog is not shown once the activity is finishing, for example after the back
        // button or a completed save.
        if (!isFinishing())
            garentaCustomDialog.show();

    }

}
