/*
 * Handles a click on a RafBanner using the voucher response currently held by the host fragment's
 * view model. When that response reports zero total rents, it posts a NoVouchers view event. In
 * every other case, including no response yet, it opens RafDetailActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.allenia.moov.network.responses.AvailableVouchersResponse;
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;
import com.allenia.moov.ui.widget.RafBanner;
import kotlin.jvm.internal.Intrinsics;

public final class RafBannerListener implements RafBanner.OnRootClickListener {
    public final AnnouncementsFragment host;

    @Override
    public final void onClick() {
        AvailableVouchersResponse it = this.host.getViewModel().getVouchers().getValue();
        // openDialog is true only when the response exists and its total rent count is exactly 0;
        // a count of 3, a null count or a null response all open the detail screen instead.
        boolean openDialog;
        if (it == null) {
            openDialog = false;
        } else {
            Integer progress;
            if ((progress = it.getTotalRentCount()) == null) {
                openDialog = false;
            } else {
                openDialog = progress == 0;
            }
        }

        if (openDialog) {
            // Wraps NoVouchers in an Event and posts it, leaving the reaction to whatever observes
            // the view events.
            this.host.getViewModel().getViewEvent().postValue(new Event<>(AnnouncementsViewEvent.NoVouchers.INSTANCE));
        } else {
            // requireContext throws when the fragment is not attached, so this path needs the host
            // to be on screen.
            Context context = host.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            host.startActivity(new Intent(context, RafDetailActivity.class));

        }
    }

    public RafBannerListener(AnnouncementsFragment paramAnnouncementsFragment) {
        this.host = paramAnnouncementsFragment;
    }
}
