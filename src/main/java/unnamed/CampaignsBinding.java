/*
 * Base data-binding class for the campaigns screen. It holds the layout's button, list, progress
 * bar, banner, root layout and toolbar views, plus the bound CampaignsViewModel. A generated
 * subclass implements setCampaign, which stores the model in mCampaign and refreshes the views.
 * The views are set once, in the constructor, and never change.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import com.allenia.moov.ui.widget.RafBanner;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class CampaignsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView campaignList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RafBanner rafBanner;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The bound view model, written through setCampaign. It may be null, because the setter
     * accepts null.
     */
    @Bindable
    public CampaignsViewModel mCampaign;

    public abstract void setCampaign(@Nullable CampaignsViewModel campaignsViewModel);

    /**
     * The parameters are not in the same order as the fields: the list comes first and the
     * secondary button comes last, so callers must match this signature exactly.
     */
    public CampaignsBinding(Object obj, View view, RecyclerView recyclerView, AppCompatButton appCompatButton, ProgressBar progressBar, RafBanner rafBanner, ConstraintLayout constraintLayout, Toolbar toolbar, AppCompatButton secondaryButton) {
        // The third argument is ViewDataBinding's count of observable local fields for this
        // binding.
        super(obj, view, 1);
        this.campaignList = recyclerView;
        this.actionButton = appCompatButton;
        this.progressBar = progressBar;
        this.rafBanner = rafBanner;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }
}
