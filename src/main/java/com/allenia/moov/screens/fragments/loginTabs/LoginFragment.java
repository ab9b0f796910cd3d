/*
 * Collects a phone number for login: a spinner chooses the country code and an EditText takes the
 * number, and the fragment keeps the host LoginActivity's continue button, isPhoneNumberOk flag
 * and mobileCountryCode in step with the input. When the spinner selects a code, its listener
 * clears the field, swaps in one of two text watchers and sets a length limit. For code 90,
 * MaskWatcher groups the digits as "### ### ## ##" and strips a typed 90 prefix. For any other
 * code, a plain watcher removes a leading "+" and accepts any non-empty text.
 */
package com.allenia.moov.screens.fragments.loginTabs;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.activities.LoginActivity;

import java.util.ArrayList;

public class LoginFragment extends Fragment {
    private View view;

    /**
     * Public so the host activity can read the entered number.
     */
    public EditText phoneNumberEdt;
    public TextView countryCodeTxt;
    private Spinner countryCodeSpinner;
    /**
     * Points at the host activity's list, so the spinner and selection handler read the same
     * entries the activity holds.
     */
    private ArrayList<String> countryCodeList;
    private ArrayAdapter<String> spinnerAdapter;

    /**
     * Threshold the watchers compare the text length against. It is 13 for code 90, the length of
     * the mask with its spaces, and 0 for other codes, so any non-empty text passes there.
     */
    private Integer phoneLengthControlSize = 13;
    private TextWatcher textWatcher;
    private TextWatcher editableMaskWatcher;


    public LoginFragment() {

    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login, container, false);
        phoneNumberEdt = (EditText)view.findViewById(R.id.fragment_login_edtPhoneNumber);
        countryCodeTxt = (TextView)view.findViewById(R.id.fragment_login_txtCountryCode);
        countryCodeSpinner = (Spinner)view.findViewById(R.id.fragment_login_spnCountryCode);

        countryCodeList = new ArrayList<>();
        // The fragment must be hosted by LoginActivity, whose countryCodeList is expected to be
        // filled before this view is created.
        countryCodeList = ((LoginActivity)getActivity()).countryCodeList;


        //Adapter oluşturularak listedeki ülke kodları spinnere yükleniyor
        spinnerAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,countryCodeList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countryCodeSpinner.setAdapter(spinnerAdapter);
        // The stored position is applied only when it is set. The item listener is attached later,
        // and Spinner still reports the current selection to it once laid out, which installs the
        // right watcher.
        if (VGarentaMoov.getInstance().getTrPosition() != null )
            countryCodeSpinner.setSelection(VGarentaMoov.getInstance().getTrPosition());

        editableMaskWatcher = new MaskWatcher("### ### ## ##");
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginActivity loginActivity = (LoginActivity)getActivity();

                // Rewriting the Editable calls afterTextChanged again; that nested pass finds no
                // "+" and stops, so the loop ends after one repeat.
                if (s.toString().startsWith("+")){
                    String str = s.toString().replace("+","");
                    s.clear();
                    s.append(str);

                }

