/*
 * Collects name, surname, citizenship choice, identity number and birth date on a registration
 * step, and decides whether the host RegisterActivity may continue. Text watchers, the date picker
 * callback and the citizenship toggles each update a flag and call pageContinueStatus. That method
 * combines the flags, copies the values into the activity when all pass, and sets its continue
 * button. Every path casts getActivity() to RegisterActivity, so no other host works. onResume
 * prefills the name fields from the app-wide register model.
 */
package com.allenia.moov.screens.fragments.registerTabs;

import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.model.UserRegisterModel;
import com.allenia.moov.screens.activities.RegisterActivity;

import java.util.Calendar;

public class RegisterFullNameFragment extends Fragment {

    /**
     * Public so callers can read the entered text directly. birtdateEdt is filled by the date
     * picker callback.
     */
    public EditText nameEdt, surnameEdt, identityNumberEdt, birtdateEdt;
    /**
     * Set to true in onCreateView before any listener exists. pageContinueStatus unboxes it, so
     * that method must not run before the view is created.
     */
    public Boolean isTcCitizen;

    private View view;
    private LinearLayout tcLyt;
    private ImageView tcCitizenImg, notTcCitizenImg;
    private Calendar now;
    private String selectedDate;
    /**
     * Per-field flags. pageContinueStatus reads the name, surname and birth date flags but
     * revalidates the identity number itself.
     */
    private boolean isNameOk = false, isSurnameOk = false, isTcOk = false, isBirthdateOk = false;

    public RegisterFullNameFragment() {
    }


    public static RegisterFullNameFragment newInstance() {
        return new RegisterFullNameFragment();
    }

    private void pageContinueStatus() {
        RegisterActivity activity = (RegisterActivity) getActivity();

        boolean isTcTrue;

        // Citizens need the activity's isValidIdentityNumber to accept the current text; for
        // others this check passes. Example: both names filled and a date picked, but a rejected
        // number, gives allOk false, so isMernisOk is false and the button is disabled.
        if (this.isTcCitizen) {

            isTcTrue = activity.isValidIdentityNumber(identityNumberEdt.getText().toString());

        } else {
            isTcTrue = true;
        }

        boolean allOk = isTcTrue && this.isBirthdateOk && this.isNameOk && this.isSurnameOk;

        if (allOk) {

            // These values are copied only when everything passes. tckn is copied for non-citizens
            // too, whatever the identity field holds.
            activity.name = nameEdt.getText().toString();
            activity.surname = surnameEdt.getText().toString();
            activity.tckn = this.identityNumberEdt.getText().toString();
            activity.birthdate = this.birtdateEdt.getText().toString();

            activity.isMernisOk = true;


        } else {
            activity.isMernisOk = false;
        }

        activity.continueBtnSetEnabled(activity.isMernisOk);

    }

