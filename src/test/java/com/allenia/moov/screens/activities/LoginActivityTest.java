/*
 * Logs in through the phone-number and code pages of the login pager against the fake backend,
 * reading the sent code back from it. enterPhone brings the screen to the code page. The tests
 * then type the right or a wrong code and check the tokens kept by the application singleton.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class LoginActivityTest extends OldScreenTest {

    private LoginActivity enterPhone() {
        LoginActivity screen = start(LoginActivity.class);
        // The phone is typed only once the country-code field exists and shows +90, so the number
        // goes into a page that has finished setting up.
        waitUntil(() -> screen.findViewById(R.id.fragment_login_txtCountryCode) != null
                && "+90".equals(((TextView) screen.findViewById(R.id.fragment_login_txtCountryCode)).getText().toString()));
        type(screen.findViewById(R.id.fragment_login_edtPhoneNumber), "5321112233");
        click(screen.continueBtn);
        ViewPager pages = screen.findViewById(R.id.viewpager);
        // Page 1 of the pager is the code page; page 2, awaited in the wrong-code test, is the
        // code-not-confirmed page.
        waitUntil(() -> pages.getCurrentItem() == 1);
        return screen;
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        LoginActivity screen = enterPhone();
        assertNull(screen.findViewById(R.id.otp_view)); // the main generation's code screen's boxes are not on this page
        type(screen.findViewById(R.id.fragment_otp_code_edtOtpCode), fleet().lastCode(SEEDED_GSM));
        click(screen.continueBtn);

        waitUntil(() -> !VGarentaMoov.getInstance().getVektorToken().isEmpty());
        String token = VGarentaMoov.getInstance().getVektorToken();
        assertEquals(SEEDED_GSM, fleet().customerBySession(token).gsm);
        assertEquals("Deniz Yılmaz", VGarentaMoov.getInstance().getUserInfoModel().fullName);
    }

    @Test
    public void aWrongCodeShowsTheCodeNotConfirmedPage() {
        LoginActivity screen = enterPhone();
        String code = fleet().lastCode(SEEDED_GSM);
        // Picks a wrong code that can never equal the sent one: 0000, unless the sent code is
        // 0000, in which case 1111.
        type(screen.findViewById(R.id.fragment_otp_code_edtOtpCode), code.equals("0000") ? "1111" : "0000");
        click(screen.continueBtn);

        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 2);
        // A wrong code leaves the OTP token set but no session token, so the login did not go
        // through.
        assertNotEquals("", VGarentaMoov.getInstance().getOtpToken());
        assertEquals("", VGarentaMoov.getInstance().getVektorToken());
    }
}
