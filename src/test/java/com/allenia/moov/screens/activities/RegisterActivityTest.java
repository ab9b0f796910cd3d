/*
 * Robolectric tests of the registration pager against the test backend. fillNamePage fills the
 * name, surname, birth date and identity number and continues, which sends the national ID check.
 * finishWith then fills phone and e-mail, agrees to both documents and presses Finish. The tests
 * read the pager's current page to tell where the flow went: page 2 is phone and e-mail, page 0
 * the name page.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.backend.FleetRoutes;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class RegisterActivityTest extends OldScreenTest {
    /**
     * The same number typed on the phone page; the code sent to it is read back to confirm the
     * account.
     */
    private static final String NEW_GSM = "05329998877";

    /** The name page of a citizen, filled in; continue sends the national ID check. */
    private RegisterActivity fillNamePage(String identityNumber) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("PhoneNumber", "");
        RegisterActivity screen = start(RegisterActivity.class, intent);
        type(screen.findViewById(R.id.fragment_register_full_name_edtName), "Ece");
        type(screen.findViewById(R.id.fragment_register_full_name_edtSurname), "Kaya");
        click(screen.findViewById(R.id.fragment_register_tc_birtdate_edtBirtdate));
        DatePickerDialog birthDate = (DatePickerDialog) latestDialog();
        // DatePicker months start at 0, so 5 is June: 15 June 1992.
        birthDate.updateDate(1992, 5, 15);
        click(birthDate.getButton(DialogInterface.BUTTON_POSITIVE));
        type(screen.findViewById(R.id.fragment_register_tc_birtdate_edtTc), identityNumber);
        click(screen.continueBtn);
        return screen;
    }

    /**
     * Opens a document from its image, starts the terms page by hand from the intent it launched,
     * presses its bottom button and checks the page returns the given result code. It then hands
     * that code back to the register screen, since Robolectric delivers no results itself.
     */
    private void agree(RegisterActivity screen, int document, int result) {
        click(screen.findViewById(document));
        Intent terms = nextStarted(screen);
        BaseTermsAndConditionsActivity page = start(BaseTermsAndConditionsActivity.class, terms);
        click(page.findViewById(R.id.activity_base_terms_and_conditions_btnBottom));
        assertEquals(result, shadowOf(page).getResultCode());
        shadowOf(screen).receiveResult(terms, result, null);
    }

    /** The phone and e-mail page filled with 05329998877 and the e-mail, both agreements read, Finish. */
    private void finishWith(RegisterActivity screen, String email) {
        type(screen.findViewById(R.id.fragment_register_phone_email_edtPhone), "05329998877");
        type(screen.findViewById(R.id.fragment_register_phone_email_edtEmail), email);
        click(screen.continueBtn);
        // Each document is agreed with its own result code, 200 then 400.
        agree(screen, R.id.fragment_register_terms_and_conditions_imgPersonalReading, 200);
        agree(screen, R.id.fragment_register_terms_and_conditions_imgUsageContract, 400);
        click(screen.finishBtn);
    }

    @Test
    public void registersAndConfirmsTheAccountWithTheCode() {
        RegisterActivity screen = fillNamePage("12345678950");
        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 2);

        finishWith(screen, "ece.kaya@mail.test");

        // Finish starts the login screen, which the test opens by hand to enter the code sent to
        // the new number.
        Intent codePage = awaitStarted(screen);
        assertEquals(LoginActivity.class.getName(), codePage.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, codePage);
        waitUntil(() -> login.findViewById(R.id.fragment_otp_code_edtOtpCode) != null);
        type(login.findViewById(R.id.fragment_otp_code_edtOtpCode), fleet().lastCode(NEW_GSM));
        click(login.continueBtn);

        waitUntil(() -> !VGarentaMoov.getInstance().getVektorToken().isEmpty());
        FleetRoutes.Customer customer = fleet().customerBySession(VGarentaMoov.getInstance().getVektorToken());
        // The backend customer found by the new session must be confirmed, hold every value typed
        // during registration and have the agreement signed.
        assertTrue(customer.confirmed);
        assertEquals(NEW_GSM, customer.gsm);
        assertEquals("ece.kaya@mail.test", customer.email);
        assertEquals("12345678950", customer.tckn);
        assertTrue(customer.eulaSigned);
    }

    @Test
    public void anEmailTakenAlreadyGoesBackToThePhoneAndEmailPage() {
        RegisterActivity screen = fillNamePage("12345678950");
        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 2);

        // This e-mail is already in use in the test backend.
        finishWith(screen, "deniz.yilmaz@mail.test");

        assertEquals(screen.getString(R.string.EMAIL_EXISTS), dialogMessage());
        // After the dialog the pager is still on page 2, the phone and e-mail page.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void anIncompletePhoneKeepsContinueOff() {
        RegisterActivity screen = fillNamePage("12345678950");
        ViewPager pages = screen.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getCurrentItem() == 2);

        // Seven digits where the full number has eleven.
        type(screen.findViewById(R.id.fragment_register_phone_email_edtPhone), "0532999");
        type(screen.findViewById(R.id.fragment_register_phone_email_edtEmail), "deniz.yilmaz@mail.test");
        assertFalse(screen.continueBtn.isEnabled());
    }

    @Test
    public void aForeignerIsNotAskedForTheIdentityNumber() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("PhoneNumber", "");
        RegisterActivity screen = start(RegisterActivity.class, intent);
        View identityNumber = screen.findViewById(R.id.fragment_register_tc_birtdate_edtTc);
        assertTrue(identityNumber.isShown());
        click(screen.findViewById(R.id.fragment_register_tc_birtdate_imgNotTCCitizen));
        // Marking the user as not a citizen hides the identity number field.
        assertFalse(identityNumber.isShown());
    }

    @Test
    public void aFailedNationalIdCheckShowsTheScreensMessage() {
        // An identity number the backend's check rejects.
        RegisterActivity screen = fillNamePage("12345678901");

        assertEquals(screen.getString(R.string.Register_CouldntVerifyError), dialogMessage());
        // The pager stays on page 0, the name page.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
