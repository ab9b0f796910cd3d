/*
 * Runs a four-page sign-up wizard in a ViewPager (full name, passport details, phone and email,
 * terms) and sends what it gathers as one MoovRegisterRequest. The page fragments and this
 * activity share public fields (name, birthdate, passportNumber, the isXOk flags) and the request
 * object. moveNext identifies the page in view by its fragment class, copies that page's values
 * into the request and the shared UserRegisterModel, and advances. A citizen on the name page goes
 * through a checkMernis call and then jumps straight to phone and email, while other users pass
 * through the passport page. The finish button sends registerGarenta, which either leads to an OTP
 * step in LoginActivity or, on the fast-login path, stores the returned session token directly.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.VGarentaMoovApplication;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.api.interfaces.MernisInterface;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.api.model.UserRegisterModel;
import com.allenia.moov.api.request.MernisRequest;
import com.allenia.moov.api.request.MoovRegisterRequest;
import com.allenia.moov.api.responses.Country;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.registerTabs.RegisterFullNameFragment;
import com.allenia.moov.screens.fragments.registerTabs.RegisterPassportInfoFragment;
import com.allenia.moov.screens.fragments.registerTabs.RegisterPhoneEmailFragment;
import com.allenia.moov.screens.fragments.registerTabs.RegisterTermsAndConditionsFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.CountryHelper;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;
import com.garrevo.common.api.userManagement.register.RegisterInterface;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * moveNext and movePrevious override methods of VGarentaMoovActivity, so any base-class code that
 * calls them drives this wizard's navigation and button state.
 */
public class RegisterActivity extends VGarentaMoovActivity {

    /**
     * Each constant name is compared, through toString (which returns the enum name), against
     * error.message or error.desc of a failed register response. A match selects the localized
     * string resource that has the same name.
     */
    public enum RegisterError {
        INVALID_EMAIL_FORMAT,
        USERNAME_EXISTS,
        EMAIL_EXISTS,
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Starts true, so the second progress dot stays hidden and movePrevious skips the passport
     * page unless something sets this to false. moveNext reads isTcCitizen from the name fragment
     * instead of this field.
     */
    public boolean mIsTcCitizen = true;
    public ImageView continueBtn;
    public TextView finishBtn;
    private ViewPagerAdapter adapter;
    /**
     * Page-completion flags. movePrevious restores the continue button from isNameOk and
     * isPhoneAndMailOk, and moveNext enables finish from isTermsAndConditionsOk when the terms
     * page comes into view.
     */
    public boolean isNameOk = false;
    public boolean isPhoneAndMailOk = false;
    public boolean isTermsAndConditionsOk = false;
    public boolean isMernisOk = false;

    /**
     * Set in onCreate only for the fast-login provider type. The finish handler uses it to choose
     * registerWithoutOtp over registerWithOtp.
     */
    public boolean isRegisterWithTurkcellFastLogin = false;

    /**
     * A single request object, filled page by page and sent unchanged by both register methods.
     * Its gsm must be non-null before setPhoneNumber, moveNext on a citizen name page, or the
     * finish handler runs, because each of them calls a String method on it.
     */
    public MoovRegisterRequest moovRegisterRequest;
    /**
     * Raw name-page values read by moveNext. birthdate is parsed as dd-MM-yyyy after dots are
     * replaced by dashes, so both 05.03.1990 and 05-03-1990 are accepted.
     */
    public String name;
    public String surname;
    public String tckn;
    public String birthdate;

    public String email;
    /**
     * Filled by fillNationalityList. nationalityList holds display labels and countrList holds the
     * Country objects, in the same order.
     */
    public ArrayList<String> nationalityList;
    public ArrayList<Country> countrList;
    /**
     * Passport-page values read by moveNext. countryEntryDate goes through the same dot-to-dash
     * parsing and noon shift as birthdate.
     */
    public String passportNumber;
    public String countryEntryDate;
    public String nationality;

    /**
     * Step dots in page order. pointProgressStatusChange colours them from the index of the
     * current page.
     */
    private ImageView pointProgressFirst, pointProgressSecond, pointProgressThird, pointProgressFourth;

    /**
     * Each name is used both as the adapter page title and as the Bundle key. onSaveInstanceState
     * stores the fragment under that key and setupViewPager fetches it back.
     */
    private static final String FULL_NAME_FRAGMENT_NAME = "name";
    private static final String PASSPORT_INFO_FRAGMENT_NAME = "passport";
    private static final String PHONE_EMAIL_FRAGMENT_NAME = "phone and email";
    private static final String TERMS_AND_CONDITIONS_FRAGMENT_NAME = "terms and conditions";
    /**
     * These indices must match the order of the addFragment calls in setupViewPager. Other methods
     * also use 2 and 3 directly for the phone and terms pages.
     */
    private static final int FULL_NAME_FRAGMENT_INDEX = 0;
    private static final int PASSPORT_INFO_FRAGMENT_INDEX = 1;
    private static final int PHONE_EMAIL_FRAGMENT_INDEX = 2;
    private static final int TERMS_AND_CONDITIONS_FRAGMENT_INDEX = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        VGarentaMoovApplication app = (VGarentaMoovApplication) getApplication();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        continueBtn = (ImageView) findViewById(R.id.activity_register_btnContinue);
        // The arrow is drawn grey and disabled before any page is shown. The finish button is
        // likewise disabled until the terms page is reached.
        continueBtnSetEnabled(false);

