/*
 * Binds a campaign's title and description into two texts and turns a tap on the whole row into a
 * navigation event on the view model. setCampaignDetail marks the binding dirty and asks for a
 * rebind, and executeBindings then copies the current detail into the views. The view model is
 * read only when a tap arrives, so setting it needs no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CampaignResponse;
import com.allenia.moov.ui.main.campaign.CampaignEvent;
import com.allenia.moov.ui.main.campaign.CampaignViewModel;

/**
 * A CMS campaign row (view_campaign): its title and description; a tap opens its detail.
 */
public final class ViewCampaignBinding extends CampaignDetailBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
    }

    /**
     * Starts at -1 with every bit set, so the row reports pending bindings until its first
     * executeBindings. After that, bit 1 is the only flag used.
     */
    public long dirtyFlags = -1L;

    public ViewCampaignBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewCampaignBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Per sViewsWithIds, bindings[2] is subtitle_view and bindings[1] is title_view, and the
        // superclass constructor receives them in that order.
        super(root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], component);
        setRootTag(root);
        root.setOnClickListener(new ClickListener2(this, 1));
        invalidateAll();
    }

    @Override
    public void handle(int sourceId) {
        if (mViewModel != null && mCampaignDetail != null) {
            // The detail is wrapped in an Event before it is set, and nothing happens while either
            // the view model or the detail is still null.
            mViewModel.getMutableCampaigns().setValue(new Event<>(new CampaignEvent.NavigateToCampaignDetails(mCampaignDetail)));
        }
    }

    @Override
    public void setCampaignDetail(@Nullable CampaignResponse.CampaignResponseDetail campaignDetail) {
        mCampaignDetail = campaignDetail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CampaignViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the detail is read, so a setCampaignDetail that arrives
            // during the rebind sets bit 1 again and triggers another pass instead of being lost.
            dirtyFlags = 0L;
        }
        CampaignResponse.CampaignResponseDetail item = mCampaignDetail;
        // A null detail clears both texts rather than leaving the previous row's values.
        TextViewBindingAdapter.setText(titleView, item != null ? item.getTitle() : null);
        TextViewBindingAdapter.setText(subtitleView, item != null ? item.getDescription() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