                // Strictly greater than: with the threshold at 0, one character is enough to
                // enable continue.
                if (s.length() > phoneLengthControlSize) {
                    loginActivity.continueBtnSetEnabled(true);
                    loginActivity.isPhoneNumberOk = true;
                }
                else {
                    loginActivity.continueBtnSetEnabled( false);
                    loginActivity.isPhoneNumberOk = false;
                }

            }
        };


        countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For an entry ending in "(+90)", splitting on "(" and keeping the last part gives
                // "+90)", then "+90" once ")" is removed. An entry without "(" is used whole.
                String item = countryCodeList.get(position);



                String[] items = item.split("\\(");
                item = items[items.length - 1];

                item = item.replace(")","");
                countryCodeTxt.setText(item);

                // The field is cleared while the old watcher is still attached, so the continue
                // state is re-evaluated for empty text before the watchers are swapped.
                phoneNumberEdt.getText().clear();

                item = item.replace("+","");
                // Both watchers are removed before one is added, so only one is ever attached at a
                // time, even after many selections.
                phoneNumberEdt.removeTextChangedListener(textWatcher);
                phoneNumberEdt.removeTextChangedListener(editableMaskWatcher);

                if (item.equalsIgnoreCase("90"))
                {
                    phoneLengthControlSize = 13;
                    phoneNumberEdt.addTextChangedListener(editableMaskWatcher);
                    // The limit of 13 equals the formatted length, so a full number "532 123 45
                    // 67" fits exactly.
                    phoneNumberEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLengthControlSize)});
                    phoneNumberEdt.setHint(getResources().getString(R.string.Register_PhoneNumberPlaceholderTr));
                }
                else
                {
                    phoneLengthControlSize = 0;
                    phoneNumberEdt.addTextChangedListener(textWatcher);
                    phoneNumberEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    phoneNumberEdt.setHint(getResources().getString(R.string.Register_PhoneNumberPlaceholder));
                }
                LoginActivity loginActivity = (LoginActivity)getActivity();
                // Saved without the "+", for example "90".
                loginActivity.mobileCountryCode = item;
                loginActivity.continueBtnSetEnabled(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Puts the cursor at the end of the current text.
        phoneNumberEdt.setSelection(phoneNumberEdt.length());




        return view;
    }

    /**
     * Formats digits into the mask as they are typed by inserting the mask's separator characters.
     * isRunning stops the edits it makes to the Editable from formatting again when they re-enter
     * afterTextChanged.
     */
    public class MaskWatcher implements TextWatcher {
        private boolean isRunning = false;
        private boolean isDeleting = false;
        private final String mask;

        public MaskWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            // The change is a deletion when more characters are replaced than inserted; deletions
            // skip formatting, so Backspace can remove a space.
            isDeleting = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoginActivity loginActivity = (LoginActivity)getActivity();

            // This check runs before the re-entry guard, so nested calls made by the edits below
            // also refresh the continue state, leaving it to match the final text.
            if (s.length() >= phoneLengthControlSize){
                loginActivity.continueBtnSetEnabled(true);
                loginActivity.isPhoneNumberOk = true;
            }
            else {
                loginActivity.continueBtnSetEnabled( false);
                loginActivity.isPhoneNumberOk = false;
            }



            if (isRunning || isDeleting) {
                return;
            }
            isRunning = true;
            String backup = "";
            // Strips a country prefix. For example, "905321234567" becomes "5321234567", and
            // because that is 10 digits it is rewritten as "532 123 45 67". Other lengths keep the
            // stripped text as it is.
            if (s.toString().startsWith("+90") || s.toString().startsWith("90")) {
                if (s.toString().startsWith("+90"))
                {
                    backup = s.toString().replace("+90","");
                }
                else {
                    backup = s.toString().substring(2);
                }
                s.clear();
                s.append(backup);
                if (s.length() == 10)
                {
                    try {
                        String temp =s.toString();
                        backup = temp.substring(0,3)
                                +" "+temp.substring(3,6)
                                +" "+temp.substring(6,8)
                                + " " + temp.substring(8,10);

                    } catch (Exception e) {
                        e.printStackTrace();
                        backup = "";
                    }
                }
                else
                {
                    backup = "";
                }
                if (!backup.equalsIgnoreCase(""))
                {
                    s.clear();
                    s.append(backup);
                }
            }


            int length = s.length();

            // Inserts a separator as the text reaches a mask gap. For "532" (length 3),
            // mask.charAt(3) is a space, so the text becomes "532 ". For "5321" (length 4),
            // charAt(4) is '#' but charAt(3) is a space, so a space is inserted at index 3, giving
            // "532 1".
            if (length <  mask.length()) {
                if (length > 2) {
                    if (mask.charAt(length) != '#') {
                        s.append(mask.charAt(length));
                    } else if (mask.charAt(length - 1) != '#') {
                        s.insert(length - 1, mask, length - 1, length);
                    }
                }
            }
            isRunning = false;
        }


    }
}
