/*
 * Asks for a name for the card and saves it through the hosting CreditCardActivity. Save starts
 * disabled, and a watcher on the name field switches it on through the activity's
 * buttonChangeColorAndEnable whenever the field holds any text. Pressing save writes the name to
 * the activity's creditCardRequest and calls addCreditCard, while back calls movePrevious.
 */
package com.allenia.moov.screens.fragments.creditCardTabs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.CreditCardActivity;

public class SaveCreditCardFragment extends Fragment {

    private View view;

    private TextView backBtn, saveBtn;
    private EditText nameEdt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_save_credit_card, container, false);

        backBtn= view.findViewById(R.id.fragment_save_credit_card_btnBack);
        saveBtn = view.findViewById(R.id.fragment_save_credit_card_btnSave);
        nameEdt = view.findViewById(R.id.fragment_save_credit_card_txtCardName);

        ((CreditCardActivity)getActivity()).buttonChangeColorAndEnable(saveBtn, false);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreditCardActivity)getActivity()).movePrevious();
            }
        });

        // Only cardName is written here and the rest of creditCardRequest is left as it is; the
        // name is stored untrimmed, unlike nameOnCard in the edit step.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((CreditCardActivity)getActivity()).creditCardRequest.cardName = nameEdt.getText().toString();
                ((CreditCardActivity)getActivity()).addCreditCard();
            }
        });

        nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Checked after every edit, so clearing the field disables save again, and even a
                // single space enables it.
                if(s.length()>0){
                    ((CreditCardActivity)getActivity()).buttonChangeColorAndEnable(saveBtn, true);
                }else{
                    ((CreditCardActivity)getActivity()).buttonChangeColorAndEnable(saveBtn, false);
                }
            }
        });

        return view;
    }
}
