/*
 * Holds the views of one voucher row plus two nullable public fields, the VoucherList item and the
 * CampaignsViewModel, which a subclass fills through the abstract setters. The constructor only
 * stores views the caller has already found.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.VoucherList;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;

/**
 * Binding base of a voucher row of the coupon list (view_basic_campaign): its texts and the apply
 * buttons.
 */
public abstract class ViewBasicCampaignBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView detailsView;
    @NonNull
    public final AppCompatTextView nameView;
    /**
     * layout and frameLayout are two distinct ConstraintLayouts, not names for one view.
     */
    @NonNull
    public final ConstraintLayout frameLayout;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView labelView;
    @Nullable
    public VoucherList item;
    @Nullable
    public CampaignsViewModel viewModel;

    protected ViewBasicCampaignBindingBase(Object component, View root, AppCompatButton applyButton, ConstraintLayout layout,
            AppCompatTextView titleView, AppCompatButton cancelButton, AppCompatTextView amountView, AppCompatTextView detailsView,
            AppCompatTextView nameView, ConstraintLayout frameLayout, AppCompatTextView subtitleView, AppCompatTextView labelView) {
        // The 0 is the count of observable field slots, so this base registers none.
        super(component, root, 0);
        this.applyButton = applyButton;
        this.layout = layout;
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.amountView = amountView;
        this.detailsView = detailsView;
        this.nameView = nameView;
        this.frameLayout = frameLayout;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }

    public abstract void setItem(@Nullable VoucherList item);

    public abstract void setViewModel(@Nullable CampaignsViewModel viewModel);
}
