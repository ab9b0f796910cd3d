/*
 * Sends the user-management calls (password login, SMS one-time-password login and registration,
 * sign-up, device registration, token checks and menu fetching) to one auth endpoint through
 * Retrofit and reports results through UserManagementCallback. Two adapters are kept. The
 * token-less one built in the constructor serves login, register and validate calls. The token one
 * serves getMenu and registerDevice and is rebuilt whenever a login succeeds. A successful call
 * whose body is null reaches neither onSuccess nor onFailure, so callers must not count on exactly
 * one callback.
 */
package com.garrevo.common.api.userManagement;

import android.os.Build;

import com.squareup.okhttp.OkHttpClient;
import com.garrevo.common.BuildConfig;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.models.BaseErrorModel;
import com.garrevo.common.api.userManagement.menu.MenuInterface;
import com.garrevo.common.api.userManagement.menu.responses.MenuParentResponse;
import com.garrevo.common.api.userManagement.oauth.OAuthInterface;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthDeviceRequest;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthOTPRequest;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthRequest;
import com.garrevo.common.api.userManagement.oauth.requests.OAuthTokenCheckRequest;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthOTPResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;
import com.garrevo.common.api.userManagement.register.RegisterInterface;
import com.garrevo.common.api.userManagement.register.requests.RegisterOTPRequest;
import com.garrevo.common.api.userManagement.register.requests.RegisterRequest;
import com.garrevo.common.api.userManagement.register.responses.RegisterOTPResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import timber.log.Timber;

public class UserManagementHelper {

    /**
     * Created on the first getInstance call through the no-argument constructor, so its
     * providerType, scope and applicationName are all null.
     */
    private static UserManagementHelper INSTANCE = null;

    /**
     * Built by the three-argument constructor, which the no-argument one calls, so the instance
     * from getInstance() has it too.
     */
    private RestAdapter restAdapter;

    /**
     * Reused once built: it is rebuilt when a call brings a non-null session token that differs
     * from the one it was built with, or when createRestAdapterWithToken is called again.
     */
    private RestAdapter restAdapterWithToken;

    /**
     * The session token that restAdapterWithToken was last built with. getMenu and registerDevice
     * compare against it to decide whether to rebuild.
     */
    private String restAdapterToken;

    /**
     * These three are copied into each request body that carries them. Instances created with null
     * values send null in those fields.
     */
    private String providerType;
    private String scope;
    private String applicationName;

    /**
     * Action values placed in request bodies to tell the server which flow a request belongs to.
     */
    private static String ACTION_AUTH = "AUTH";
    private static String ACTION_REGISTER = "REGISTER";
    private static String ACTION_REGISTER_OTP = "REGISTER_SMS_OTP";
    private static String ACTION_AUTH_OTP = "AUTH_SMS_OTP";
    private static String ACTION_RESEND_OTP = "RESEND_OTP";
    public static String PROVIDER_TYPE_PASSWORD = "USER_PASSWORD";
    /**
     * Read once, when the class loads. The auth.url system property overrides the default
     * endpoint, and both adapters use the result.
     */
    private static String BASE_URL = System.getProperty("auth.url", "https://auth.service.example");

    private UserManagementHelper() { this(null, null, null); }

