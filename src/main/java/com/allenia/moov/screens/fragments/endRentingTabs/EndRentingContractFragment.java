/*
 * Presents the rental contract step with a black-tinted back arrow and a confirm button, both
 * handled by the fragment's own onClick. Back calls movePrevious and confirm calls moveNext on the
 * hosting EndRentingActivity, and the casts there require the fragment to be attached to that
 * activity type.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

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
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class EndRentingContractFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ImageView backBtn;
    private Button confirmBtn;


    public EndRentingContractFragment() {
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the view id; any id other than the two registered buttons matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.fragment_end_renting_contract_btnBack:
                ((EndRentingActivity) getActivity()).movePrevious();
                break;
            case R.id.fragment_end_renting_contract_btnConfirm:
                ((EndRentingActivity) getActivity()).moveNext();
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_contract, container, false);

        backBtn = (ImageView) view.findViewById(R.id.fragment_end_renting_contract_btnBack);
        // The arrow drawable is recoloured to black through DrawableHelper before it is shown.
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
        confirmBtn = (Button) view.findViewById(R.id.fragment_end_renting_contract_btnConfirm);

        backBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        return view;
    }
}
