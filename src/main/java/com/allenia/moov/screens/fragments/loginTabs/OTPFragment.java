/*
 * Drives the one-time code step of login. A PIN field reports whether exactly four characters are
 * entered to the host LoginActivity, through its continue button, isOtpOk flag and otpNumber, and
 * the keyboard's Done action presses that button when it is enabled. The resend link and its error
 * text start hidden, and each time the fragment starts with a known mobile number, the title is
 * filled in and both are shown after a 20-second delay.
 */
package com.allenia.moov.screens.fragments.loginTabs;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.LoginActivity;
import com.allenia.moov.utils.PinEntryEditText;

public class OTPFragment extends Fragment {
    private View view;
    /**
     * Public so the host activity can change these texts and the code field directly.
     */
    public TextView conditionText;
    public TextView errorSubtitleTxt;
    private TextView resendCodeBtn;
    private TextView otpErrorTxt;
    public PinEntryEditText otpEdt;


    public OTPFragment() {

    }



    public static OTPFragment newInstance() {
        return new OTPFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login_otp, container, false);
        conditionText = (TextView)view.findViewById(R.id.fragment_otp_txtTitle);
        errorSubtitleTxt = (TextView)view.findViewById(R.id.fragment_otp_txtSubtitle);
        resendCodeBtn = (TextView)view.findViewById(R.id.fragment_otp_txtResendCode);
        otpErrorTxt = (TextView)view.findViewById(R.id.fragment_otp_txtOtpError);
        otpEdt = (PinEntryEditText)view.findViewById(R.id.fragment_otp_code_edtOtpCode);

        otpEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 4 characters count as a complete code; any other length clears
                // otpNumber and disables continue.
                if (s.length() == 4) {
                    ((LoginActivity)getActivity()).continueBtnSetEnabled(true);
                    ((LoginActivity)getActivity()).isOtpOk = true;
                    ((LoginActivity)getActivity()).otpNumber = otpEdt.getText().toString();
                }
                else {
                    ((LoginActivity)getActivity()).continueBtnSetEnabled(false);
                    ((LoginActivity)getActivity()).isOtpOk = false;
                    ((LoginActivity)getActivity()).otpNumber = "";
                }
            }
        });
        otpEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done acts only when continue is already enabled, and returns true to consume the
                // action; otherwise it returns false, leaving the keyboard's default behavior.
                if (actionId == EditorInfo.IME_ACTION_DONE && ((LoginActivity)getActivity()).continueBtn.isEnabled())
                {
                    ((LoginActivity)getActivity()).continueBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        otpEdt.requestFocus();
        // Hides the resend views at once, before any delayed show can be scheduled.
        resendCodeVisibility(false);
        resendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoginActivity)getActivity()).resendCode();
            }
        });




        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so each start with a non-empty number schedules another
        // delayed show.
        if (((LoginActivity)getActivity()).mobileNumber != null &&!((LoginActivity)getActivity()).mobileNumber.isEmpty())
        {
            prepareTitle();
            resendCodeVisibility(true);
        }
    }

    /**
     * Formats the title with the mobile number and an empty second argument, then resets the code
     * state so continue starts disabled.
     */
    public void prepareTitle(){
        conditionText.setText(getResources().getString(R.string.OTP_Condition,((LoginActivity)getActivity()).mobileNumber,""));
        ((LoginActivity)getActivity()).continueBtnSetEnabled(false);
        ((LoginActivity)getActivity()).isOtpOk = false;
    }

    public void resendCodeVisibility(boolean visible) {
        // Does nothing before onCreateView has found these views.
        if (resendCodeBtn != null && otpErrorTxt != null)
        {
            if (visible)
            {
                // The Handler is created on the calling thread, here the main thread, and shows
                // both views after 20 * 1000 ms = 20 seconds. A later call with false does not
                // cancel a show already posted, so the views still appear when the delay ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resendCodeBtn.setVisibility(View.VISIBLE);
                        otpErrorTxt.setVisibility(View.VISIBLE);
                    }
                },20*1000);

            }
            else
            {
                resendCodeBtn.setVisibility(View.GONE);
                otpErrorTxt.setVisibility(View.GONE);
            }
        }
    }


}