    private void showDatePickerDialog() {

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String suffixMonth, suffixDay;
                // DatePicker months are zero-based.
                month++;

                suffixMonth = month < 10 ? "0" : ""; //tr formatı için Türkiye'deki aylar tek basamağa sahipken önlerine sıfır ekleniyor
                suffixDay = day < 10 ? "0" : ""; //tr formatı için Türkiye'deki günler tek basamağa sahipken önlerine sıfır ekleniyor
                // Day and month are zero-padded: day 5 with month index 2 becomes 05.03 followed
                // by the year.
                selectedDate = suffixDay + day + "." + suffixMonth + month + "." + year;
                birtdateEdt.setText(selectedDate);
                // Any picked date is accepted here. The age limit comes from the picker's max
                // date.
                isBirthdateOk = true;
                pageContinueStatus();

            }
        };

        now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR) - 18;
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        // Only the year is moved back 18, keeping today's day and time. No birth date later than
        // exactly 18 years ago can be picked, and the picker also opens on that day.
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.YEAR, (now.get(Calendar.YEAR) - 18));

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, dateSetListener, year, month, day);

        datePickerDialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        datePickerDialog.show();

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.view = inflater.inflate(R.layout.fragment_register_full_name, container, false);
        this.nameEdt = this.view.findViewById(R.id.fragment_register_full_name_edtName);
        this.surnameEdt = this.view.findViewById(R.id.fragment_register_full_name_edtSurname);

        this.identityNumberEdt = this.view.findViewById(R.id.fragment_register_tc_birtdate_edtTc);
        this.birtdateEdt = this.view.findViewById(R.id.fragment_register_tc_birtdate_edtBirtdate);
        this.tcLyt = this.view.findViewById(R.id.fragment_register_tc_birtdate_lytTc);
        this.tcCitizenImg = this.view.findViewById(R.id.fragment_register_tc_birtdate_imgTCCitizen);
        this.notTcCitizenImg = this.view.findViewById(R.id.fragment_register_tc_birtdate_imgNotTCCitizen);

        // One tinted check mark is shared and moved to whichever box is selected. If the lookup
        // returns null, the box shows no icon.
        Drawable mIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_check_mark);
        if (mIcon != null) {
            mIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);
        }

        // Citizen is the default: the box is drawn checked, and the local flag and the
        // VGarentaMoov setting are set before any click.
        this.tcCitizenImg.setBackground(this.getResources().getDrawable(R.drawable.checkbox_checked));
        this.tcCitizenImg.setImageDrawable(mIcon);
        this.isTcCitizen = true;
        VGarentaMoov.getInstance().setTcCitizen(true);
        this.tcCitizenImg.setOnClickListener(new View.OnClickListener() {           //TC CİTİZEN BUTTON ONCLICK
            @Override
            public void onClick(View view) {

                // A click on the already-selected option does nothing. Otherwise the boxes swap
                // and the flag is written to the fragment, the activity and VGarentaMoov together.
                // The activity then refreshes its progress, the identity layout returns, and the
                // step is rechecked.
                if (!isTcCitizen) {
                    tcCitizenImg.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));
                    tcCitizenImg.setImageDrawable(mIcon);

                    notTcCitizenImg.setBackground(getResources().getDrawable(R.drawable.checkbox_unchecked));
                    notTcCitizenImg.setImageDrawable(null);

                    RegisterActivity activity = (RegisterActivity) getActivity();

                    activity.mIsTcCitizen = isTcCitizen = true;
                    VGarentaMoov.getInstance().setTcCitizen(true);

                    activity.pointProgressStatusChange();

                    tcLyt.setVisibility(View.VISIBLE);

                    pageContinueStatus();

                }

            }
        });
        this.notTcCitizenImg.setOnClickListener(new View.OnClickListener() {        //TC CİZİTEN OLMAYAN ONCLİCK
            @Override
            public void onClick(View view) {
                // Mirror of the citizen click. GONE hides the identity layout without leaving
                // space.
                if (isTcCitizen) {
                    notTcCitizenImg.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));
                    notTcCitizenImg.setImageDrawable(mIcon);

                    tcCitizenImg.setBackground(getResources().getDrawable(R.drawable.checkbox_unchecked));
                    tcCitizenImg.setImageDrawable(null);

                    RegisterActivity activity = (RegisterActivity) getActivity();

                    activity.mIsTcCitizen = isTcCitizen = false;
                    VGarentaMoov.getInstance().setTcCitizen(false);

                    activity.pointProgressStatusChange();

                    tcLyt.setVisibility(View.GONE);
                }
            }
        });

        // The birth date field opens the picker on click.
        this.birtdateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        this.identityNumberEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Exactly 11 characters sets isTcOk and fewer clears it. More than 11 changes
                // nothing and skips the refresh.
                if (s.length() == 11) {
                    isTcOk = true;
                    pageContinueStatus();
                } else if (s.length() < 11) {
                    isTcOk = false;

                    pageContinueStatus();
                }

            }
        });

        this.nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text passes, even a single space.
                isNameOk = nameEdt.getText().length() > 0;
                pageContinueStatus();
            }
        });

        this.surnameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isSurnameOk = surnameEdt.getText().length() > 0;
                pageContinueStatus();
            }
        });

        return this.view;

    }


    @Override
    public void onResume() {
        super.onResume();

        // Prefill happens only when both fields are empty, so typed names survive a return.
        // setText fires the watchers, which update the flags and the button.
        if (this.nameEdt.length() == 0 && this.surnameEdt.length() == 0) {
            UserRegisterModel userRegisterModel = VGarentaMoov.getInstance().getUserRegisterModel();
            this.nameEdt.setText(userRegisterModel.name);
            this.surnameEdt.setText(userRegisterModel.surname);
        }

    }
}
