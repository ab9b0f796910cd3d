/*
 * Data binding for a campaign voucher card. The constructor maps 17 views, creates three click
 * listeners with ids 1 to 3 and requests a full first pass. Setters record which input changed in
 * dirtyFlags and schedule a rebind. executeBindings snapshots the flags and fills texts, colors,
 * selection and visibility from the bound item. Clicks come back through handle with the
 * listener's id, which reads the current item and view model and then either posts a navigation
 * event or asks the view model to validate the voucher code.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.VoucherList;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import com.allenia.moov.ui.main.campaigns.CouponsEvent;

public final class ViewBasicCampaignBinding extends ViewBasicCampaignBindingBase implements ClickListener2.ClickHandler
{
    /**
     * Views found by id only get binding slots 11 to 16, after the tagged views in slots 0 to 10.
     * Together they fill the 17-slot array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static
    {
        VIEW_ID_INDEXES.put(R.id.image_layout, 11);
        VIEW_ID_INDEXES.put(R.id.appCompatImageView21, 12);
        VIEW_ID_INDEXES.put(R.id.gain_frame, 13);
        VIEW_ID_INDEXES.put(R.id.gain_linearLayout2, 14);
        VIEW_ID_INDEXES.put(R.id.frame, 15);
        VIEW_ID_INDEXES.put(R.id.linearLayout2, 16);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ClickListener2 applyListener;
    @Nullable
    public final ClickListener2 rootListener;
    @Nullable
    public final ClickListener2 detailsListener;

    /**
     * Bit 1 means the item changed, bit 2 the view model changed, and bit 4 a full rebind is
     * requested. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ViewBasicCampaignBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 17, null, VIEW_ID_INDEXES));
    }

    private ViewBasicCampaignBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Each cast must match the view type the layout puts in that slot, or construction fails
        // with ClassCastException; slot 0, the root, is kept separately below.
        super(bindingComponent, view,
                (AppCompatButton) bindings[10],
                (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[9],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8]);

        // The tags were only needed for mapBindings to locate the views. After clearing them,
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        this.applyButton.setTag(null);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.amountView.setTag(null);
        this.detailsView.setTag(null);
        this.nameView.setTag(null);
        this.frameLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);

        // The second argument is the id handed back to handle. executeBindings attaches id 3 to
        // applyButton, 2 to cancelButton and 1 to the root layout.
        this.applyListener = new ClickListener2(this, 3);
        this.rootListener = new ClickListener2(this, 1);
        this.detailsListener = new ClickListener2(this, 2);

        // Sets flag 4 and schedules the first executeBindings. With no item yet, that pass shows
        // "apply" in White, sets null texts, shows layout's flag as true and frameLayout's as
        // false.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter running meanwhile adds its bit for
        // the next pass instead of losing it.
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String cancelButtonAddtoString = null;
        int applyButtonColor = 0;
        boolean rafRafNot = false;
        String nameViewString = null;
        Boolean voucherHasRAF = null;
        boolean hasRafGain = false;
        String applyButtonString = null;
        String subtitleViewString = null;
        int voucherIsSelected = 0;
        String labelViewString = null;
        VoucherList item = this.item;

        // Mask 5 is the item bit or the full-rebind bit. A view-model-only change (bit 2) updates
        // no views, since the view model is read only when a click is handled.
        if((dirtyFlags & 5) != 0)
        {
            if (item != null)
            {
                nameViewString = item.getCampaignHeader();
                subtitleViewString = item.getIconText();
                labelViewString = item.getCampaignDescription();
                voucherIsSelected = item.isSelected()? 1 : 0;
                voucherHasRAF = item.isRafGain();
            }

            if ((dirtyFlags & 5) != 0)
            {
                dirtyFlags |= voucherIsSelected != 0? (0x10L | 0x40L | 256L) : (8L | 0x20L | 128L);
            }
            // A selected voucher gets Primary60 text and the "applied" label on both buttons; an
            // unselected or missing item gets White and "apply".
            applyButtonColor = getColorFromResource(this.applyButton, voucherIsSelected != 0? R.color.Primary60 : R.color.White);

            cancelButtonAddtoString = voucherIsSelected != 0? this.cancelButton.getResources().getString(R.string.applied) : this.cancelButton.getResources().getString(R.string.apply);
            final Resources res = applyButton.getResources();
            applyButtonString = voucherIsSelected != 0? res.getString(R.string.applied) : res.getString(R.string.apply);

            // safeUnbox turns a null Boolean, from no item or a null isRafGain, into false. layout
            // and frameLayout then receive opposite visibility flags.
            hasRafGain = ViewDataBinding.safeUnbox(voucherHasRAF);
            rafRafNot = ViewDataBinding.safeUnbox(!hasRafGain);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind, i.e. the
        // first pass after construction or after invalidateAll.
        if ((dirtyFlags & 4) != 0)
        {
            this.applyButton.setOnClickListener(this.applyListener);
            this.cancelButton.setOnClickListener(this.detailsListener);
            this.rootLayout.setOnClickListener(this.rootListener);
        }
        if ((dirtyFlags & 5) != 0)
        {
            TextViewBindingAdapter.setText(this.applyButton, applyButtonString);
            this.applyButton.setTextColor(applyButtonColor);

            this.applyButton.setSelected(voucherIsSelected != 0);
            ViewUtils.setVisible(this.layout, rafRafNot);

            // Each of the three item strings goes to two views: the description to titleView and
            // amountView, the icon text to detailsView and subtitleView, and the header to
            // nameView and labelView.
            TextViewBindingAdapter.setText(this.titleView, labelViewString);
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonAddtoString);
            this.cancelButton.setSelected(voucherIsSelected != 0);

            TextViewBindingAdapter.setText(this.amountView, labelViewString);
            TextViewBindingAdapter.setText(this.detailsView, subtitleViewString);
            TextViewBindingAdapter.setText(this.nameView, nameViewString);
            ViewUtils.setVisible(this.frameLayout, hasRafGain);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewString);
            TextViewBindingAdapter.setText(this.labelView, nameViewString);
        }
    }

    @Override
    public final void handle(int callbackId)
    {
        // Ids match those given to the ClickListener2 instances. Unknown ids are ignored, and
        // nothing happens while the view model is null.
        switch(callbackId)
        {
            case 1:
                final VoucherList item0 = this.item;
                final CampaignsViewModel viewModel0 = this.viewModel;

                if (viewModel0 != null)
                {
                    // Posts the currently bound item, which may be null, inside a
                    // NavigateToCampaignWithVoucherDetails event.
                    viewModel0.getEvents().postValue(new Event<>(new CouponsEvent.NavigateToCampaignWithVoucherDetails(item0)));
                }
                break;
            case 2:
                final VoucherList item1 = this.item;
                final CampaignsViewModel viewModel1 = this.viewModel;

                if (viewModel1 != null)
                {
                    // Cancel-button and apply-button taps send the same request: the voucher code
                    // and the current vehicle id as text, with the flag true. String.valueOf turns
                    // a null into "null".
                    String voucherCode = String.valueOf(item1.getCode());
                    String reference = String.valueOf(viewModel1.getVehicleId().getValue());
                    viewModel1.validateVoucherCode(voucherCode, reference, true);
                }
                break;
            case 3:
                final VoucherList item2 = this.item;
                final CampaignsViewModel viewModel2 = this.viewModel;

                if (viewModel2 != null)
                {
                    String voucherCode = String.valueOf(item2.getCode());
                    String reference = String.valueOf(viewModel2.getVehicleId().getValue());
                    viewModel2.validateVoucherCode(voucherCode, reference, true);
                }
                break;
        }
    }

    @Override
    public final void setItem(@Nullable VoucherList item)
    {
        // The views change only when the scheduled executeBindings runs; bit 1 is set under the
        // same lock that executeBindings uses to clear flags.
        this.item = item;
        synchronized(this)
        {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CampaignsViewModel viewModel)
    {
        // No view depends on the view model, so the rebind this schedules changes nothing visible;
        // handle reads the new value on the next click.
        this.viewModel = viewModel;
        synchronized(this)
        {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True after any setter or invalidateAll until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs, so pending item and view-model bits are dropped. Bit 4
            // still makes executeBindings run both the listener block and the item block.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Casts the value to the variable's type, so a wrong type throws ClassCastException. Ids
        // other than item and viewModel return false.
        if(BR.item == variableId)
        {
            this.setItem((VoucherList) variable);
        }
        else if(BR.viewModel == variableId)
        {
            this.setViewModel((CampaignsViewModel) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;
    }
}
