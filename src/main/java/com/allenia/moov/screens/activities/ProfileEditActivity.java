/*
 * Lets the user change the profile's phone number and e-mail, and shows the name and identity
 * number from the cached user info. MaskWatcher keeps the phone field starting with 05 and formats
 * it to the "#### ### ## ##" pattern. EmailChecker re-checks the e-mail on every edit. Each field
 * has a flag, and continueBtnEnable enables saving only when both flags are true. Saving sends the
 * digits and the trimmed e-mail to the profile endpoint; on an OK reply it copies them into the
 * cached user info and closes the screen.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.request.ProfileAndDriverLicencePicturesRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.models.BaseErrorModel;
import com.garrevo.common.helpers.EmailChecker;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

public class ProfileEditActivity extends VGarentaMoovActivity {
    private EditText phoneNumberEdt;
    private EditText emailEdt;

    private TextView nameSurnameTxt;
    private TextView identityNumberTxt;
    private TextView licenceNumberTxt;
    private ImageView backBtn;
    private TextView saveBtn;

    /**
     * Both flags start false and are reset in onCreate; continueBtnEnable reads them after every
     * change to either field.
     */
    private boolean isPhoneNumberOk;
    private boolean isEmailOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);

        //Edit Text'ler
        phoneNumberEdt = (EditText) findViewById(R.id.activity_profile_edit_edtPhoneNumber);
        emailEdt = (EditText) findViewById(R.id.activity_profile_edit_edtEmail);

        //Text View'lar
        nameSurnameTxt = (TextView) findViewById(R.id.activity_profile_edit_txtNameSurname);
        identityNumberTxt = (TextView) findViewById(R.id.activity_profile_edit_txtIdentityNumber);
        licenceNumberTxt = (TextView) findViewById(R.id.activity_profile_edit_txtLicenseNumber);

        //ImageView
        backBtn = (ImageView) findViewById(R.id.activity_profile_edit_btnBack);
        saveBtn = (TextView) findViewById(R.id.activity_profile_edit_btnSave);

        isPhoneNumberOk = false;
        isEmailOk = false;

        emailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText calls in onCreate, re-checks the whole address
                // and refreshes the save button.
                if (EmailChecker.isEmailValid(emailEdt.getText().toString())) {
                    isEmailOk = true;
                    continueBtnEnable();
                } else {
                    isEmailOk = false;
                    continueBtnEnable();
                }
            }
        });
        // In the mask, # marks a digit and the spaces are inserted by MaskWatcher; for example,
        // typing 05321234567 gives "0532 123 45 67", which is 14 characters.
        phoneNumberEdt.addTextChangedListener(new MaskWatcher("#### ### ## ##"));
        phoneNumberEdt.setSelection(phoneNumberEdt.length());

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields filled: the profile is saved; otherwise only the toast tells so.
                if (!phoneNumberEdt.getText().toString().isEmpty() && !emailEdt.getText().toString().isEmpty()) {
                    Toast.makeText(ProfileEditActivity.this, "Kay\u0131t i\u015flemi", Toast.LENGTH_SHORT).show();
                    saveProfile();
                } else {
                    Toast.makeText(ProfileEditActivity.this, "Bo\u015f ge\u00e7ilemez", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Applies the disabled state before any cached values are filled in.
        continueBtnEnable();

//        User Information
        if(VGarentaMoov.getInstance().getUserInfoModel() != null) {
            nameSurnameTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().fullName != null ? VGarentaMoov.getInstance().getUserInfoModel().fullName : "");
            identityNumberTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().tckn != null ? VGarentaMoov.getInstance().getUserInfoModel().tckn : "");

            // Placeholder text; only the identity number is available here
            licenceNumberTxt.setText("Ehliyet no");

            if (VGarentaMoov.getInstance().getUserInfoModel().mobile != null) {
                // This setText runs MaskWatcher; a stored number that doesn't begin with 05 is
                // replaced by "05".
                phoneNumberEdt.setText(VGarentaMoov.getInstance().getUserInfoModel().mobile);
                phoneNumberEdt.setSelection(phoneNumberEdt.length());
                // The stored mobile is accepted as valid without running the mask rules when it keeps
                // the 05 prefix, because the watcher's flag is set afterwards.
                isPhoneNumberOk = VGarentaMoov.getInstance().getUserInfoModel().mobile.startsWith("05");
            }

            if (VGarentaMoov.getInstance().getUserInfoModel().email != null) {
                // setText has already run the e-mail watcher; the next line then forces the flag
                // to true whatever that check decided.
                emailEdt.setText(VGarentaMoov.getInstance().getUserInfoModel().email);
                isEmailOk = true;
            }

            continueBtnEnable();

        }
    }

    /**
     * Sends the new phone number and e-mail to the profile; once the server takes them the signed-in
     * user's copy is updated and the screen closes.
     */
    private void saveProfile() {
        showPd();
        final ProfileAndDriverLicencePicturesRequest request = new ProfileAndDriverLicencePicturesRequest();
        // The mask's spaces are removed, so "0532 123 45 67" is sent as "05321234567".
        request.gsm = phoneNumberEdt.getText().toString().replaceAll(" ", "");
        request.email = emailEdt.getText().toString().trim();
        VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class)
                .addProfileOrDriverLicencePhoto2(VGarentaMoov.getInstance().getVektorToken(), request)
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        dismissPd();
                        if (response.body() != null && "OK".equals(response.body().response)) {
                            // The cached user is changed only after an OK reply; the profile
                            // screen reads these fields in its onCreate.
                            VGarentaMoov.getInstance().getUserInfoModel().mobile = request.gsm;
                            VGarentaMoov.getInstance().getUserInfoModel().email = request.email;
                            finish();
                        } else {
                            // A refused save shows the server's description when errorOf can parse
                            // one, and the generic text otherwise.
                            showErrorDialog(ProfileEditActivity.this, errorOf(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        dismissPd();
                        showErrorDialog(ProfileEditActivity.this, getResources().getString(R.string.Generic_ConnectionError));
                    }
                });
    }

    /** The server's description of a refused save, or the generic one. */
    private String errorOf(Response<BaseResponse> response) {
        try {
            // Retrofit leaves errorBody null for a 2xx reply, so a successful reply without "OK"
            // throws here and ends on the generic text; any parse failure takes the same path
            // after being logged.
            BaseErrorModel error = new Gson().fromJson(response.errorBody().string(), BaseErrorModel.class);
            if (error != null && error.error != null && error.error.desc != null) {
                return error.error.desc;
            }
        } catch (Exception e) {
            Timber.d(e, "parse error.");
        }
        return getResources().getString(R.string.Generic_ErrorDescription);
    }

    public void continueBtnEnable() {
        // Both flags must be true; otherwise the button is disabled and greyed out.
        if (isEmailOk && isPhoneNumberOk) {
            saveBtn.setEnabled(true);
            saveBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        } else {
            saveBtn.setEnabled(false);
            saveBtn.setTextColor(getResources().getColor(R.color.moovSilver));
        }
    }

    /**
     * Formats the phone field against a mask in which # is a digit and every other character is
     * inserted automatically. It also sets isPhoneNumberOk, which is true only when the text is
     * exactly as long as the mask.
     */
    public class MaskWatcher implements TextWatcher {
        // Guards against re-entry while the mask characters are being inserted
        private boolean isRunning = false;

        // Set when the user is deleting characters, so the mask is not re-applied
        private boolean isDeleting = false;

        private final String mask;

        public MaskWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void beforeTextChanged(CharSequence source, int start, int count, int after) {
            // count > after means characters are being removed; for example, a backspace has count
            // 1 and after 0.
            isDeleting = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any text not starting with 05, including an emptied field, is reset to "05" with the
            // cursor at the end. That setText calls this method again, and the new text then takes
            // the else branch.
            if (!editable.toString().startsWith("05")) {
                phoneNumberEdt.setText("05");
                Selection.setSelection(phoneNumberEdt.getText(), phoneNumberEdt.getText().length());
            } else {
                // Editing the text here triggers this watcher again, so isRunning prevents an endless loop
                if (isRunning || isDeleting) {
                    // On re-entry or deletion the text is left as it is but the number is marked
                    // invalid, so a backspace disables saving until the next typed digit re-runs
                    // the length check.
                    isPhoneNumberOk = false;

                    continueBtnEnable();
                    return;
                }
                isRunning = true;
                // The text starts with 05 here, so its length is at least 2 and editableLength - 1
                // is a valid index.
                int editableLength = editable.length();
                if (editableLength < this.mask.length()) {
                    // When the next mask position is a separator it is appended: "0532" (length 4)
                    // gets mask[4], a space, and becomes "0532 ".
                    if (mask.charAt(editableLength) != '#') {
                        editable.append(mask.charAt(editableLength));
                    } else if (mask.charAt(editableLength - 1) != '#') {
                        editable.insert(editableLength - 1, mask, editableLength - 1, editableLength);
                    }
                }

                // 14 is the mask length: 11 digits plus 3 spaces.
                if (editable.length() == 14) {
                    isPhoneNumberOk = true;

                    continueBtnEnable();
                } else {
                    isPhoneNumberOk = false;

                    continueBtnEnable();
                }
                // Cleared only at the end, so the nested calls caused by append and insert above
                // return early instead of formatting again.
                isRunning = false;
            }
        }
    }
}
