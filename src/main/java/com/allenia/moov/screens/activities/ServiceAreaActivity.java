/*
 * Loads the service areas for the app language with a token-bearing Retrofit call, lists their
 * names under the map and draws each area as a filled polygon. The areas list is the only state
 * the network callback and drawAreas share. drawAreas is hooked to the map fragment's asset-set
 * observer and is also called after the response, and its guard on a missing map lets either call
 * come first. A progress dialog covers the request and is dismissed on both outcomes.
 */
package com.allenia.moov.screens.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.ServiceAreasInterface;
import com.allenia.moov.api.responses.LocationResponse;
import com.allenia.moov.api.responses.ServiceAreasResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.fragments.VMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the service areas on the map: where rentals may start and end.
 */
public class ServiceAreaActivity extends VGarentaMoovActivity {

    private VMapFragment vMapFragment;
    /**
     * Filled only by the success callback, so a draw that runs before the response draws nothing.
     */
    private final List<ServiceAreasResponse> areas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_area);
        findViewById(R.id.activity_service_area_btnBack).setOnClickListener(v -> finish());
        vMapFragment = (VMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_service_area_frgMap);
        // Drawing follows the fragment's asset-set changes, so areas already loaded are drawn
        // again each time the observer fires.
        vMapFragment.addAssetSetChangedObserver(this::drawAreas);

        showPd();
        VApiHelper.getHelper().createRestAdapterWithToken().create(ServiceAreasInterface.class).getServiceAreas(LanguageManager.getLanguage(this), new Callback<List<ServiceAreasResponse>>() {
            @Override
            public void success(List<ServiceAreasResponse> response, Response raw) {
                dismissPd();
                // A null body counts as no areas: the names stay empty and the map is only
                // cleared.
                if (response != null) {
                    areas.addAll(response);
                }
                StringBuilder names = new StringBuilder();
                for (ServiceAreasResponse area : areas) {
                    if (area.name != null) {
                        // Names are joined by newlines with no leading one. For areas A, (no
                        // name), B the text is "A\nB", and the nameless area is still drawn.
                        names.append(names.length() > 0 ? "\n" : "").append(area.name);
                    }
                }
                ((TextView) findViewById(R.id.activity_service_area_txtNames)).setText(names);
                drawAreas();
            }

            @Override
            public void failure(RetrofitError error) {
                dismissPd();
                // The error is shown and logged with an empty message, and the screen stays open
                // with no areas drawn.
                showErrorDialogAndLog(ServiceAreaActivity.this, error, "");
            }
        });
    }

    private void drawAreas() {
        if (vMapFragment == null || vMapFragment.mMap == null) {
            return;
        }
        // called when the map is ready and when the areas come, in either order
        vMapFragment.mMap.clear();
        for (ServiceAreasResponse area : areas) {
            if (area.locationList == null || area.locationList.isEmpty()) {
                continue;
            }
            // Each area gets its own options object: a 4-pixel stroke in the moovBluishGreen color
            // and a fill whose alpha of 60 out of 255 lets the map show through.
            PolygonOptions polygon = new PolygonOptions().strokeColor(getResources().getColor(R.color.moovBluishGreen)).strokeWidth(4f).fillColor(Color.argb(60, 0, 160, 140));
            for (LocationResponse point : area.locationList) {
                // Points are added in list order, which is the order the outline follows; Google
                // Maps closes the polygon from the last point back to the first.
                polygon.add(new LatLng(point.latitude, point.longitude));
            }
            vMapFragment.mMap.addPolygon(polygon);
        }
    }
}