    /**
     * The first call creates the shared instance and every later call returns it. Instances made
     * with the public constructor are separate and never stored here.
     */
    public static UserManagementHelper getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new UserManagementHelper();
        }

        return INSTANCE;
    }

    /**
     * Replaces any earlier token adapter and records the token before building, so the next
     * equality check sees the new value. A null token is accepted and passed to the interceptor
     * unchanged. Timeouts are 30 s for reads and 60 s for writes and connects.
     */
    public void createRestAdapterWithToken(String sessionToken){
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);

        restAdapterToken = sessionToken;
        restAdapterWithToken = new RestAdapter.Builder()
                .setRequestInterceptor(VApiHelper.getInterceptorWithVektorToken(sessionToken))
                .setEndpoint(BASE_URL)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }

    /**
     * The token adapter is built if none exists yet or if a non-null token differs from the one
     * it was built with; otherwise the existing adapter is kept.
     */
    public void getMenu(String sessionToken, final UserManagementCallback callback) {

        // Example: the adapter was built with "A". A call with "B" rebuilds it for "B". A call
        // with null reuses the "A" adapter.
        if( restAdapterWithToken == null || (sessionToken != null && !sessionToken.equals(restAdapterToken)) )
            createRestAdapterWithToken(sessionToken);

        MenuInterface api = restAdapterWithToken.create(MenuInterface.class);

        api.getMenu(new Callback<MenuParentResponse>() {
            @Override
            public void success(MenuParentResponse menuParentResponse, Response response) {
                // A null body ends the call silently, with no success and no failure.
                if( menuParentResponse != null ) {
                    callback.onSuccess(menuParentResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are logged and passed to the caller's callback.
                Timber.e("getMenu failed: %s", error.getMessage());
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    // Login api calls

    public void login(String username, String password, String token, final UserManagementCallback callback) {
        // No application name is set on this body, and the token argument is not read.
        OAuthRequest body = new OAuthRequest();
        body.providerType = providerType;
        body.scope = scope;
        body.action = ACTION_AUTH;
        body.username = username;
        body.password = password;

        OAuthInterface api = restAdapter.create(OAuthInterface.class);
        api.oauthFlow(body, new Callback<OAuthResponse>() {
            @Override
            public void success(OAuthResponse oAuthResponse, Response response) {
                if( oAuthResponse != null ) {
                    // The stored token adapter is replaced before the caller hears of the success.
                    // Later getMenu or registerDevice calls that pass this same token then reuse
                    // it instead of building another one.
                    createRestAdapterWithToken(oAuthResponse.sessionToken);

                    callback.onSuccess(oAuthResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                String errMsg = "";
                // The error kind is matched by its string name. NETWORK yields a fixed Turkish
                // message asking the user to check the internet connection. Every other kind
                // yields a fixed Turkish message asking the user to check the username and
                // password.
                if(error.getKind().toString().equals("NETWORK")) {
                    errMsg = "Lütfen internet bağlantınızı kontrol ediniz.";
                }
                else {
                    errMsg = "Lütfen kullanıcı adı ve şifrenizi kontrol ediniz.";
                }

                callback.onFailure(errMsg);
            }
        });
    }

    public void loginOTP(String gsmNumber, final UserManagementCallback callback) {
        // The phone number goes in as the username with an empty password. Unlike login, the
        // application name is also sent.
        OAuthRequest body = new OAuthRequest();
        body.providerType = providerType;
        body.scope = scope;
        body.application = applicationName;
        body.action = ACTION_AUTH;
        body.username = gsmNumber;
        body.password = "";

        OAuthInterface api = restAdapter.create(OAuthInterface.class);
        api.oauthOTPFlow(body, new Callback<OAuthOTPResponse>() {
            @Override
            public void success(OAuthOTPResponse oAuthOTPResponse, Response response) {
                if( oAuthOTPResponse != null ) {
                    callback.onSuccess(oAuthOTPResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The server's error body is tried first, and a parse failure is only logged at
                // debug level. If no message comes out of the body, the caller gets the Retrofit
                // error's localized message instead.
                BaseErrorModel baseErrorModel = null;
                try {
                    baseErrorModel = error != null ? (BaseErrorModel) error.getBodyAs(BaseErrorModel.class) : null;
                } catch (Exception e) {
                    Timber.d(e,"parse error.");
                }

                if (baseErrorModel != null && baseErrorModel.error != null && baseErrorModel.error.message != null) {
                    callback.onFailure(baseErrorModel.error.message);
                } else {
                    callback.onFailure(error.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * The action comes from the caller instead of a constant. The device details are sent along
     * with the OTP and the OTP token.
     */
    public void loginValidateOTP(String otp, String otpToken, String action, OAuthDeviceRequest deviceRequest, final UserManagementCallback callback) {
        OAuthOTPRequest body = new OAuthOTPRequest();
        body.providerType = providerType;
        body.application = applicationName;
        body.action = action;
        body.otp = otp;
        body.otpToken = otpToken;
        body.device = deviceRequest;

        OAuthInterface api = restAdapter.create(OAuthInterface.class);
        api.oauthValidateOTPFlow(body, new Callback<OAuthResponse>() {
            @Override
            public void success(OAuthResponse oAuthResponse, Response response) {
                if( oAuthResponse != null ) {
                    callback.onSuccess(oAuthResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    // Register api calls

    public void register(RegisterRequest body, final UserManagementCallback callback) {
        // The caller's own body object is changed in place. Any providerType, scope, application
        // or action it held is overwritten.
        body.providerType = providerType;
        body.scope = scope;
        body.application = applicationName;
        body.action = ACTION_REGISTER;

        RegisterInterface api = restAdapter.create(RegisterInterface.class);
        api.registerFlow(body, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
                if( registerResponse != null )
                    callback.onSuccess(registerResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the device details with the session token and gives nothing back to the caller. The
     * outcome appears only in the log.
     */
    public void registerDevice(String token, String pushToken, String softwareVersion, String imei) {
        OAuthDeviceRequest body = new OAuthDeviceRequest();
        body.sessionToken = token;
        body.pushToken = pushToken;
        body.language = Locale.getDefault().getLanguage();
        body.platform = "ANDROID";
        body.osVersion = Build.VERSION.RELEASE;
        body.softwareVersion = softwareVersion;
        body.imei = imei;

        // With maker "X" and model "Y" the code is "X Y". With only a model it is "Y", and with
        // neither it is empty.
        if( Build.MANUFACTURER != null && Build.MODEL != null ) {
            body.deviceCode = Build.MANUFACTURER + " " + Build.MODEL;
        } else if( Build.MODEL != null ) {
            body.deviceCode = "" + Build.MODEL;
        } else {
            body.deviceCode = "";
        }

        // Uses the same reuse-or-rebuild rule as getMenu.
        if( restAdapterWithToken == null || (token != null && !token.equals(restAdapterToken)) )
            createRestAdapterWithToken(token);

        OAuthInterface api = restAdapterWithToken.create(OAuthInterface.class);
        api.oauthMyDevice(body, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if( baseResponse != null ) {
                    // Any result other than "OK" is logged as a warning, not an error.
                    if( baseResponse.result.equals("OK") )
                        Timber.i("DEVICE_REGISTER: %s", baseResponse.result);
                    else
                        Timber.w("DEVICE_REGISTER_ERROR: %s", baseResponse.result);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.e("DEVICE_REGISTER_ERROR: %s", error.getMessage());
            }
        });
    }

    public void registerOTP(RegisterRequest body, final UserManagementCallback callback) {
        body.providerType = providerType;
        body.scope = scope;
        body.application = applicationName;
        body.action = ACTION_REGISTER_OTP;
        // The one-time-password registration always sends an empty password, whatever the caller's
        // body held.
        body.password = "";

        RegisterInterface api = restAdapter.create(RegisterInterface.class);
        api.registerOTPFlow(body, new Callback<RegisterOTPResponse>() {
            @Override
            public void success(RegisterOTPResponse registerOTPResponse, Response response) {
                if( registerOTPResponse != null )
                    callback.onSuccess(registerOTPResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    public void registerValidateOTP(String otp, String otpToken, final UserManagementCallback callback) {
        RegisterOTPRequest body = new RegisterOTPRequest();
        body.providerType = providerType;
        body.application = applicationName;
        // Sends the same AUTH action as login, not one of the register actions.
        body.action = ACTION_AUTH;
        body.otp = otp;
        body.otpToken = otpToken;

        RegisterInterface api = restAdapter.create(RegisterInterface.class);
        api.registerValidateOTPFlow(body, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
                if( registerResponse != null )
                    callback.onSuccess(registerResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    // Common api calls

    public void validateToken(String sessionToken, final UserManagementCallback callback) {
        OAuthTokenCheckRequest body = new OAuthTokenCheckRequest();
        // The token is sent in the request body. The call goes through the token-less adapter, so
        // no session header is involved.
        body.token = sessionToken;

        OAuthInterface api = restAdapter.create(OAuthInterface.class);
        api.validatePostOAuth(body, new Callback<TokenResponse>() {
            @Override
            public void success(TokenResponse tokenResponse, Response response) {
                if( tokenResponse != null )
                    callback.onSuccess(tokenResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error.getLocalizedMessage());
            }
        });
    }

    /**
     * Builds the token-less adapter that all login, register and validate calls use.
     */
    public UserManagementHelper(String providerType, String scope, String applicationName) {
        // Public, so callers can build configured instances alongside the null-configured one that
        // getInstance returns.
        this.providerType = providerType;
        this.scope = scope;
        this.applicationName = applicationName;

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);

        restAdapter = new RestAdapter.Builder()
                .setRequestInterceptor(VApiHelper.getInterceptorWithVektorToken(null))
                .setEndpoint(BASE_URL)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }
}
