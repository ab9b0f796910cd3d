/*
 * Collects a driving licence number, its issue date and its issuing country, and hands them back
 * to the calling activity as extras under result code 5000. Two flags, one set by the number
 * field's text watcher and one by the date picker listener, both feed buttonStateControl, so
 * continue is enabled only when both are true. The country spinner is filled from CountryHelper
 * for the device language, using parallel name and short-code lists so a selected position maps to
 * a code. The index of a "tr" entry is stored on the application singleton and used as the
 * spinner's initial selection.
 */
package com.allenia.moov.screens.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.responses.Country;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.CountryHelper;
import com.allenia.moov.utils.helpers.DrawableHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DriverLicenceIdActivity extends VGarentaMoovActivity {

    private EditText driverLicenceEdt;
    private EditText driverLicenceIssueDateEdt;
    private TextView driverLicenceErrorTxt;
    private TextView continueBtn;
    private ImageView backBtn;
    private ConstraintLayout issuedByListLyt;
    private Spinner issuedBySpn;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Parallel to countryList: index i of both lists comes from the same Country, so a spinner
     * position indexes either list.
     */
    private ArrayList<String> countryList;
    private ArrayList<String> countryShortCodeList;

    
    /**
     * Both flags start false, so continue stays disabled until a number is typed and an accepted
     * date is picked.
     */
    private boolean isDriverLicenceIdAdded = false;
    private boolean isDriverLicenceIssueDateAdded = false;

    /**
     * Holds "dd.MM.yyyy" just after a pick, then is overwritten with the "yyyy-MM-dd HH:mm:ss"
     * form that is sent back; uiDriverLicenceIssueDate keeps the display form.
     */
    private String driverLicenceIssueDate;
    /**
     * Read through getTime() in the continue handler, which works because continue is enabled only
     * after the date listener has assigned this field.
     */
    private Date dateDriverLicenceIssueDate;
    private String uiDriverLicenceIssueDate;
    private Calendar now;
    /**
     * Set only by the spinner listener, so it stays null if no item is ever selected, for example
     * when the country list is empty.
     */
    private String issuedBy;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_driver_licence_id);

        backBtn = (ImageView) this.findViewById(R.id.activity_driver_licence_id_imgBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));

        continueBtn = (TextView) this.findViewById(R.id.activity_driver_licence_id_btnContinue);
        driverLicenceEdt = (EditText) this.findViewById(R.id.activity_driver_licence_id_edtDriverLicenceId);
        driverLicenceIssueDateEdt = (EditText) this.findViewById(R.id.activity_driver_licence_id_edtLicenceIssueDate);
        driverLicenceErrorTxt = (TextView) this.findViewById(R.id.activity_driver_licence_id_txtLicenceError);

        issuedByListLyt = (ConstraintLayout) this.findViewById(R.id.activity_driver_licence_id_lytIssuedByList);
        issuedBySpn = (Spinner) this.findViewById(R.id.activity_driver_licence_id_spnCountryList);

        countryList = new ArrayList<>();
        countryShortCodeList = new ArrayList<>();
        fillCountryList(CountryHelper.build(getApplicationContext()).getArrayListByLanguage(Locale.getDefault().getLanguage()));

        // Disabled here because neither flag is set yet; buttonStateControl takes over once input
        // arrives.
        continueBtn.setEnabled(false);

        spinnerAdapter = new ArrayAdapter<>(getApplication(),
                android.R.layout.simple_spinner_item, countryList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        issuedBySpn.setAdapter(spinnerAdapter);

        if(VGarentaMoov.getInstance().getTrPosition() != null) {
            issuedBySpn.setSelection(VGarentaMoov.getInstance().getTrPosition());
        }

        issuedBySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner shows names, but the short code at the same position is what gets
                // returned.
                issuedBy = countryShortCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        driverLicenceEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text counts, including whitespace only; clearing the field
                // disables continue again.
                if(s.length() > 0) {
                    isDriverLicenceIdAdded = true;
                    buttonStateControl();
                } else {
                    isDriverLicenceIdAdded = false;
                    buttonStateControl();
                }

            }
        });

        driverLicenceIssueDateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("DriverLicenceId", driverLicenceEdt.getText().toString());
                intent.putExtra("driverLicenceIssueDate", driverLicenceIssueDate);
                intent.putExtra("dateDriverLicenceIssueDate", dateDriverLicenceIssueDate.getTime());
                intent.putExtra("uiDriverLicenceIssueDate", uiDriverLicenceIssueDate);
                intent.putExtra("issuedBy", issuedBy);
                // The caller must check for result code 5000 to read these extras.
                setResult(5000, intent);
                finish();
            }
        });

    }

    /**
     * Enables continue and tints it green only when both flags are true; otherwise it is disabled
     * and silver.
     */
    private void buttonStateControl() {

        if (!(isDriverLicenceIdAdded && isDriverLicenceIssueDateAdded)) {

            continueBtn.setEnabled(false);
            continueBtn.setTextColor(getResources().getColor(R.color.moovSilver));

        } else {
            continueBtn.setEnabled(true);
            continueBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        }

    }

    private void fillCountryList(ArrayList<Country> list) {

        // A null or empty list leaves both lists and the spinner empty, and the "tr" position is
        // not set here.
        if (list != null && list.size() > 0) {

            for (Country country: list){
                countryList.add(country.name);
                countryShortCodeList.add(country.shortCode);
                if (country.shortCode.equalsIgnoreCase("tr")) {
                    // size() - 1 is the index just added; if several entries have code "tr", the
                    // last one wins.
                    VGarentaMoov.getInstance().setTrPosition(countryList.size() - 1);
                }
            }
        }
    }

    private void showDatePickerDialog() {

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                // DatePicker months are zero-based; picking 5 March 2015 gives month 2, which
                // becomes 3 and yields "05.03.2015".
                month += 1;

                String monthStr = month < 10 ? "0" + month : String.valueOf(month);
                String dayStr = day < 10 ? "0" + day : String.valueOf(day);

                driverLicenceIssueDate = dayStr + "." + monthStr + "." + year;
                driverLicenceIssueDateEdt.setText(driverLicenceIssueDate);
                uiDriverLicenceIssueDate = driverLicenceIssueDate;
                // Fallback value: if parsing fails, the current time is what gets formatted and
                // checked.
                dateDriverLicenceIssueDate = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // Dots become dashes so the "dd-MM-yyyy" pattern applies, e.g. "05-03-2015",
                    // parsed to midnight in the default time zone.
                    dateDriverLicenceIssueDate = new SimpleDateFormat("dd-MM-yyyy").parse(driverLicenceIssueDate.replace(".", "-"));
                    dateDriverLicenceIssueDate = new Date(dateDriverLicenceIssueDate.getTime() + TimeUnit.HOURS.toMillis(12)); // move to midday of the chosen day
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same example becomes "2015-03-05 12:00:00".
                driverLicenceIssueDate = dateFormat.format(dateDriverLicenceIssueDate);

                // The date is accepted only when getDiffYears returns more than zero; otherwise
                // the warning is shown and the flag is cleared, which disables continue.
                if (getDiffYears(dateDriverLicenceIssueDate) > 0) {
                    driverLicenceErrorTxt.setText("");
                    isDriverLicenceIssueDateAdded = true;
                } else {
                    driverLicenceErrorTxt.setText(getResources().getString(R.string.DrivingLicenceRegister_YearWarning));
                    isDriverLicenceIssueDateAdded = false;
                }

                buttonStateControl();
            }
        };

        // The dialog opens on today's date.
        now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(DriverLicenceIdActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        datePickerDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Failures while re-tinting the back icon are only logged, so resuming never crashes
            // here.
            backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));

        } catch (Exception e) {
            Timber.e(e, "Error driver licence id activity");
        }
    }
}
