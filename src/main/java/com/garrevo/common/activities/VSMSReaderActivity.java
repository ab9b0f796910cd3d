/*
 * Activity base that adds SMS one-time-code reading on top of VActivity. onCreate sets up an
 * OTPSMSHelper, and subclasses call startSMSListener and stopSMSListener around the time a code is
 * awaited. setOtpString stores a received code and at once calls the subclass's fillOTP.
 */
package com.garrevo.common.activities;

import android.os.Bundle;

import com.garrevo.common.helpers.OTPSMSHelper;

public abstract class VSMSReaderActivity extends VActivity {

    protected OTPSMSHelper otpSmsHelper;

    private String otpString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpSmsHelper = new OTPSMSHelper();
        // The helper is created only here, so startSMSListener and stopSMSListener may only be
        // called after onCreate.
        otpSmsHelper.initSMSHelper(this, "");
    }

    protected void startSMSListener() {
        otpSmsHelper.registerSMSReceiver();
    }

    protected void stopSMSListener() {
        otpSmsHelper.unregisterSMSReceiver();
    }

    public abstract void fillOTP();

    public String getOtpString() {
        return otpString;
    }

    public void setOtpString(String otpString) {
        this.otpString = otpString;
        // fillOTP runs after the field is assigned, so getOtpString called inside it already
        // returns the new code.
        fillOTP();
    }
}
