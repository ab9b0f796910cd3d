/*
 * Wraps the activity it is given in a no-argument callback that finishes that activity and returns
 * Unit when invoked.
 */
package unnamed;

import com.allenia.moov.ui.main.campaigns.CampaignsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CampaignsFinishAction extends Lambda implements Function0 {

    public final CampaignsActivity activity;

    public CampaignsFinishAction(CampaignsActivity campaignsActivity) {
        super(0);
        this.activity = campaignsActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
