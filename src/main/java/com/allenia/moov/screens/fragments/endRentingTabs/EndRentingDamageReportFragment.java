/*
 * Asks the user about vehicle damage at the end of the rental and routes every answer through one
 * onClick. Back returns via movePrevious, and both the yes-I-did and no-damage buttons advance via
 * moveNext on the hosting EndRentingActivity. The no-report-now button instead launches
 * CarDamageActivity and leaves the end-renting step unchanged.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.CarDamageActivity;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class EndRentingDamageReportFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ImageView backBtn;
    private Button yesIDidBtn;
    private Button noReportNowBtn;
    private Button noDamageBtn;

    public EndRentingDamageReportFragment() {
    }

    public static EndRentingDamageReportFragment newInstance() {
        return new EndRentingDamageReportFragment();
    }

    @Override
    public void onClick(View v) {

        // Views are matched by id. The back and advance cases cast the host to EndRentingActivity,
        // so they need the fragment to be attached to one.
        switch (v.getId()) {
            case R.id.fragment_end_renting_damage_report_btnBack:
                ((EndRentingActivity) getActivity()).movePrevious();
                break;
            case R.id.fragment_end_renting_damage_report_btnNoDamage: {
                ((EndRentingActivity) getActivity()).moveNext();
                break;
            }
            case R.id.fragment_end_renting_damage_report_btnNoReportNow: {
                // Starts CarDamageActivity with no extras, and this branch does not change the
                // current end-renting step.
                Intent goDamageReport = new Intent(getContext(), CarDamageActivity.class);
                startActivity(goDamageReport);
                break;
            }

            case R.id.fragment_end_renting_damage_report_btnYesIDid:

                ((EndRentingActivity) getActivity()).moveNext();
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_damage_report, container, false);

        backBtn = (ImageView) view.findViewById(R.id.fragment_end_renting_damage_report_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
        yesIDidBtn = (Button) view.findViewById(R.id.fragment_end_renting_damage_report_btnYesIDid);
        noReportNowBtn = (Button) view.findViewById(R.id.fragment_end_renting_damage_report_btnNoReportNow);
        noDamageBtn = (Button) view.findViewById(R.id.fragment_end_renting_damage_report_btnNoDamage);

        // One listener instance serves all four views, and onClick tells them apart by id.
        backBtn.setOnClickListener(this);
        yesIDidBtn.setOnClickListener(this);
        noReportNowBtn.setOnClickListener(this);
        noDamageBtn.setOnClickListener(this);

        return view;
    }
}
