/*
 * redeem signs in, types a code on the coupon screen, saves it and returns the message of the
 * dialog that follows. One test checks that a known campaign code ends up in the state manager's
 * coupon model and on the fleet customer. The other checks that an unknown code yields the
 * screen's not-valid message and adds no coupon.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CouponCodeActivityTest extends OldScreenTest {

    private String redeem(String code) {
        signIn();
        CouponCodeActivity screen = start(CouponCodeActivity.class);
        type(screen.findViewById(R.id.activity_coupon_code_edtCouponCode), code);
        click(screen.findViewById(R.id.activity_coupon_code_btnSave));
        return dialogMessage();
    }

    @Test
    public void aCampaignCodeIsRedeemedForTheNextRental() {
        assertEquals("Cumartesi ve pazar başlayan kiralamalarda %20 indirim.", redeem("HAFTASONU20"));

        assertEquals("HAFTASONU20", VGarentaStateManager.getInstance().getCouponCodeModel().couponCode);
        assertEquals("HAFTASONU", VGarentaStateManager.getInstance().getCouponCodeModel().campaignName);
        // The code must also be recorded on the backend customer, not only in the local state.
        assertTrue(fleet().customerByGsm(SEEDED_GSM).coupons.contains("HAFTASONU20"));
    }

    @Test
    public void anUnknownCodeShowsTheScreensMessage() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.CouponCode_Failure_NotValid_Message), redeem("YOK123"));
        assertTrue(fleet().customerByGsm(SEEDED_GSM).coupons.isEmpty());
    }
}
