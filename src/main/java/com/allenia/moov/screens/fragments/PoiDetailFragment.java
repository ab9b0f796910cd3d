/*
 * Shows a bottom-anchored dialog for the map point that the host activity last recorded as
 * clicked. It displays the point's title and the address the host stored with it, plus a row that
 * asks the host to navigate to the point's coordinates. onCreateView builds and fills the view,
 * and onActivityCreated then sizes and places the dialog window. Every access casts getActivity()
 * to DrivingMainActivity, so that must be the host.
 */
package com.allenia.moov.screens.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.DrivingMainActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.map.VClusterItem;

public class PoiDetailFragment extends DialogFragment{

    public static PoiDetailFragment newInstance() {
        return new PoiDetailFragment();
    }

    public static final String TAG = "PoiDetailFragment";
    private View contentView;
    private TextView poiTitle, poiAddressTitle;
    private LinearLayout navigationLyt;
    private ImageView navigationImg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Anchors the dialog to the bottom edge at full width with a content-fitted height, and
        // sets its window animation style.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_poi_detail, container, false);

        poiTitle = contentView.findViewById(R.id.fragment_poi_detail_txtPoiTitle);
        poiAddressTitle = contentView.findViewById(R.id.fragment_poi_detail_txtPoiAddress);
        navigationLyt = contentView.findViewById(R.id.fragment_poi_detail_lytNavigation);
        navigationImg = contentView.findViewById(R.id.fragment_poi_detail_imgDirection);

        navigationImg.setImageDrawable(DrawableHelper.changeIconColor(contentView.getContext(), R.drawable.icon_directions, R.color.white));

        // With no clicked point, the title and address keep their layout defaults and the
        // navigation row gets no click listener, so tapping it does nothing.
        if(((DrivingMainActivity) getActivity()).clickedPoi != null){
            preparePoi(((DrivingMainActivity) getActivity()).clickedPoi);
        }

        return contentView;
    }

    private void preparePoi(VClusterItem poi){

       poiTitle.setText(poi.getTitle());
       poiAddressTitle.setText(((DrivingMainActivity) getActivity()).clickedAddress);
       navigationLyt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               ((DrivingMainActivity) getActivity()).navigateToMap(poi.getPosition().latitude, poi.getPosition().longitude, false);
           }
       });
    }
}
