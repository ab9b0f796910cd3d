/*
 * Each banner tap starts the referral details screen from the campaigns activity with a bare
 * intent that has no extras, so that screen takes no input from here.
 */
package unnamed;

import android.content.Intent;

import com.allenia.moov.ui.main.campaigns.CampaignsActivity;
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;
import com.allenia.moov.ui.widget.RafBanner;

/**
 * The referral banner over the coupon list opens the referral details (RafDetailActivity), as the
 * special-for-me page's banner does.
 */
public final class RootClickListener implements RafBanner.OnRootClickListener {
    /**
     * The activity is the context the intent is built from and the one that starts it.
     */
    public final CampaignsActivity activity;

    public RootClickListener(CampaignsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.startActivity(new Intent(activity, RafDetailActivity.class));
    }
}
