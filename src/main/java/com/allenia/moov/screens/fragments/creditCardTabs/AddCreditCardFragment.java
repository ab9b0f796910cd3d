/*
 * Shows the first credit card step and forwards each of its three buttons to the hosting activity:
 * scan calls onScanPress, back finishes the activity, and next calls moveNext. Each click casts
 * getActivity() to CreditCardActivity when the button is pressed, so the fragment must be attached
 * to that activity at that moment.
 */
package com.allenia.moov.screens.fragments.creditCardTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.CreditCardActivity;

public class AddCreditCardFragment extends Fragment {

    private View view;
    private ImageView backBtn;
    private TextView nextBtn;
    private Button scanBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_credit_card, container, false);

        backBtn = view.findViewById(R.id.fragment_add_credit_card_btnBack);
        nextBtn = view.findViewById(R.id.fragment_add_credit_card_btnNext);
        scanBtn = view.findViewById(R.id.fragment_add_credit_card_btnScan);

        scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreditCardActivity)getActivity()).onScanPress();
            }
        });

        // Back closes the whole activity here, whereas the later edit and save steps call
        // movePrevious instead.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreditCardActivity)getActivity()).finish();
            }
        });

        // No card data is kept in this fragment; moveNext leaves the step change to the activity.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreditCardActivity)getActivity()).moveNext();
            }
        });

        return view;
    }
}
