/*
 * Collects passport number, country entry date and nationality on a registration step for the host
 * RegisterActivity. Each input sets its own flag and calls pageContinueStatus. That method enables
 * the activity's continue button only when all three pass, and in that case copies the values into
 * the activity. The nationality spinner lists a prompt followed by the activity's nationalityList,
 * and a selection is turned into a shortCode taken from the activity's countrList.
 */
package com.allenia.moov.screens.fragments.registerTabs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.RegisterActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class RegisterPassportInfoFragment extends Fragment {

    private View view;

    private EditText passportNumberEdt, enteringDateEdt;
    private Calendar now;
    private String selectedDate, nationalityText;
    private Spinner nationalitySpn;
    private ArrayList<String> nationalityList;
    private ArrayAdapter<String> spinnerAdapter;
    private RegisterActivity registerActivity;

    /**
     * All start false, so the step cannot pass until every input has been set at least once.
     */
    private boolean isPassportNumberOk = false, isEnteringDateOk = false, isNationalityOk = false;

    public RegisterPassportInfoFragment() {
    }

    public static RegisterPassportInfoFragment newInstance() {
        return new RegisterPassportInfoFragment();
    }

    private void pageContinueStatus() {

        RegisterActivity activity = (RegisterActivity) getActivity();
        // When the fragment has no activity, the whole update is skipped.
        if (activity != null) {
            boolean allOk = this.isPassportNumberOk && this.isEnteringDateOk && this.isNationalityOk;

            // The activity's fields are written only when everything passes; on failure they keep
            // earlier values. The button state is updated in both cases.
            if (allOk) {
                activity.passportNumber = this.passportNumberEdt.getText().toString();
                activity.countryEntryDate = this.enteringDateEdt.getText().toString();
                activity.nationality = this.nationalityText;
            }

            activity.continueBtnSetEnabled(allOk);
        }

    }

    private void showDatePickerDialog() {

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String suffixMonth, suffixDay;
                // DatePicker months are zero-based, so index 0 becomes 01.
                month++;

                suffixMonth = month < 10 ? "0" : ""; //tr formatı için Türkiye'deki aylar tek basamağa sahipken önlerine sıfır ekleniyor
                suffixDay = day < 10 ? "0" : ""; //tr formatı için Türkiye'deki günler tek basamağa sahipken önlerine sıfır ekleniyor
                // Same zero-padded day.month.year format as the birth date: day 12 with month
                // index 8 gives 12.09 followed by the year.
                selectedDate = suffixDay + day + "." + suffixMonth + month + "." + year;
                enteringDateEdt.setText(selectedDate);
                isEnteringDateOk = true;
                pageContinueStatus();

            }
        };

        now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, dateSetListener, year, month, day);

        // The max date is now, so only today or past entry dates can be chosen. No lower bound is
        // set.
        datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        datePickerDialog.show();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_register_passport_info, container, false);
        this.passportNumberEdt = this.view.findViewById(R.id.fragment_register_passport_info_edtPassportNumber);
        this.enteringDateEdt = this.view.findViewById(R.id.fragment_register_passport_info_edtDate);
        this.nationalitySpn = this.view.findViewById(R.id.fragment_register_passport_info_spnNationality);

        this.nationalityList = new ArrayList<>();
        // Index 0 is a prompt, which shifts every real nationality by one relative to the
        // activity's lists.
        this.nationalityList.add(getResources().getString(R.string.Register_SelectNationality));

        this.registerActivity = (RegisterActivity) getActivity();
        // Copied once in onCreateView into a new list, so the activity's nationalityList must
        // already be filled here. Later additions to it do not appear in the spinner.
        this.nationalityList.addAll(this.registerActivity.nationalityList);

        this.spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, this.nationalityList);
        this.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.nationalitySpn.setAdapter(this.spinnerAdapter);

        this.nationalitySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the prompt and yields no code; otherwise position p reads
                // countrList at p minus 1, so position 1 picks countrList's first entry. Returning
                // to the prompt keeps the old nationalityText but clears isNationalityOk, so that
                // old value is not copied.
                if (position != 0) {
                    nationalityText = registerActivity.countrList.get(position - 1).shortCode;
                }
                isNationalityOk = position != 0;
                pageContinueStatus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        this.passportNumberEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty passport number is accepted. No format is checked.
                isPassportNumberOk = passportNumberEdt.getText().length() > 0;
                pageContinueStatus();
            }
        });

        this.enteringDateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        return this.view;
    }
}
