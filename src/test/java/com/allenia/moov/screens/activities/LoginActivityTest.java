/*
 * Robolectric tests of phone-code login against the test backend, plus direct calls to the
 * user-management helper. enterPhone opens the login screen, waits for the country code, types the
 * phone number and continues to page 1, where the code is typed. The answer helper passes an
 * Answer callback to a helper call and polls until one of its methods has stored a value, turning
 * the asynchronous callbacks into a plain return.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.OldScreenTest;
import com.garrevo.common.api.userManagement.TokenResponse;
import com.garrevo.common.api.userManagement.UserManagementCallback;
import com.garrevo.common.api.userManagement.UserManagementHelper;
import com.garrevo.common.api.userManagement.menu.responses.MenuParentResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthOTPResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterOTPResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

import org.junit.Test;

import java.util.function.Consumer;

public class LoginActivityTest extends OldScreenTest {

    private LoginActivity enterPhone() {
        LoginActivity screen = start(LoginActivity.class);
        // The field may not exist until the login fragment is laid out, hence the null check
        // before reading +90.
        waitUntil(() -> screen.findViewById(R.id.fragment_login_txtCountryCode) != null
                && "+90".equals(((TextView) screen.findViewById(R.id.fragment_login_txtCountryCode)).getText().toString()));
        type(screen.findViewById(R.id.fragment_login_edtPhoneNumber), "5321112233");
        click(screen.continueBtn);
        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 1);
        return screen;
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        LoginActivity screen = enterPhone();
        assertNull(screen.findViewById(R.id.otp_view)); // the main generation's code screen's boxes are not on this page
        // The code is the last one the backend sent to the seeded number.
        type(screen.findViewById(R.id.fragment_otp_code_edtOtpCode), fleet().lastCode(SEEDED_GSM));
        click(screen.continueBtn);

        // An empty session token means the login has not finished.
        waitUntil(() -> !VGarentaMoov.getInstance().getVektorToken().isEmpty());
        String token = VGarentaMoov.getInstance().getVektorToken();
        assertEquals(SEEDED_GSM, fleet().customerBySession(token).gsm);
        assertEquals("Deniz Yılmaz", VGarentaMoov.getInstance().getUserInfoModel().fullName);
    }

    @Test
    public void aWrongCodeShowsTheCodeNotConfirmedPage() {
        LoginActivity screen = enterPhone();
        String code = fleet().lastCode(SEEDED_GSM);
        // Whatever the real code is, the typed one differs: 0000 unless the real code is 0000,
        // then 1111.
        type(screen.findViewById(R.id.fragment_otp_code_edtOtpCode), code.equals("0000") ? "1111" : "0000");
        click(screen.continueBtn);

        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 2);
        assertNotEquals("", VGarentaMoov.getInstance().getOtpToken());
        // The code step's token is kept while no session token is set.
        assertEquals("", VGarentaMoov.getInstance().getVektorToken());
    }

    /** Keeps what the user-management helper hands its callback. */
    private static class Answer implements UserManagementCallback {
        /**
         * volatile so the polling thread sees the value written by the callback's thread.
         */
        volatile Object value;
        @Override public void onSuccess(RegisterOTPResponse response) { value = response; }
        @Override public void onSuccess(RegisterResponse response) { value = response; }
        @Override public void onSuccess(OAuthOTPResponse response) { value = response; }
        @Override public void onSuccess(OAuthResponse response) { value = response; }
        @Override public void onSuccess(MenuParentResponse response) { value = response; }
        @Override public void onSuccess(TokenResponse response) { value = response; }
        /**
         * A failure stores the error string, so callers that cast the value to a response type get
         * a ClassCastException instead of a silent pass.
         */
        @Override public void onFailure(String error) { value = error; }
    }

    private static Object answer(Consumer<Answer> call) {
        Answer answer = new Answer();
        call.accept(answer);
        waitUntil(() -> answer.value != null);
        return answer.value;
    }

    @Test
    public void theSharedHelperChecksASessionToken() {
        String token = signIn();
        assertEquals("OK", ((TokenResponse) answer(a -> UserManagementHelper.getInstance().validateToken(token, a))).result);
    }

    @Test
    public void theLoginReplyTravelsInAnIntent() {
        UserManagementHelper helper = new UserManagementHelper(UserManagementHelper.PROVIDER_TYPE_PASSWORD, null, "GARENTA");
        OAuthOTPResponse code = (OAuthOTPResponse) answer(a -> helper.loginOTP(SEEDED_GSM, a));
        // The second call uses the code the backend sent and the otp token from the first answer,
        // so the two must run in this order.
        OAuthResponse reply = (OAuthResponse) answer(a -> helper.loginValidateOTP(fleet().lastCode(SEEDED_GSM), code.otpToken, "AUTH_SMS_OTP", null, a));

        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("session", reply).writeToParcel(parcel, 0);
        // Rewinding to the start lets the intent be read back from what was just written.
        parcel.setDataPosition(0);
        OAuthResponse read = (OAuthResponse) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("session");
        assertEquals(reply.sessionToken, read.sessionToken);
        assertEquals("Deniz", read.data.name);
    }
}
