/*
 * Data-binding class for the rental-summary layout: it maps the layout's views, attaches a click
 * handler to the action button and turns a click into a Clicked event on the bound view model.
 * Bits in mDirtyFlags drive rebinding. Bit 2, set by invalidateAll, re-attaches the click handler;
 * bit 1 records a view-model change. executeBindings takes and clears all bits under the lock
 * before acting. The constructor ends with invalidateAll so the first pass attaches the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentStartRentalSummaryBinding extends RentCarSummaryBinding implements ClickHandler.PaymentClickCallback {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @Nullable
    public final ClickHandler mCallback;
    /**
     * Starts at -1, which sets every bit, so a binding is pending from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    static
    {
        VIEW_IDS.put(R.id.nestedScrollView, 2);
        VIEW_IDS.put(R.id.vehicle_image_view, 3);
        VIEW_IDS.put(R.id.header_layout, 4);
        VIEW_IDS.put(R.id.gas_image_view, 5);
        VIEW_IDS.put(R.id.gear_box_image_view, 6);
        VIEW_IDS.put(R.id.walking_image_view, 7);
        VIEW_IDS.put(R.id.gas_text_view, 8);
        VIEW_IDS.put(R.id.gear_box_text_view, 9);
        VIEW_IDS.put(R.id.walking_text_view, 10);
        VIEW_IDS.put(R.id.vehicle_name_text_view, 11);
        VIEW_IDS.put(R.id.plate_text_view, 12);
        VIEW_IDS.put(R.id.seperator_view, 13);
        VIEW_IDS.put(R.id.info_layout, 14);
        VIEW_IDS.put(R.id.price_layout, 15);
        VIEW_IDS.put(R.id.imageView, 16);
        VIEW_IDS.put(R.id.appCompatTextView16, 17);
        VIEW_IDS.put(R.id.price_text_view, 18);
        VIEW_IDS.put(R.id.layout_info, 19);
        VIEW_IDS.put(R.id.rent_info_one_text_view, 20);
        VIEW_IDS.put(R.id.appCompatTextView18, 21);
        VIEW_IDS.put(R.id.linearLayoutCompat2, 22);
        VIEW_IDS.put(R.id.credit_card_layout, 23);
        VIEW_IDS.put(R.id.coupon_layout, 24);
        VIEW_IDS.put(R.id.agreement_layout, 25);
        VIEW_IDS.put(R.id.agreement_radio_button, 26);
        VIEW_IDS.put(R.id.agreement_txt_view, 27);
        VIEW_IDS.put(R.id.spreliminary_information_layout, 28);
        VIEW_IDS.put(R.id.preliminary_information_radio_button, 29);
        VIEW_IDS.put(R.id.preliminary_information_text_view, 30);
        VIEW_IDS.put(R.id.server_side_layout, 31);
        VIEW_IDS.put(R.id.appCompatRadioButton, 32);
    }

    public FragmentStartRentalSummaryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // 33 is the slot count: one more than the highest index in VIEW_IDS (32), so every mapped
        // view and the two unmapped slots fit.
        this(component, view, mapBindings(component, view, 33, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private FragmentStartRentalSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SkyButton) bindings[1], (ConstraintLayout) bindings[0]);
        this.actionButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        // The handler is created before invalidateAll, so the rebind that call requests finds a
        // non-null callback to attach.
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        // The field is read once into a local so the null check and the call see the same
        // instance. With no view model bound, a click is dropped; sourceId is not used.
        ResultLiveDataViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // Each click posts a new Event wrapping the same Clicked singleton, so repeated clicks
            // arrive as separate values.
            viewModel.mutableResult.setValue(new Event<>(RentCarSummaryViewEvent.Clicked.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read-and-reset happens in one locked step. A concurrent setViewModel or invalidateAll
        // either lands before the snapshot or leaves its bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 triggers work. Example: after setViewModel alone the flags go from 0 to 1;
        // the snapshot is 1, 1 & 2 is 0, and nothing is re-attached. The callback reads the view
        // model at click time anyway.
        if ((dirtyFlags & 2L) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; executeBindings
            // does no work for bit 1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ResultLiveDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the viewModel variable id is accepted; any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((ResultLiveDataViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
