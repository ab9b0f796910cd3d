/*
 * Shows the movement tab of a driving experience: the list of rental events, the route drawn on a
 * child map, and how long the vehicle moved versus waited. onCreateView binds the widgets, gives
 * movementHistoryList to a MovementHistoryAdapter behind the RecyclerView, and finds the
 * VMapFragment declared in the layout. updateView must be called after that. It appends the
 * events, draws a polyline with start and finish markers from the asset history, fits the camera
 * to them, and fills the time fields from duration and idling read off the hosting
 * DrivingExperienceDetailActivity. Map failures are caught, so the time fields are still filled.
 */
package com.allenia.moov.screens.fragments.drivingExperienceDetailTabs;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.allenia.moov.R;
import com.allenia.moov.adapters.MovementHistoryAdapter;
import com.allenia.moov.api.model.AssetHistoryModel;
import com.allenia.moov.api.model.EventModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.screens.activities.DrivingExperienceDetailActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.interfaces.fm.MapReadyObserver;
import com.garrevo.common.fragments.VMapFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MovementHistoryFragment extends Fragment {

    private View view;
    /**
     * The list instance handed to the adapter; updateView adds to this same object and then calls
     * notifyDataSetChanged.
     */
    private List<EventModel> movementHistoryList;
    private MovementHistoryAdapter movementHistoryAdapter;
    private RecyclerView recyclerView;
    private ConstraintLayout dataConstraintLayout;
    private TextView movementHour;
    private TextView movementHourText;
    private TextView movementMinute;
    private TextView waitHour;
    private TextView waitHourText;
    private TextView waitMinute;
    private VMapFragment vMapFragment;
    /**
     * Kept in fields so the camera step can read their positions after the drawing step. They hold
     * the values from the last draw that reached them.
     */
    private MarkerOptions startMarker;
    private MarkerOptions finishMarker;

    public static MovementHistoryFragment newInstance() {
        return new MovementHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_movement_history, container, false);

        movementHour = view.findViewById(R.id.fragment_movement_history_txtMovementHour);
        movementHourText = view.findViewById(R.id.fragment_movement_history_txtMovementHourText);
        movementMinute = view.findViewById(R.id.fragment_movement_history_txtMovementMinute);
        waitHour = view.findViewById(R.id.fragment_movement_history_txtWaitHour);
        waitHourText = view.findViewById(R.id.fragment_movement_history_txtWaitHourText);
        waitMinute = view.findViewById(R.id.fragment_movement_history_txtWaitMinute);
        recyclerView = view.findViewById(R.id.fragment_movement_history_recyclerView);
        dataConstraintLayout = view.findViewById(R.id.fragment_movement_history_lytData);

        // A new empty list is made on each view creation, so events from a previous view are not
        // carried over.
        movementHistoryList = new ArrayList<>();
        movementHistoryAdapter = new MovementHistoryAdapter(movementHistoryList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(movementHistoryAdapter);


        // The map is a child fragment declared in this layout, found through the child fragment
        // manager rather than the activity's.
        vMapFragment = (VMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_movement_history_map);
        // The callback does nothing; updateView does not wait on it and uses vMapFragment.mMap
        // directly, inside try blocks.
        vMapFragment.addAssetSetChangedObserver(new MapReadyObserver() {
            @Override
            public void assetsReady() {

            }
        });
        return view;
    }

    public void updateView(RentalInfoModel rentalInfo) {

        // Events are appended, not replaced: each call adds rentalInfo.events after whatever
        // earlier calls added.
        movementHistoryList.addAll(rentalInfo.events);
        movementHistoryAdapter.notifyDataSetChanged();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (rentalInfo.assetHistory != null && rentalInfo.assetHistory.size() > 0) {

            ArrayList<LatLng> assetHistoryList = new ArrayList<>();
            List<AssetHistoryModel> assetHistory = rentalInfo.assetHistory;
            PolylineOptions polylineOptions = new PolylineOptions();
            for (AssetHistoryModel assetHistoryModel : assetHistory) {
                // Drops only points where both coordinates are exactly 0; a point with just one
                // zero coordinate is kept.
                if (assetHistoryModel.latitude != 0 || assetHistoryModel.longitude != 0) {
                    LatLng latLng = new LatLng(assetHistoryModel.latitude, assetHistoryModel.longitude);
                    assetHistoryList.add(latLng);
                    builder.include(latLng);
                }
            }
            polylineOptions.addAll(assetHistoryList);
            polylineOptions.width(10f);
            polylineOptions.color(getResources().getColor(R.color.moovBluishGreen));
            // If every point was dropped, assetHistoryList is empty and get(0) throws; the catch
            // logs it and no markers are added.
            try {
                vMapFragment.mMap.addPolyline(polylineOptions);

                Drawable startDrawable = DrawableHelper.changeIconColor(getContext(), R.drawable.pin_a, R.color.moovBluishGreen);
                startMarker = new MarkerOptions()
                        .position(assetHistoryList.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) startDrawable).getBitmap()))
                        .title("Kiralama Başlangıcı")
                        .snippet("");
                vMapFragment.mMap.addMarker(startMarker);

                Drawable finishDrawable = DrawableHelper.changeIconColor(getContext(), R.drawable.pin_b, R.color.moovBluishGreen);
                finishMarker = new MarkerOptions()
                        .position(assetHistoryList.get(assetHistoryList.size() - 1))
                        .icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) finishDrawable).getBitmap()))
                        .title("Kiralama Bitişi")
                        .snippet("");
                vMapFragment.mMap.addMarker(finishMarker);
            } catch (Exception ex) {
                Timber.e(ex, "Add polyline error");
            }
            try {
                // Both marker positions are the first and last kept points, already in the
                // builder, so they do not widen the bounds. If a marker is null or nothing was
                // included, the exception is printed and the camera does not move.
                builder.include(startMarker.getPosition());
                builder.include(finishMarker.getPosition());
                LatLngBounds bounds = builder.build();
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                // Padding is 35% of the screen width, applied on each side; 1080 px gives 378 px.
                // The size passed is the full display, not the map view.
                int padding = (int) (width * 0.35);

                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                vMapFragment.mMap.animateCamera(cu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hides the whole time block when either value is null or zero, so a trip with no idling
        // shows no movement time either.
        if (((DrivingExperienceDetailActivity) getActivity()).duration == null || ((DrivingExperienceDetailActivity) getActivity()).duration == 0 ||
                ((DrivingExperienceDetailActivity) getActivity()).idling == null || ((DrivingExperienceDetailActivity) getActivity()).idling == 0) {

            dataConstraintLayout.setVisibility(View.GONE);

        } else {
            dataConstraintLayout.setVisibility(View.VISIBLE);

            if (((DrivingExperienceDetailActivity) getActivity()).idling != 0) {
                // idling is in seconds. For 4000 s, hours is 1 and minutes is 66 − 60 = 6. The
                // hour views are hidden when hours is 0, but their text is still set.
                long hours = TimeUnit.SECONDS.toHours(((DrivingExperienceDetailActivity) getActivity()).idling);

                long minute = TimeUnit.SECONDS.toMinutes(((DrivingExperienceDetailActivity) getActivity()).idling);
                minute = minute-(hours*60);


                if (hours == 0) {
                    waitHour.setVisibility(View.GONE);
                    waitHourText.setVisibility(View.GONE);
                } else {
                    waitHour.setVisibility(View.VISIBLE);
                    waitHourText.setVisibility(View.VISIBLE);
                }

                waitHour.setText(String.valueOf(hours));
                waitMinute.setText(String.valueOf(minute));
            }

            // Movement time is duration minus idling in whole minutes. Duration 90 with idling
            // 4000 s gives 90 − 66 = 24, so 0 h and 24 min with the hour views hidden. Nothing is
            // clamped: duration 60 with idling 4000 s gives −6, toHours returns 0 and the minute
            // field shows "-6".
            if (((DrivingExperienceDetailActivity) getActivity()).duration != 0){

                // duration is in minutes, idling in seconds
                long minutes = ((DrivingExperienceDetailActivity) getActivity()).duration - TimeUnit.SECONDS.toMinutes(((DrivingExperienceDetailActivity) getActivity()).idling);

                long hours = TimeUnit.MINUTES.toHours(minutes);
                long minute = TimeUnit.MINUTES.toMinutes(minutes)-(hours*60);

                if (hours == 0) {
                    movementHour.setVisibility(View.GONE);
                    movementHourText.setVisibility(View.GONE);
                } else {
                    movementHour.setVisibility(View.VISIBLE);
                    movementHourText.setVisibility(View.VISIBLE);
                }

                movementHour.setText(String.valueOf(hours));
                movementMinute.setText(String.valueOf(minute));
            }
        }
    }
}
