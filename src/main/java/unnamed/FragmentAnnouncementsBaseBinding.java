/*
 * Abstract binding for the offers tab: a concrete subclass passes the eleven views into the
 * constructor once and implements setViewModel, while viewModel stays null until something sets
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.ui.widget.RafBanner;

/**
 * Binding base of the special-for-me page's offers tab (fragment_announcements): the referral
 * banner, the ready vouchers and the conditional campaigns.
 */
public abstract class FragmentAnnouncementsBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ConstraintLayout conditionalLayout;
    @NonNull
    public final RecyclerView conditionalRecycler;
    @NonNull
    public final AppCompatButton inviteButton;
    @NonNull
    public final RafBanner rafBanner;
    @NonNull
    public final AppCompatImageButton infoButton;
    @NonNull
    public final ConstraintLayout rafLayout;
    @NonNull
    public final RecyclerView vouchersRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView readyCampaignLayout;
    /**
     * Public and nullable; nothing in this class fills it.
     */
    @Nullable
    public AnnouncementsViewModel viewModel;

    /**
     * Several parameters share a type (two image buttons, two constraint layouts, two recyclers),
     * so passing them out of order compiles but binds the wrong view.
     */
    protected FragmentAnnouncementsBaseBinding(Object component, View root, AppCompatImageButton closeButton,
            ConstraintLayout conditionalLayout, RecyclerView conditionalRecycler, AppCompatButton inviteButton, RafBanner rafBanner,
            AppCompatImageButton infoButton, ConstraintLayout rafLayout, RecyclerView vouchersRecycler, SwipeRefreshLayout swipeRefresh,
            LinearLayout rootLayout, AppCompatTextView readyCampaignLayout) {
        // No observable fields are tracked.
        super(component, root, 0);
        this.closeButton = closeButton;
        this.conditionalLayout = conditionalLayout;
        this.conditionalRecycler = conditionalRecycler;
        this.inviteButton = inviteButton;
        this.rafBanner = rafBanner;
        this.infoButton = infoButton;
        this.rafLayout = rafLayout;
        this.vouchersRecycler = vouchersRecycler;
        this.swipeRefresh = swipeRefresh;
        this.rootLayout = rootLayout;
        this.readyCampaignLayout = readyCampaignLayout;
    }

    public abstract void setViewModel(@Nullable AnnouncementsViewModel viewModel);
}
