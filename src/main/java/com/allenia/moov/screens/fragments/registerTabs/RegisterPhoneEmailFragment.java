/*
 * Drives the phone-and-email step of registration. A text watcher on the email field and a mask
 * watcher on the phone field each update their own validity flag and then call
 * phoneAndEmailStatus, which writes the combined result into the hosting RegisterActivity and
 * toggles its Continue button. The phone mask is attached only when the phone field is enabled,
 * and a disabled field counts as complete. On resume, an empty email field is prefilled from the
 * shared registration model.
 */
package com.allenia.moov.screens.fragments.registerTabs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.model.UserRegisterModel;
import com.allenia.moov.screens.activities.RegisterActivity;
import com.garrevo.common.helpers.EmailChecker;

public class RegisterPhoneEmailFragment extends Fragment {

    public EditText phoneEdt, emailEdt;
    private boolean isEmailOk = false, isPhoneOk = false;
    private View view;

    public static RegisterPhoneEmailFragment newInstance() {
        return new RegisterPhoneEmailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_register_phone_email, container, false);
        phoneEdt = (EditText) view.findViewById(R.id.fragment_register_phone_email_edtPhone);
        emailEdt = (EditText) view.findViewById(R.id.fragment_register_phone_email_edtEmail);

        emailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit re-checks the whole text. Both branches refresh the button, so it
                // also turns off when a valid address becomes invalid.
                if (EmailChecker.isEmailValid(emailEdt.getText().toString())) {
                    isEmailOk = true;
                    phoneAndEmailStatus();

                } else {
                    isEmailOk = false;
                    phoneAndEmailStatus();
                }
            }
        });

        // Only an editable phone field gets the mask. A disabled, prefilled number keeps its text
        // as is and is accepted by phoneAndEmailStatus whatever isPhoneOk holds.
        if(phoneEdt.isEnabled()){
            phoneEdt.addTextChangedListener(new MaskWatcher("#### ### ## ##"));
        }

        return view;
    }

    /**
     * Formats digits as they are typed by adding the mask's separators: '#' marks a digit slot and
     * any other character is copied literally. With "#### ### ## ##" the filled text is 14
     * characters.
     */
    public class MaskWatcher implements TextWatcher {
        private boolean isRunning = false;
        private boolean isDeleting = false;
        private final String mask;

        MaskWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // More characters removed than added counts as a deletion, so the next
            // afterTextChanged skips formatting and lets the user delete separators.
            isDeleting = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // The append or insert below re-enters afterTextChanged, and isRunning makes that
            // nested call return early. Any early return clears isPhoneOk, so the outer call's
            // length check below decides the final value.
            if (isRunning || isDeleting) {
                isPhoneOk = false;
                phoneAndEmailStatus();
                return;
            }
            isRunning = true;

            int editableLength = s.length();

            // Example: "1234" gives length 4, mask[4] is a space, so a space is appended. If the
            // text is "12345" without that space, length 5 has mask[5] '#' but mask[4] a space, so
            // the space is inserted at index 4, giving "1234 5".
            if(editableLength > 0 && editableLength < mask.length()){
                if(mask.charAt(editableLength) != '#'){
                    s.append(mask.charAt(editableLength));
                } else if(mask.charAt(editableLength - 1) != '#'){
                    s.insert(editableLength - 1, mask, editableLength - 1, editableLength);
                }
            }
            // Only a completely filled mask marks the phone as valid. Shorter text leaves the flag
            // as it was.
            if(s.length() == 14){
                isPhoneOk = true;
                phoneAndEmailStatus();
            }
            isRunning = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Prefills only an empty field, so an address the user already typed is not overwritten on
        // return. setText fires the email watcher, which refreshes the button.
        if (emailEdt.length() == 0) {
            UserRegisterModel userRegisterModel = VGarentaMoov.getInstance().getUserRegisterModel();
            emailEdt.setText(userRegisterModel.email);
        }
    }

    /**
     * Enables Continue when the phone field is non-empty and fills the whole mask (a locked,
     * prefilled number counts as complete) and the activity accepts the email. A null activity,
     * for example when detached, leaves the activity state untouched.
     */
    private void phoneAndEmailStatus() {

        RegisterActivity activity = (RegisterActivity) getActivity();

        if (activity != null) {
            if (phoneEdt.length()>0 && (isPhoneOk || !phoneEdt.isEnabled()) && activity.isValidEmail(emailEdt.getText().toString())) {
                activity.isPhoneAndMailOk = true;
            } else {
                activity.isPhoneAndMailOk = false;
            }
            activity.continueBtnSetEnabled(activity.isPhoneAndMailOk);
        }
    }
}
