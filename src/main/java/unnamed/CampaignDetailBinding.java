/*
 * Holds a campaign detail layout's subtitle and title text views plus two bindable variables, the
 * campaign detail and the campaign view model. The variables are only declared here, and the
 * abstract setters leave it to a concrete subclass to store them and refresh the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.CampaignResponse;
import com.allenia.moov.ui.main.campaign.CampaignViewModel;

public abstract class CampaignDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    public CampaignResponse.CampaignResponseDetail mCampaignDetail;
    @Bindable
    public CampaignViewModel mViewModel;

    static {
        // Zero, so this binding watches no observable fields of its own.
        LOCAL_FIELD_COUNT = 0;
    }

    public CampaignDetailBinding(View view, AppCompatTextView subtitleView, AppCompatTextView titleView, Object obj) {
        // The zero passed to the superclass matches LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setCampaignDetail(@Nullable CampaignResponse.CampaignResponseDetail campaignResponseDetail);

    public abstract void setViewModel(@Nullable CampaignViewModel campaignViewModel);
}
