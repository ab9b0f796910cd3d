/*
 * Data binding for a rent-history row. Setting the item or the view model marks dirty bits and
 * requests a rebind, and executeBindings later takes and clears those bits under a lock and
 * refreshes the views. A positive debt switches the row to the debt amount, the remaining-debt
 * label, Primary60 colors and a visible coupon image; otherwise it shows the net amount, the
 * rent-amount label and NeutralVariant60. A click on the root layout goes through the callback to
 * handle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentHistoryResponse;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryState;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRentHistoryBinding extends RentHistoryBinding implements ClickListener2.ClickHandler {
    /**
     * Maps the three views that have ids but no bindings to slots 7 to 9 of the mapped view array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the item, bit 2 the view model and bit 4 a full invalidate; bits 8 to 1024 are
     * added inside executeBindings to record the debt branch. The constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickListener2 callback;

    public ViewRentHistoryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, bindViews(component, view));
    }

    private ViewRentHistoryBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 6 are the views the base class
        // binds; their casts must match the types in the layout.
        super(component, view, (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3]);
        ImageView arrowImageView = (ImageView)bindings[9];
        AppCompatTextView durationTitleText = (AppCompatTextView)bindings[7];
        View divider = (View)bindings[8];
        this.couponImageView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as the root view's tag.
        this.setRootTag(view);
        this.callback = new ClickListener2(this, 1);
        // Sets bit 4 and requests the first rebind, so the click listener is attached even before
        // any item is set.
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(DataBindingComponent component, View view) {
        // Maps 10 view slots: seven bound views plus the three ids in sViewsWithIds.
        return ViewDataBinding.mapBindings(component, view, 10, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the same lock the setters use, so a change made during
        // binding sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RentHistoryResponse rentHistory = this.rentHistory;
        boolean hasDebt = false;
        // Mask 5 covers bit 1 (item) and bit 4 (invalidate); a change to the view model alone (bit
        // 2) leaves every view untouched.
        long itemChanged = dirtyFlags & 5L;
        int primaryColor;
        int secondaryColor;
        String secondaryLabel;
        String footer;
        String label;
        String value;
        if (itemChanged != 0L) {
            double debt;
            if (rentHistory != null) {
                footer = rentHistory.getTotalDuration();
                label = rentHistory.getVehicleModel();
                value = rentHistory.formatStartAt();
                debt = rentHistory.getDebtAmount();
            } else {
                debt = 0.0D;
                footer = null;
                label = null;
                value = null;
            }

            // Only a strictly positive debt counts: 12.5 sets hasDebt, while 0.0 or a negative
            // amount uses the net-amount branch.
            if (debt > 0.0D) {
                hasDebt = true;
            }

            if (itemChanged != 0L) {
                if (hasDebt) {
                    // Records the chosen branch in the local flags, so the steps below fetch only
                    // the string they need: bit 16 marks the debt text and bit 8 the net amount.
                    dirtyFlags = dirtyFlags | 16L | 64L | 256L | 1024L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L | 128L | 512L;
                }
            }

            AppCompatTextView textView = this.primaryText;
            if (hasDebt) {
                primaryColor = ViewDataBinding.getColorFromResource(textView, R.color.Primary60);
            } else {
                primaryColor = ViewDataBinding.getColorFromResource(textView, R.color.NeutralVariant60);
            }

            if (hasDebt) {
                secondaryColor = ViewDataBinding.getColorFromResource(this.secondaryText, R.color.Primary60);
            } else {
                secondaryColor = ViewDataBinding.getColorFromResource(this.secondaryText, R.color.NeutralVariant60);
            }

            if (hasDebt) {
                secondaryLabel = this.secondaryText.getResources().getString(R.string.remaining_debt);
            } else {
                secondaryLabel = this.secondaryText.getResources().getString(R.string.rent_amount);
            }
        } else {
            secondaryLabel = null;
            footer = null;
            primaryColor = 0;
            secondaryColor = 0;
            label = null;
            value = null;
        }

        String debtText;
        // Bit 16 is only set on the debt branch above, so the debt string is fetched only when it
        // will be shown.
        if ((dirtyFlags & 16L) != 0L && rentHistory != null) {
            debtText = rentHistory.getDebtAmountStr();
        } else {
            debtText = null;
        }

        String amountText;
        if ((dirtyFlags & 8L) != 0L && rentHistory != null) {
            amountText = rentHistory.getNetAmountStr();
        } else {
            amountText = null;
        }

        // Chooses the shown amount: the debt string if hasDebt, otherwise the net string; with
        // neither bit 1 nor bit 4 set it stays null and no view is written.
        long displayChanged = dirtyFlags & 5L;
        if (displayChanged != 0L) {
            if (hasDebt) {
                amountText = debtText;
            }
        } else {
            amountText = null;
        }

        if (displayChanged != 0L) {
            ViewUtils.setVisible(this.couponImageView, hasDebt);
            TextViewBindingAdapter.setText(this.primaryText, amountText);
            this.primaryText.setTextColor(primaryColor);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryLabel);
            this.secondaryText.setTextColor(secondaryColor);
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.footerText, footer);
        }

        // The listener depends on no variable, so it is attached only on an invalidate, which the
        // constructor triggers.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    /**
     * Reads both variables when the click happens and ignores sourceId; with no view model the
     * click does nothing, and a null item throws from the null check before any event is posted.
     */
    @Override
    public final void handle(int sourceId) {
        RentHistoryResponse rentHistory = this.rentHistory;
        RentHistoryViewModel viewModel = this.rentHistoryViewModel;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(rentHistory, "item");
            // Posts true to the refreshing flag first, then posts a drive-details event that
            // carries the clicked item.
            viewModel.isRefreshing().postValue(Boolean.TRUE);
            viewModel.postEvent(new RentHistoryState.DriveDetails(rentHistory));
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
            // Replaces all bits with 4 instead of adding to them, which also drops pending item or
            // view-model bits; bit 4 alone still refreshes every item-based view through mask 5.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item and viewModel ids; a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            this.setRentHistory((RentHistoryResponse)variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            this.setRentHistoryViewModel((RentHistoryViewModel)variable);
        }

        return true;
    }

    @Override
    public final void setRentHistory(@Nullable RentHistoryResponse rentHistory) {
        this.rentHistory = rentHistory;
        synchronized (this) {
            // Bit 1 makes the next executeBindings recompute the item views; observers are
            // notified of BR.item before the rebind is requested.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setRentHistoryViewModel(@Nullable RentHistoryViewModel viewModel) {
        this.rentHistoryViewModel = viewModel;
        synchronized (this) {
            // Bit 2 on its own changes no view, because no expression here reads the view model;
            // handle reads the field later.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        // Fills the id map once in the static initializer, before any instance maps its views.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.vehicle_duration_title_text_view, 7);
        ids.put(R.id.view3, 8);
        ids.put(R.id.imageView2, 9);
    }
}