        finishBtn = (TextView) findViewById(R.id.activity_register_txtFinish);
        finishBtn.setEnabled(false);
        ImageView backButton = (ImageView) findViewById(R.id.activity_register_btnHome_back);

        //Point Progress Control
        pointProgressFirst = findViewById(R.id.activity_register_point_progress1);
        pointProgressSecond = findViewById(R.id.activity_register_point_progress2);
        pointProgressThird = findViewById(R.id.activity_register_point_progress3);
        pointProgressFourth = findViewById(R.id.activity_register_point_progress4);


        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveNext();

            }
        });

        // The defaults are nationality TR and language tr. preferredLanguage changes to en only
        // when the device language is en, and any other language keeps tr.
        moovRegisterRequest = new MoovRegisterRequest();
        moovRegisterRequest.nationality = "TR";
        moovRegisterRequest.preferredLanguage = "tr";
        if (Locale.getDefault() != null && Locale.getDefault().getLanguage() != null) {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                moovRegisterRequest.preferredLanguage = "en";
            }
        }

        nationalityList = new ArrayList<String>();
        countrList = new ArrayList<Country>();

        // Builds the nationality labels from CountryHelper's list for the device language. An
        // empty or null list leaves both lists empty.
        fillNationalityList(CountryHelper.build(getApplicationContext()).getArrayListByLanguage(Locale.getDefault().getLanguage()));

        // Provider data is read only when a PhoneNumber extra is present. Without it, gsm and
        // providerType keep whatever values MoovRegisterRequest starts with.
        if (getIntent() != null && getIntent().getStringExtra("PhoneNumber") != null) {
            Intent intent = getIntent();
            String providerType = intent.getStringExtra("ProviderType");
            moovRegisterRequest.gsm = intent.getStringExtra("PhoneNumber");
            // Only a ProviderType equal, ignoring case, to the fast-login value selects the no-OTP
            // path. That path copies the stored fast-login sub and token into the request and
            // pre-fills the shared UserRegisterModel, turning missing Name, Surname or Email
            // extras into empty strings.
            if (!TextUtils.isEmpty(providerType) && providerType.equalsIgnoreCase("TURKCELL_FAST_LOGIN")) {
                isRegisterWithTurkcellFastLogin = true;
                moovRegisterRequest.providerType = "TURKCELL_FAST_LOGIN";
                moovRegisterRequest.sub = VGarentaMoov.getInstance().getFastLoginSub();
                moovRegisterRequest.accessToken = VGarentaMoov.getInstance().getFastLoginToken();

                String name = intent.getStringExtra("Name");
                String surname = intent.getStringExtra("Surname");
                String mail = intent.getStringExtra("Email");

                UserRegisterModel userRegisterModel = VGarentaMoov.getInstance().getUserRegisterModel();
                userRegisterModel.gsm = moovRegisterRequest.gsm;
                userRegisterModel.name = name == null ? "" : name;
                userRegisterModel.surname = surname == null ? "" : surname;
                userRegisterModel.email = mail == null ? "" : mail;

            } else {
                // Any other non-empty ProviderType, or an empty one, means a USER_PASSWORD
                // registration.
                moovRegisterRequest.providerType = "USER_PASSWORD";
            }
        }

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are stripped right before sending, so a number typed as 0500 000 00 00 is
                // sent as 05000000000.
                moovRegisterRequest.gsm = moovRegisterRequest.gsm.replaceAll(" ", "");

                if (isRegisterWithTurkcellFastLogin) {
                    registerWithoutOtp();
                } else {
                    registerWithOtp();
                }
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // savedInstanceState is passed along so that fragments kept by onSaveInstanceState are
        // reused rather than created again.
        setupViewPager(viewPager, savedInstanceState);
        hideSoftKeyboard(RegisterActivity.this);
    }

    /**
     * Sends the request through the authenticated adapter. On an OK_SMS_OTP result it hands the
     * phone number, nationality and any incoming mobileCountryCode to LoginActivity and closes
     * this screen. Both callbacks close the progress dialog opened here.
     */
    private void registerWithOtp() {
        showPd();
        VApiHelper.getHelper().createRestAdapterWithAuth().create(RegisterInterface.class).registerGarenta(moovRegisterRequest, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
                if (registerResponse != null) {
                    // Status and otpToken are stored from any non-null body before its result is
                    // checked.
                    VGarentaMoov.getInstance().setUserStatus(registerResponse.result);
                    VGarentaMoov.getInstance().setOtpToken(registerResponse.otpToken);

                    // Only OK_SMS_OTP leads on. Any other result just closes the progress dialog
                    // and leaves the user on the terms page.
                    if (registerResponse.result.equals("OK_SMS_OTP")) {

                        // The analytics country is tr when getTcCitizen is true and the
                        // nationality field otherwise.
                        if (VGarentaMoov.getInstance().getTcCitizen()) {
                            AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).sendSignUpEvent("tr", "Mobile Number");
                        } else {
                            AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).sendSignUpEvent(nationality, "Mobile Number");
                        }
                        AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).insiderRegisterAttributes(true);
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.putExtra("Data", "OK_SMS_OTP");
                        intent.putExtra("PhoneNumber", moovRegisterRequest.gsm);
                        intent.putExtra("nationality", moovRegisterRequest.nationality);

                        // The country code is forwarded from the intent that opened this screen,
                        // or sent as an empty string when there is none.
                        intent.putExtra("mobileCountryCode", getIntent() != null && getIntent().getStringExtra("mobileCountryCode") != null ? getIntent().getStringExtra("mobileCountryCode") : "");
                        startActivity(intent);
                        RegisterActivity.this.finish();
                    }
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                dismissPd();
                if (retrofitError != null) {

                    // Stays empty unless the error text equals one of the three RegisterError
                    // names.
                    String errorMsg = "";

                    // The error body is read twice: first as a RegisterResponse using
                    // error.message, then as a BaseResponse using error.desc. A parse exception is
                    // logged and leaves the freshly built instance in place, so the next check
                    // still runs.
                    RegisterResponse registerResponse = new RegisterResponse();
                    try {
                        registerResponse = (RegisterResponse) retrofitError.getBodyAs(RegisterResponse.class);
                    } catch (Exception e) {
                        Timber.d(e, "Parse error");
                    }
                    if (registerResponse != null) {
                        if (registerResponse.error != null && registerResponse.error.message != null) {
                            if (registerResponse.error.message.equals(RegisterError.INVALID_EMAIL_FORMAT.toString())) {
                                errorMsg = getResources().getString(R.string.INVALID_EMAIL_FORMAT);
                            } else if (registerResponse.error.message.equals(RegisterError.EMAIL_EXISTS.toString())) {
                                errorMsg = getResources().getString(R.string.EMAIL_EXISTS);
                            } else if (registerResponse.error.message.equals(RegisterError.USERNAME_EXISTS.toString())) {
                                errorMsg = getResources().getString(R.string.USERNAME_EXISTS);
                            }

                            GarentaCustomDialog dialog = new GarentaCustomDialog(RegisterActivity.this,
                                    PopupTypes.ERROR_ONE_BUTTON,
                                    getResources().getDrawable(R.drawable.icon_error_emoji),
                                    getResources().getString(R.string.Generic_Error),
                                    errorMsg,
                                    getResources().getString(R.string.Generic_OK),
                                    "",
                                    "");
                            dialog.show();
                            // One step back from the terms page (index 3) reaches the phone/email
                            // page, so an email or username error is shown with the fields it
                            // concerns.
                            movePrevious();
                            // Returning here stops the BaseResponse reading below from showing a
                            // second dialog for the same failure.
                            return;
                        }
                    }

                    // The second reading covers bodies whose error text sits in error.desc. If
                    // neither reading finds an error text, no dialog appears and only the progress
                    // dialog has been closed.
                    com.allenia.moov.api.responses.BaseResponse updateProfileResponseResponse = new com.allenia.moov.api.responses.BaseResponse();

                    try {
                        updateProfileResponseResponse = (com.allenia.moov.api.responses.BaseResponse) retrofitError.getBodyAs(com.allenia.moov.api.responses.BaseResponse.class);
                    } catch (Exception e) {
                        Timber.d(e, "Parse error");
                    }

                    if (updateProfileResponseResponse != null) {
                        if (updateProfileResponseResponse.error != null && updateProfileResponseResponse.error.desc != null) {
                            if (updateProfileResponseResponse.error.desc.equals(RegisterError.INVALID_EMAIL_FORMAT.toString())) {
                                errorMsg = getResources().getString(R.string.INVALID_EMAIL_FORMAT);
                            } else if (updateProfileResponseResponse.error.desc.equals(RegisterError.EMAIL_EXISTS.toString())) {
                                errorMsg = getResources().getString(R.string.EMAIL_EXISTS);
                            } else if (updateProfileResponseResponse.error.desc.equals(RegisterError.USERNAME_EXISTS.toString())) {
                                errorMsg = getResources().getString(R.string.USERNAME_EXISTS);
                            }

                            GarentaCustomDialog dialog = new GarentaCustomDialog(RegisterActivity.this,
                                    PopupTypes.ERROR_ONE_BUTTON,
                                    getResources().getDrawable(R.drawable.icon_error_emoji),
                                    getResources().getString(R.string.Generic_Error),
                                    errorMsg,
                                    getResources().getString(R.string.Generic_OK),
                                    "",
                                    "");
                            dialog.show();
                            // The same single step back as when the error was read as a
                            // RegisterResponse above.
                            movePrevious();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fast-login version of the same call. On an OK result the returned token becomes the session,
     * the user profile is stored, and checkStatus(true) takes over. No OTP step follows.
     */
    private void registerWithoutOtp() {
        showPd();
        VApiHelper.getHelper().createRestAdapterWithAuth()
                .create(RegisterInterface.class)
                .registerGarenta(moovRegisterRequest, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse registerResponse, Response response) {

                        // Here the progress dialog is closed before the body is examined, so every
                        // branch below starts without it.
                        dismissPd();
                        if (registerResponse != null) {
                            VGarentaMoov.getInstance().setUserStatus(registerResponse.result);
                            if (registerResponse.result.equals("OK")) {
                                // The token is stored in three places: as the session token, as
                                // the saved copy, and inside an OAuthResponse passed to
                                // VApiHelper.setSession.
                                VGarentaMoov.getInstance().setSessionToken(registerResponse.data.token);
                                VGarentaMoov.getInstance().saveVektorToken(registerResponse.data.token);

                                OAuthResponse login=new OAuthResponse();
                                login.sessionToken=registerResponse.data.token;

                                VApiHelper.getHelper().setSession(login);

                                UserInfoModel userInfoModel = new UserInfoModel();
                                userInfoModel.name = registerResponse.data.name;
                                userInfoModel.surname = registerResponse.data.surname;

                                // When the server sends no fullName, one is built from name and
                                // surname; for example, Jane and Doe give "Jane Doe".
                                if(registerResponse.data.fullName != null) {
                                    userInfoModel.fullName = registerResponse.data.fullName;
                                } else {
                                    userInfoModel.fullName = registerResponse.data.name + " " + registerResponse.data.surname;
                                }

                                userInfoModel.mobile = registerResponse.data.mobile;
                                userInfoModel.email = registerResponse.data.email;
                                VGarentaMoov.getInstance().setUserInfoModel(userInfoModel);
                                if (VGarentaMoov.getInstance().getTcCitizen()) {
                                    AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).sendSignUpEvent("tr", "Turkcell Account");
                                } else {
                                    AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).sendSignUpEvent(nationality, "Turkcell Account");
                                }
                                // The provider label passed here matches the providerType the
                                // request was sent with.
                                VGarentaMoov.getInstance().sendFirebaseTokenToServerAsync("TURKCELL_FAST_LOGIN");
                                checkStatus(true);
                            } else {
                                // A non-OK result here, or a null body below, is logged with the
                                // URL and the request as JSON and answered with the generic error
                                // dialog.
                                sendErrorLog(response.getUrl(), objectToJson(moovRegisterRequest), getResources().getString(R.string.Generic_ErrorDescription));
                                showErrorDialog(RegisterActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
                            }
                        } else {
                            sendErrorLog(response.getUrl(), objectToJson(moovRegisterRequest), getResources().getString(R.string.Generic_ErrorDescription));
                            showErrorDialog(RegisterActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        dismissPd();
                        if (retrofitError != null) {
                            // Unlike registerWithOtp, this path logs every failure before reading
                            // its body. The body is then read the same two ways, and a matched
                            // error steps back one page.
                            sendErrorLog(retrofitError.getUrl(), objectToJson(moovRegisterRequest), getParseErrorMessage(retrofitError));
                            String errorMsg = "";
                            RegisterResponse registerResponse = new RegisterResponse();
                            try {
                                registerResponse = (RegisterResponse) retrofitError.getBodyAs(RegisterResponse.class);
                            } catch (Exception e) {
                                Timber.d(e, "parse error.");
                            }
                            if (registerResponse != null) {
                                if (registerResponse.error != null && registerResponse.error.message != null) {
                                    if (registerResponse.error.message.equals(RegisterError.INVALID_EMAIL_FORMAT.toString())) {
                                        errorMsg = getResources().getString(R.string.INVALID_EMAIL_FORMAT);
                                    } else if (registerResponse.error.message.equals(RegisterError.EMAIL_EXISTS.toString())) {
                                        errorMsg = getResources().getString(R.string.EMAIL_EXISTS);
                                    } else if (registerResponse.error.message.equals(RegisterError.USERNAME_EXISTS.toString())) {
                                        errorMsg = getResources().getString(R.string.USERNAME_EXISTS);
                                    }

                                    GarentaCustomDialog dialog = new GarentaCustomDialog(RegisterActivity.this,
                                            PopupTypes.ERROR_ONE_BUTTON,
                                            getResources().getDrawable(R.drawable.icon_error_emoji),
                                            getResources().getString(R.string.Generic_Error),
                                            errorMsg,
                                            getResources().getString(R.string.Generic_OK),
                                            "",
                                            "");
                                    dialog.show();
                                    movePrevious();

                                    return;
                                }
                            }

                            com.allenia.moov.api.responses.BaseResponse updateProfileResponseResponse = new com.allenia.moov.api.responses.BaseResponse();

                            try {
                                updateProfileResponseResponse = (com.allenia.moov.api.responses.BaseResponse) retrofitError.getBodyAs(com.allenia.moov.api.responses.BaseResponse.class);
                            } catch (Exception e) {
                                Timber.d(e, "parse error.");
                            }

                            if (updateProfileResponseResponse != null) {
                                if (updateProfileResponseResponse.error != null && updateProfileResponseResponse.error.desc != null) {
                                    if (updateProfileResponseResponse.error.desc.equals(RegisterError.INVALID_EMAIL_FORMAT.toString())) {
                                        errorMsg = getResources().getString(R.string.INVALID_EMAIL_FORMAT);
                                    } else if (updateProfileResponseResponse.error.desc.equals(RegisterError.EMAIL_EXISTS.toString())) {
                                        errorMsg = getResources().getString(R.string.EMAIL_EXISTS);
                                    } else if (updateProfileResponseResponse.error.desc.equals(RegisterError.USERNAME_EXISTS.toString())) {
                                        errorMsg = getResources().getString(R.string.USERNAME_EXISTS);
                                    }

                                    GarentaCustomDialog dialog = new GarentaCustomDialog(RegisterActivity.this,
                                            PopupTypes.ERROR_ONE_BUTTON,
                                            getResources().getDrawable(R.drawable.icon_error_emoji),
                                            getResources().getString(R.string.Generic_Error),
                                            errorMsg,
                                            getResources().getString(R.string.Generic_OK),
                                            "",
                                            "");
                                    dialog.show();
                                    movePrevious();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The arrow is rebuilt on every call: the icon is scaled to 80 by 80 pixels and tinted white
     * when enabled or moovSilver when disabled, so its look always follows the enabled state.
     */
    public void continueBtnSetEnabled(boolean isEnabled) {
        continueBtn.setEnabled(isEnabled);
        Drawable forwardArrow = resizeDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_forward_arrow), 80, 80);

        if (isEnabled) {
            forwardArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            forwardArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.moovSilver), PorterDuff.Mode.SRC_ATOP);
        }
        continueBtn.setImageDrawable(forwardArrow);
    }

    /**
     * Requires a BitmapDrawable; the cast throws ClassCastException for any other Drawable. The
     * scaling uses no bitmap filtering.
     */
    private Drawable resizeDrawable(Drawable image, int width, int height) {
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    /**
     * Pages are kept as fragment instances in the adapter. Other methods reach into them by index,
     * so the order built here is the order everything else assumes.
     */
    private void setupViewPager(ViewPager viewPager, Bundle savedInstanceState) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // After recreation, the fragments stored by onSaveInstanceState are fetched by name and
        // added back in page order instead of new instances being created.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment nameFragment = fragmentManager.getFragment(savedInstanceState, FULL_NAME_FRAGMENT_NAME);
            if (nameFragment != null) {
                adapter.addFragment(nameFragment, FULL_NAME_FRAGMENT_NAME);
            }

            Fragment passportFragment = fragmentManager.getFragment(savedInstanceState, PASSPORT_INFO_FRAGMENT_NAME);
            if (passportFragment != null) {
                adapter.addFragment(passportFragment, PASSPORT_INFO_FRAGMENT_NAME);
            }

            Fragment phoneEmailFragment = fragmentManager.getFragment(savedInstanceState, PHONE_EMAIL_FRAGMENT_NAME);
            if (phoneEmailFragment != null) {
                adapter.addFragment(phoneEmailFragment, PHONE_EMAIL_FRAGMENT_NAME);
            }

            Fragment termsFragment = fragmentManager.getFragment(savedInstanceState, TERMS_AND_CONDITIONS_FRAGMENT_NAME);
            if (termsFragment != null) {
                adapter.addFragment(termsFragment, TERMS_AND_CONDITIONS_FRAGMENT_NAME);
            }
        }

        // Fresh instances are added only when nothing was restored. If any fragment came back from
        // the Bundle, this block is skipped.
        if (adapter.getCount() == 0) {
            adapter.addFragment(RegisterFullNameFragment.newInstance(), FULL_NAME_FRAGMENT_NAME);
            adapter.addFragment(RegisterPassportInfoFragment.newInstance(), PASSPORT_INFO_FRAGMENT_NAME);
            adapter.addFragment(RegisterPhoneEmailFragment.newInstance(), PHONE_EMAIL_FRAGMENT_NAME);
            adapter.addFragment(RegisterTermsAndConditionsFragment.newInstance(), TERMS_AND_CONDITIONS_FRAGMENT_NAME);
        }

        // A limit of 10 is more than the three neighbours of any page, so all four pages stay
        // attached. The direct access to other pages' views, such as phoneEdt on page 2 from the
        // name page, depends on that.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Colours the dots for the starting page. onResume repeats this after any restore.
        pointProgressStatusChange();

        // The listener only logs; navigation and dot updates happen in moveNext and movePrevious,
        // not on swipe events.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Timber.w("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                Timber.w("onPageSelected");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Timber.w("onPageScrollStateChanged");
            }
        });
    }

    /**
     * Stores all four fragments under the same names that setupViewPager looks up. adapter is null
     * only if this runs before setupViewPager has been called.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.putFragment(outState, FULL_NAME_FRAGMENT_NAME, adapter.getItem(FULL_NAME_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, PASSPORT_INFO_FRAGMENT_NAME, adapter.getItem(PASSPORT_INFO_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, PHONE_EMAIL_FRAGMENT_NAME, adapter.getItem(PHONE_EMAIL_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, TERMS_AND_CONDITIONS_FRAGMENT_NAME, adapter.getItem(TERMS_AND_CONDITIONS_FRAGMENT_INDEX));
        }
    }

    /**
     * A null or empty list changes nothing. Otherwise countrList becomes the given list itself,
     * and one label per country is appended without clearing earlier labels; for example, name
     * Germany with shortCode DE gives "Germany (DE)".
     */
    public void fillNationalityList(ArrayList<Country> countrys) {
        if (countrys != null && countrys.size() > 0) {
            countrList = countrys;
            for (Country country : countrys) {
                nationalityList.add(country.name + " (" + country.shortCode + ")");
            }
        }
    }

    /**
     * Enabled shows moovBluishGreen text and disabled shows moovSilver, so the colour always
     * matches the clickable state.
     */
    public void finishBtnSetEnabled(boolean isEnabled) {

        if (isEnabled) {
            finishBtn.setEnabled(true);
            finishBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        } else {
            finishBtn.setEnabled(false);
            finishBtn.setTextColor(getResources().getColor(R.color.moovSilver));
        }

    }

    /**
     * One choice sets both campaignPermission and dataUsagePermission, on the shared
     * UserRegisterModel and on the request alike. The terms fragment at index 3 then has its
     * agreedPersonalData box redrawn and re-evaluates its continue state.
     */
    public void campaignAndDataUsagePermission(Boolean isCheck) {

        RegisterTermsAndConditionsFragment fragment = (RegisterTermsAndConditionsFragment) adapter.getItem(3);
        Drawable CheckMarkIcon = ContextCompat.getDrawable(RegisterActivity.this, R.drawable.icon_check_mark);

        // The tint is applied only when the icon resource loads. A null icon leaves the checked
        // box without a mark.
        if(CheckMarkIcon != null)
            CheckMarkIcon.setColorFilter(ContextCompat.getColor(RegisterActivity.this, R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);

        if (isCheck) {
            fragment.agreedPersonalData.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));
            fragment.agreedPersonalData.setImageDrawable(CheckMarkIcon);
            VGarentaMoov.getInstance().getUserRegisterModel().campaignPermission = true;
            VGarentaMoov.getInstance().getUserRegisterModel().dataUsagePermission = true;

            moovRegisterRequest.campaignPermission = true;
            moovRegisterRequest.dataUsagePermission = true;
        } else {

            fragment.agreedPersonalData.setBackground(getResources().getDrawable(R.drawable.checkbox_unchecked));
            fragment.agreedPersonalData.setImageDrawable(null);
            VGarentaMoov.getInstance().getUserRegisterModel().campaignPermission = false;
            VGarentaMoov.getInstance().getUserRegisterModel().dataUsagePermission = false;

            moovRegisterRequest.campaignPermission = false;
            moovRegisterRequest.dataUsagePermission = false;
        }

        fragment.continueButtonEnabled();
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Besides hiding the keyboard now, it sets the window's input mode to hidden so that the
     * keyboard stays closed when the window gains focus. Any exception is only logged.
     */
    public void hideSoftKeyboard(Activity activity) {
        hideKeyboard();

        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            Timber.d(e, "KEYBOARD_ERROR");
        }
    }

    public boolean isValidEmail(String email) {
        String regex = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        return m.find();
    }

    /**
     * True only for exactly 11 digits, so 12345678901 passes and 1234567890 or 1234567890a fail.
     * The case flag has no effect on digits.
     */
    public boolean isValidIdentityNumber(String identity){
        String regex = "^[0-9]{11}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(identity);
        return m.find();
    }

    /**
     * Spaces are removed first, and then a leading 0 followed by exactly ten digits is required.
     * For example, 0500 000 00 00 becomes 05000000000 and passes, while 5000000000 fails.
     */
    public boolean isValidPhoneNumber(String phone) {
        String regex = "^[0]{1}[0-9]{10}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        phone = phone.replaceAll(" ", "");
        Matcher m = p.matcher(phone);
        return m.find();
    }

    /**
     * Dispatches on the class of the fragment in view; at most one branch runs. A shared tail then
     * checks whether the terms page is now showing and refreshes the dots.
     */
    @Override
    public void moveNext() {

        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterFullNameFragment.class) {
            RegisterFullNameFragment fragment = (RegisterFullNameFragment) adapter.getItem(viewPager.getCurrentItem());
            // The citizen path is chosen by the name fragment's own isTcCitizen flag, not by
            // mIsTcCitizen.
            if (fragment != null && fragment.isTcCitizen) {
                // A gsm that is already known, for example from the PhoneNumber extra, is written
                // into the phone page at index 2 and locked in steel grey before that page is
                // shown.
                if (!moovRegisterRequest.gsm.isEmpty()) {
                    String phone = moovRegisterRequest.gsm;
                    RegisterPhoneEmailFragment frag = (RegisterPhoneEmailFragment) adapter.getItem(2);
                    if (frag != null) {
                        frag.phoneEdt.setText(phone.trim());
                        frag.phoneEdt.setSelection(frag.phoneEdt.length());
                        frag.phoneEdt.setEnabled(false);
                        frag.phoneEdt.setTextColor(getResources().getColor(R.color.moovSteelGrey));
                    }
                }

                VGarentaMoov.getInstance().getUserRegisterModel().name = name;
                VGarentaMoov.getInstance().getUserRegisterModel().surname = surname;

                moovRegisterRequest.tckn = tckn;
                // If parsing fails, the exception is only printed, so dateOfBirth stays at the
                // current time and birthdateAge at today.
                Date dateOfBirth = new Date();
                LocalDate birthdateAge = LocalDate.now();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {

                    SimpleDateFormat locationFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = locationFormat.parse(birthdate.replace(".", "-"));
                    // The parsed date is local midnight and 43200000 ms moves it to noon of the
                    // same day; for example, 05.03.1990 becomes 1990-03-05 12:00:00.
                    date = new Date(date.getTime() + 43200000);

                    dateOfBirth = date;
                    moovRegisterRequest.birthDate = dateFormat.format(date);
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");
                    birthdateAge = formatter.parseLocalDate(birthdate.replace(".", "-"));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                VGarentaMoov.getInstance().getUserRegisterModel().tckn = tckn;
                VGarentaMoov.getInstance().getUserRegisterModel().birthdate = dateFormat.format(dateOfBirth);

                moovRegisterRequest.name = VGarentaMoov.getInstance().getUserRegisterModel().name;
                moovRegisterRequest.surname = VGarentaMoov.getInstance().getUserRegisterModel().surname;
                // The identity check is sent only when getDiffYears reports more than 18.
                // Otherwise the age-limit error is shown and the user stays on the name page.
                if (getDiffYears(dateOfBirth) > 18) {
                    showPd();
                    final MernisRequest mernisRequest = new MernisRequest();
                    mernisRequest.name = VGarentaMoov.getInstance().getUserRegisterModel().name;
                    mernisRequest.surname = VGarentaMoov.getInstance().getUserRegisterModel().surname;
                    mernisRequest.identityNumber = VGarentaMoov.getInstance().getUserRegisterModel().tckn;

                    mernisRequest.birthYear = String.valueOf(birthdateAge.getYear());
                    mernisRequest.birthMonth = String.valueOf(birthdateAge.getMonthOfYear());
                    mernisRequest.birthDay = String.valueOf(birthdateAge.getDayOfMonth());
                    // Set as soon as the request goes out, whatever its result, so stepping back
                    // later re-enables continue on the name page.
                    isNameOk = true;
                    VApiHelper.getHelper().createRestAdapterWithToken().create(MernisInterface.class).checkMernis(mernisRequest, LanguageManager.getLanguage(this), new Callback<com.allenia.moov.api.responses.BaseResponse>() {
                        @Override
                        public void success(com.allenia.moov.api.responses.BaseResponse checkMernisResponse, Response response) {
                            if (checkMernisResponse != null && checkMernisResponse.result != null) {
                                if (checkMernisResponse.result.equals("NOK")) {
                                    AnalyticsManager.build(RegisterActivity.this.getApplicationContext()).firebaseAnalyticsEvent("mernis_fail");
                                    showErrorDialog(RegisterActivity.this, getResources().getString(R.string.Register_CouldntVerifyError));
                                } else {
                                    // A jump of two, from page 0 to page 2, skips the passport
                                    // page. The dots are refreshed here because the tail of
                                    // moveNext already ran before this response arrived.
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 2);
                                    //Point Progress
                                    pointProgressStatusChange();
                                    continueBtnSetEnabled(false);
                                    setPhoneNumber();
                                }
                            }
                            dismissPd();
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            dismissPd();
                            // Network or server failures are logged together with the request as
                            // JSON, and the user stays on the name page.
                            showErrorDialogAndLog(RegisterActivity.this, retrofitError, objectToJson(mernisRequest));
                        }
                    });
                } else {
                    showErrorDialog(RegisterActivity.this, getResources().getString(R.string.Register_AgeLimitError));
                }

            } else {

                // Non-citizens write the name straight into the request and move one page on to
                // passport details; the birth date parsing mirrors the citizen branch.
                moovRegisterRequest.name = name;
                moovRegisterRequest.surname = surname;
                Date dateOfBirth = new Date();
                LocalDate birthdateAge = LocalDate.now();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    SimpleDateFormat locationFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = locationFormat.parse(birthdate.replace(".", "-"));
                    date = new Date(date.getTime() + 43200000);

                    dateOfBirth = date;
                    moovRegisterRequest.birthDate = dateFormat.format(date);

                    DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");
                    birthdateAge = formatter.parseLocalDate(birthdate.replace(".", "-"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A step of one goes from page 0 to the passport page at index 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                continueBtnSetEnabled(false);
            }

        } else if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterPassportInfoFragment.class) {
            // tckn is emptied on this path, and nationality replaces the TR default set in
            // onCreate.
            moovRegisterRequest.passportNumber = passportNumber;
            moovRegisterRequest.tckn = "";
            moovRegisterRequest.nationality = nationality;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {

                SimpleDateFormat locationFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = locationFormat.parse(countryEntryDate.replace(".", "-"));
                date = new Date(date.getTime() + 43200000);

                moovRegisterRequest.countryEntryDate = dateFormat.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // setPhoneNumber runs after the move because it acts only when the phone page is the
            // one in view.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            setPhoneNumber();
        } else if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterPhoneEmailFragment.class) {
            // The phone field's spaces are removed before the value is stored, so the request and
            // UserRegisterModel both hold the compact number.
            RegisterPhoneEmailFragment fragment = (RegisterPhoneEmailFragment) adapter.getItem(viewPager.getCurrentItem());
            setPhoneNumber();

            String phone = "";
            String email = "";

            phone = fragment.phoneEdt.getText().toString();
            phone = phone.replaceAll(" ", "");
            email = fragment.emailEdt.getText().toString();
            VGarentaMoov.getInstance().getUserRegisterModel().gsm = phone;
            VGarentaMoov.getInstance().getUserRegisterModel().email = email;

            moovRegisterRequest.gsm = phone;
            moovRegisterRequest.email = email;

            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            continueBtnSetEnabled(false);

        }

        // The tail runs after every branch. When the terms page is now in view, the keyboard is
        // hidden and the finish button, enabled from isTermsAndConditionsOk, replaces the continue
        // arrow.
        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterTermsAndConditionsFragment.class) {
            hideKeyboard();
            finishBtnSetEnabled(isTermsAndConditionsOk);
            continueBtn.setVisibility(View.GONE);
            finishBtn.setVisibility(View.VISIBLE);
        }

        //Point Progress
        pointProgressStatusChange();
    }

    @Override
    public void movePrevious() {
        // Steps back one page and then adjusts. For example, a citizen going back from the phone
        // page (2) lands on passport (1) and is moved on to the name page (0).
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterFullNameFragment.class) {
            continueBtnSetEnabled(isNameOk);
        }

        // The passport page is skipped only when mIsTcCitizen is true.
        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterPassportInfoFragment.class) {
            if (mIsTcCitizen) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }

        // Coming back from the terms page restores the continue arrow with the isPhoneAndMailOk
        // state and hides finish.
        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterPhoneEmailFragment.class) {
            continueBtnSetEnabled(isPhoneAndMailOk);
            continueBtn.setVisibility(View.VISIBLE);
            finishBtn.setVisibility(View.GONE);
        }
        //Point Progress
        pointProgressStatusChange();
    }


    @Override
    public void onBackPressed() {
        // On the first page, back closes the screen; on any other page, it goes through
        // movePrevious so the page-skipping rules also apply to the system back key.
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            movePrevious();
        }
    }

    /**
     * Acts only when the phone page is in view. The field is unlocked first and then locked again
     * with the known gsm when one exists, so an empty gsm leaves it editable.
     */
    public void setPhoneNumber() {

        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == RegisterPhoneEmailFragment.class) {
            RegisterPhoneEmailFragment fragment = (RegisterPhoneEmailFragment) adapter.getItem(viewPager.getCurrentItem());
            continueBtnSetEnabled(isPhoneAndMailOk);
            fragment.phoneEdt.setEnabled(true);
            final String phone;
            if (!moovRegisterRequest.gsm.isEmpty()) {
                phone = moovRegisterRequest.gsm;
                fragment.phoneEdt.setEnabled(false);
                fragment.phoneEdt.setTextColor(getResources().getColor(R.color.moovSteelGrey));
                fragment.phoneEdt.setText(phone.trim());
                fragment.phoneEdt.setSelection(fragment.phoneEdt.length());

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries results from the document screens. Result code 200 ticks the
        // personal-data box and 400 ticks the terms box, on the fragment, the shared model and the
        // request alike.
        if (requestCode == 1) { //receive data from Checkbox Term And Condition or Personal Data Process
            Drawable CheckMarkIcon = ContextCompat.getDrawable(RegisterActivity.this, R.drawable.icon_check_mark);

            if(CheckMarkIcon != null)
                CheckMarkIcon.setColorFilter(ContextCompat.getColor(RegisterActivity.this, R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);

            RegisterTermsAndConditionsFragment fragment = (RegisterTermsAndConditionsFragment) adapter.getItem(3);
            switch (resultCode) {

                case 200:
                    fragment.readPersonalData.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));
                    fragment.readPersonalData.setImageDrawable(CheckMarkIcon);
                    fragment.isReadPersonal = true;
                    VGarentaMoov.getInstance().getUserRegisterModel().dataUsageClarification = true;

                    moovRegisterRequest.dataUsageClarification = true;
                    break;

                case 400:
                    fragment.agreedTermsAndConditions.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));
                    fragment.agreedTermsAndConditions.setImageDrawable(CheckMarkIcon);
                    fragment.isAgreedTermsAndConditions = true;
                    VGarentaMoov.getInstance().getUserRegisterModel().eulaSigned = true;

                    moovRegisterRequest.eulaSigned = true;
                    break;
                default:
            }
            // Only positive result codes make the fragment re-evaluate continue, so RESULT_OK (-1)
            // and RESULT_CANCELED (0) change nothing.
            if (resultCode > 0)
                fragment.continueButtonEnabled();
        }
    }

    /**
     * Does nothing until setupViewPager has assigned the pager, since onResume can call it early.
     */
    public void pointProgressStatusChange() {
        if (viewPager == null) {
            return;
        }

        int nowTabIndex = viewPager.getCurrentItem();
        // The passport dot is hidden for citizens, because their path skips that page.
        pointProgressSecond.setVisibility((mIsTcCitizen) ? View.GONE : View.VISIBLE);

        ImageView[] controlProgress = {pointProgressFirst, pointProgressSecond, pointProgressThird, pointProgressFourth};

        for (int x = 0; x < controlProgress.length; x++) {
            // Dots before the current index are green, the current one black and later ones
            // silver; for example, on page 2 the first two are green, the third black and the
            // fourth silver.
            if (x < nowTabIndex) {
                // Before now
                controlProgress[x].setBackground(getResources().getDrawable(R.drawable.point_progress_circle_green));
            } else if (x > nowTabIndex) {
                // Later than now
                controlProgress[x].setBackground(getResources().getDrawable(R.drawable.point_progress_circle_silver));
            } else { // this is now
                controlProgress[x].setBackground(getResources().getDrawable(R.drawable.point_progress_circle_black));
            }
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the dots whenever the screen returns, for example after a document screen
        // opened for a result closes.
        super.onResume();
        //Point Progress
        pointProgressStatusChange();
    }
}
