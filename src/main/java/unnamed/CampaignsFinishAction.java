package unnamed;

import com.allenia.moov.ui.main.campaigns.CampaignsActivity;

/**
 * Zero-argument callback that closes the campaigns screen and returns Unit to its caller.
 */
public final class CampaignsFinishAction extends LambdaBase implements ResultSupplier {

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
