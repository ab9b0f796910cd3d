/*
 * Runs login as three pages of one ViewPager: the phone number, the code, and an error page. The
 * continue button calls moveNext, which acts only when the current page's public flag,
 * isPhoneNumberOk or isOtpOk, is true; otpNumber and mobileCountryCode are also public and are
 * read when needed. The code request stores its otpToken on the app object, and validateCode reads
 * it back, so a request must come before a check. A confirmed code goes to startSession, which
 * stores the token and user data app-wide and then calls checkStatus.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.api.interfaces.CountryCodeInterface;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.api.responses.Country;
import com.allenia.moov.api.responses.CountryListsResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.loginTabs.LoginBaseErrorFragment;
import com.allenia.moov.screens.fragments.loginTabs.LoginFragment;
import com.allenia.moov.screens.fragments.loginTabs.OTPFragment;
import com.allenia.moov.utils.helpers.CountryHelper;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.userManagement.TokenResponse;
import com.garrevo.common.api.userManagement.UserManagementCallback;
import com.garrevo.common.api.userManagement.UserManagementHelper;
import com.garrevo.common.api.userManagement.menu.responses.MenuParentResponse;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthDeviceRequest;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthOTPResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterOTPResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

import java.util.ArrayList;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Log in with a one-time code: the phone number page sends the number and the user-management
 * service texts a code; the code page checks it and the session starts. A number nobody has
 * registered goes on to RegisterActivity. Started from RegisterActivity with Data "OK_SMS_OTP"
 * and PhoneNumber, it opens on the code page to confirm the new account.
 */
public class LoginActivity extends VGarentaMoovActivity {

    /**
     * These page indexes must match the order in which setupPages adds the fragments.
     */
    private static final int PHONE_PAGE = 0;
    private static final int OTP_PAGE = 1;
    private static final int ERROR_PAGE = 2;
    /**
     * The action name sent with the login code check; the register check does not send it.
     */
    private static final String ACTION_AUTH_OTP = "AUTH_SMS_OTP";
    /** The answer of the code request for a number nobody has registered. */
    private static final String USER_NOT_FOUND = "USER_NOT_FOUND";

    public Toolbar toolbar;
    public ImageView continueBtn;
    /**
     * Display strings for the country picker, rebuilt by setupPages.
     */
    public ArrayList<String> countryCodeList = new ArrayList<>();
    public boolean isPhoneNumberOk = false;
    public boolean isOtpOk = false;
    /**
     * The code sent by validateCode.
     */
    public String otpNumber = "";
    /**
     * Set from the intent in register mode, or from the typed number in moveNext. requestCode and
     * openRegister both use it.
     */
    public String mobileNumber;
    /**
     * Decides the number format in typedMobileNumber; it starts as "90", the code the fallback
     * entry in setupPages shows for Türkiye.
     */
    public String mobileCountryCode = "90";

    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private UserManagementHelper userManagementHelper;
    /**
     * True when started from RegisterActivity. The code check then uses the register endpoint, and
     * back from the code page closes the screen.
     */
    private boolean isRegisterOtp = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        toolbar = findViewById(R.id.activity_login_toolbar);
        viewPager = findViewById(R.id.viewpager);
        continueBtn = findViewById(R.id.activity_login_btnContinue);
        findViewById(R.id.activity_login_btnHome_back).setOnClickListener(v -> onBackPressed());
        // Stays disabled until the current page's flag allows moving on.
        continueBtnSetEnabled(false);
        continueBtn.setOnClickListener(v -> moveNext());

        userManagementHelper = new UserManagementHelper(UserManagementHelper.PROVIDER_TYPE_PASSWORD, null, "GARENTA");

        Intent intent = getIntent();
        // Register mode requests no code here, so the code check relies on the otpToken that the
        // app object already holds.
        if (intent != null && "OK_SMS_OTP".equals(intent.getStringExtra("Data"))) {
            isRegisterOtp = true;
            mobileNumber = intent.getStringExtra("PhoneNumber");
        }

