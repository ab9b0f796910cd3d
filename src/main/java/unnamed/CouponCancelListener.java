/*
 * A LottieDialog callback whose click does nothing but dismiss the dialog it receives.
 */
package unnamed;

import com.allenia.moov.ui.main.campaigns.CampaignsActivity;

/**
 * The coupon-code dialog's cancel button on the coupon list: the dialog closes, nothing is sent.
 */
public final class CouponCancelListener implements Callback2 {
    public final CampaignsActivity activity;

    public CouponCancelListener(CampaignsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(LottieDialog dialog) {
        dialog.dismiss();
    }
}