        // Cached countries are used when present; a null or empty list is fetched from the server
        // first.
        ArrayList<Country> countries = CountryHelper.build(getApplicationContext()).getArrayListByLanguage(LanguageManager.getLanguage(this));
        if (countries != null && !countries.isEmpty()) {
            setupPages(countries);
        } else {
            loadCountriesAndSetupPages();
        }
    }

    /** The country list comes from the server once and is kept in the cache. */
    private void loadCountriesAndSetupPages() {
        showPd();
        // On failure only a dialog shows and the pages are never built. The adapter then stays
        // null, so moveNext does nothing and back closes the activity.
        VApiHelper.getHelper().createRestAdapterWithToken().create(CountryCodeInterface.class).getCountryCodes(LanguageManager.getLanguage(this), new Callback<CountryListsResponse>() {
            @Override
            public void success(CountryListsResponse response, Response raw) {
                dismissPd();
                if (response != null && response.countryListEn != null && !response.countryListEn.isEmpty()) {
                    // Each language's list is saved only when it is non-empty, stamped with the
                    // app's cache version.
                    CountryHelper.build(getApplicationContext()).saveArrayListAndCacheVersion(response.countryListEn, "countryListEn", VGarentaMoov.getInstance().getCacheVersion(), "cacheVersion");
                }
                if (response != null && response.countryListTr != null && !response.countryListTr.isEmpty()) {
                    CountryHelper.build(getApplicationContext()).saveArrayListAndCacheVersion(response.countryListTr, "countryListTr", VGarentaMoov.getInstance().getCacheVersion(), "cacheVersion");
                }
                ArrayList<Country> countries = CountryHelper.build(getApplicationContext()).getArrayListByLanguage(LanguageManager.getLanguage(LoginActivity.this));
                // Reads back the list for the current language; an empty result still builds the
                // pages, using the fallback entry.
                setupPages(countries == null ? new ArrayList<>() : countries);
            }

            @Override
            public void failure(RetrofitError error) {
                dismissPd();
                showErrorDialogAndLog(LoginActivity.this, error, "");
            }
        });
    }

    /** Each country shows as "name (+code)"; the Turkish one is chosen first. */
    private void setupPages(ArrayList<Country> countries) {
        // Cleared first so the list holds only this call's countries.
        countryCodeList.clear();
        for (Country country : countries) {
            // The position saved is the index the entry is about to take; if the "90" country is
            // the third in the list, size() is 2 at this point, so 2 is saved.
            if ("90".equals(country.areaCode)) {
                VGarentaMoov.getInstance().setTrPosition(countryCodeList.size());
            }
            // For example, name "Germany" with area code "49" shows as "Germany (+49)".
            countryCodeList.add(country.name + " (+" + country.areaCode + ")");
        }
        // With no countries, a single Türkiye entry at position 0 keeps the picker usable.
        if (countryCodeList.isEmpty()) {
            countryCodeList.add("Türkiye (+90)");
            VGarentaMoov.getInstance().setTrPosition(0);
        }

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment sets the page indexes, which must match PHONE_PAGE, OTP_PAGE
        // and ERROR_PAGE.
        adapter.addFragment(LoginFragment.newInstance(), "phone");
        adapter.addFragment(OTPFragment.newInstance(), "otp");
        adapter.addFragment(LoginBaseErrorFragment.newInstance(), "error");
        // A limit of 3 covers all three pages, so no page's views are destroyed. The code that
        // reads fragment views through adapter.getItem, such as phoneNumberEdt, relies on this.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        if (isRegisterOtp) {
            // Register mode opens straight on the code page, without animation.
            viewPager.setCurrentItem(OTP_PAGE, false);
        }
    }

    public void continueBtnSetEnabled(boolean isEnabled) {
        continueBtn.setEnabled(isEnabled);
        // A disabled button is dimmed to 40% opacity.
        continueBtn.setAlpha(isEnabled ? 1f : 0.4f);
    }

    /** The typed number as the service knows it: 0 and ten digits for Turkey, else +code and digits. */
    private String typedMobileNumber() {
        LoginFragment fragment = (LoginFragment) adapter.getItem(PHONE_PAGE);
        // Drops every non-digit. With "90", "555 000 11 22" becomes "05550001122"; with code "49",
        // "1512 345" becomes "+491512345".
        String digits = fragment.phoneNumberEdt.getText().toString().replaceAll("[^0-9]", "");
        return "90".equals(mobileCountryCode) ? "0" + digits : "+" + mobileCountryCode + digits;
    }

    @Override
    public void moveNext() {
        // adapter is null until setupPages has run, for example while countries are loading or
        // after the load failed.
        if (adapter == null) {
            return;
        }
        int page = viewPager.getCurrentItem();
        // The phone page requests a code and the code page checks it; on the error page, or with
        // the flag false, nothing happens.
        if (page == PHONE_PAGE && isPhoneNumberOk) {
            mobileNumber = typedMobileNumber();
            requestCode(true);
        } else if (page == OTP_PAGE && isOtpOk) {
            validateCode();
        }
    }

    /** Asks for a code for mobileNumber; on the phone page a success moves on to the code page. */
    private void requestCode(final boolean moveToOtpPage) {
        showPd();
        userManagementHelper.loginOTP(mobileNumber, new LoginCallback() {
            @Override
            public void onSuccess(OAuthOTPResponse response) {
                dismissPd();
                // validateCode reads this token back; a resend overwrites it, so the newest code's
                // token is the one checked.
                VGarentaMoov.getInstance().setOtpToken(response.otpToken);
                // A resend passes false and stays on the code page.
                if (moveToOtpPage) {
                    viewPager.setCurrentItem(OTP_PAGE);
                    ((OTPFragment) adapter.getItem(OTP_PAGE)).prepareTitle();
                    ((OTPFragment) adapter.getItem(OTP_PAGE)).resendCodeVisibility(true);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissPd();
                // This override replaces LoginCallback's default, so a failed request shows a
                // dialog or opens register and never shows the error page.
                if (USER_NOT_FOUND.equals(error)) {
                    openRegister();
                } else {
                    showErrorDialog(LoginActivity.this, error);
                }
            }
        });
    }

    /**
     * Passes the number, provider type and country code to registration. finish() takes login off
     * the back stack.
     */
    private void openRegister() {
        Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        intent.putExtra("PhoneNumber", mobileNumber);
        intent.putExtra("ProviderType", UserManagementHelper.PROVIDER_TYPE_PASSWORD);
        intent.putExtra("mobileCountryCode", mobileCountryCode);
        startActivity(intent);
        finish();
    }

    /**
     * A register check and a login check use different endpoints, but both take the stored
     * otpToken and the typed code.
     */
    private void validateCode() {
        showPd();
        String otpToken = VGarentaMoov.getInstance().getOtpToken();
        if (isRegisterOtp) {
            userManagementHelper.registerValidateOTP(otpNumber, otpToken, new LoginCallback() {
                @Override
                public void onSuccess(RegisterResponse response) {
                    // A success without a token counts as unconfirmed. Failed calls reach
                    // LoginCallback.onFailure, which also shows the error page.
                    if (response.data != null && response.data.token != null) {
                        startSession(response.data.token, response.data.name, response.data.surname, response.data.fullName, response.data.mobile, response.data.email);
                    } else {
                        showCodeNotConfirmed();
                    }
                }
            });
        } else {
            userManagementHelper.loginValidateOTP(otpNumber, otpToken, ACTION_AUTH_OTP, deviceRequest(), new LoginCallback() {
                @Override
                public void onSuccess(OAuthResponse response) {
                    if (response.sessionToken != null) {
                        // Without data, name, surname and email are null, and the mobile falls
                        // back to the number typed here.
                        String name = response.data == null ? null : response.data.name;
                        String surname = response.data == null ? null : response.data.surname;
                        startSession(response.sessionToken, name, surname, null,
                                response.data == null ? mobileNumber : response.data.mobile,
                                response.data == null ? null : response.data.email);
                    } else {
                        showCodeNotConfirmed();
                    }
                }
            });
        }
    }

    /**
     * Describes the device for the login check: the platform, the default locale's language, the
     * OS release, and the maker and model joined by a space.
     */
    private OAuthDeviceRequest deviceRequest() {
        OAuthDeviceRequest device = new OAuthDeviceRequest();
        device.platform = "ANDROID";
        device.language = Locale.getDefault().getLanguage();
        device.osVersion = android.os.Build.VERSION.RELEASE;
        device.deviceCode = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        return device;
    }

    /** The session token is kept for the app and the API helper, then the user's state decides the next screen. */
    private void startSession(String token, String name, String surname, String fullName, String mobile, String email) {
        dismissPd();
        // The token goes into two app-wide slots and into a new session on VApiHelper.
        VGarentaMoov.getInstance().setSessionToken(token);
        VGarentaMoov.getInstance().saveVektorToken(token);
        OAuthResponse session = new OAuthResponse();
        session.sessionToken = token;
        VApiHelper.getHelper().setSession(session);

        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.name = name;
        userInfoModel.surname = surname;
        // Without fullName, it is built from the parts with null taken as empty. Name "Can" with a
        // null surname gives "Can " (trailing space), and both null give a single space.
        userInfoModel.fullName = fullName != null ? fullName : (name == null ? "" : name) + " " + (surname == null ? "" : surname);
        userInfoModel.mobile = mobile;
        userInfoModel.email = email;
        VGarentaMoov.getInstance().setUserInfoModel(userInfoModel);
        VGarentaMoov.getInstance().setTokenExpired(false);
        VGarentaStateManager.getInstance().setLogin(true);
        // Runs last, after the token, the user info and the login flag are all set.
        checkStatus(true);
    }

    private void showCodeNotConfirmed() {
        dismissPd();
        // Switches to the error page first, then has it show the "code not confirmed" state.
        viewPager.setCurrentItem(ERROR_PAGE);
        ((LoginBaseErrorFragment) adapter.getItem(ERROR_PAGE)).prepareFragment("CodeNotConfirmed");
    }

    /**
     * Requests a new code for the same mobileNumber without leaving the code page.
     */
    public void resendCode() {
        requestCode(false);
    }

    @Override
    public void movePrevious() {
        // Back closes the screen from the first page, and from the code page in register mode,
        // which has no phone page to return to.
        if (viewPager.getCurrentItem() == PHONE_PAGE || (isRegisterOtp && viewPager.getCurrentItem() == OTP_PAGE)) {
            finish();
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        // The error page goes back to the code page, and any other page to the one before it; the
        // code page goes back to the phone page.
        viewPager.setCurrentItem(viewPager.getCurrentItem() == ERROR_PAGE ? OTP_PAGE : viewPager.getCurrentItem() - 1);
        // Restores the button from the flag of the page now shown.
        continueBtnSetEnabled(viewPager.getCurrentItem() == PHONE_PAGE ? isPhoneNumberOk : isOtpOk);
    }

    @Override
    public void onBackPressed() {
        // Before the pages exist, back just closes the activity.
        if (viewPager == null || adapter == null) {
            finish();
        } else {
            movePrevious();
        }
    }

    /**
     * The user-management answers of the login pages; each page overrides the one it expects. A
     * failed code check shows the "code not confirmed" page.
     */
    private abstract class LoginCallback implements UserManagementCallback {
        @Override
        public void onSuccess(RegisterOTPResponse response) {
        }

        @Override
        public void onSuccess(RegisterResponse response) {
        }

        @Override
        public void onSuccess(OAuthOTPResponse response) {
        }

        @Override
        public void onSuccess(OAuthResponse response) {
        }

        @Override
        public void onSuccess(MenuParentResponse response) {
        }

        @Override
        public void onSuccess(TokenResponse response) {
        }

        @Override
        public void onFailure(String error) {
            showCodeNotConfirmed();
        }
    }
}
