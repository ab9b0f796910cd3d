/*
 * Fills one summary row from a RentStateSummaryItem. setSummary stores the item, marks a dirty bit
 * and asks for a rebind. executeBindings then takes and clears the flags under the object's lock
 * and, when a relevant bit is set, writes the background, status, amount, date and price views
 * from the item. The setters and the binding pass reach dirtyFlags, the only state they share,
 * under that lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.RentStateSummaryItem;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;

/**
 * Generated binding for a rent state summary row; dirtyFlags bit 1 is the summary variable, bit 4
 * is invalidate-all.
 */
public final class RentStateSummaryBindingImpl extends RentStateSummaryBinding  {
    /**
     * Lists views that mapBindings finds by id instead of by binding tag, with the slot each one
     * goes into.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at all ones so every binding runs on the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 5 holds priceTitle, which has an id but no bound field; the mapBindings count of 6
        // covers slots 0 to 5.
        sparseIntArray.put(R.id.priceTitle, 5);
    }

    /**
     * Maps the inflated layout's views into slots first, then hands the array to the private
     * constructor.
     */
    public RentStateSummaryBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, RentStateSummaryBindingImpl.bindings(dataBindingComponent, view));
    }

    private RentStateSummaryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot order is fixed: 0 root layout, 1 status, 2 price, 3 date, 4 amount; the views must
        // stay in these slots.
        super(dataBindingComponent, view,
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Tags are cleared so stale binding tags in the layout are not reread.
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones flags with the invalidate-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent dataBindingComponent, View view) {
        // The null means the layout has no included layouts to map.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds);
    }


    @Override
    public final void executeBindings() {
        Drawable drawable;
        String subtitle;
        String icon;
        String format;
        String date;
        String title;
        boolean visible;
        long flags;
        // Flags are read and zeroed under the lock so a concurrent setter marks the next pass
        // dirty instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one item even if setSummary runs
        // meanwhile.
        RentStateSummaryItem rentStateSummaryItem = this.summary;
        // Mask 5 covers the summary bit (1) and invalidate-all (4), so either triggers a full
        // rebind of these views.
        long changed = flags & 5;
        String statusValue = null;
        // For example, setSummary on clean flags gives 1 & 5 = 1 and invalidateAll gives 4 & 5 =
        // 4; only flags of 0 skip the pass.
        if (changed != 0) {
            if (rentStateSummaryItem != null) {
                // Traced by getter: getIcon becomes the background, getPrice goes into the amount
                // format, getTitle into priceText, getInfo into dateText and getInitials into
                // statusText.
                drawable = rentStateSummaryItem.getIcon();
                date = rentStateSummaryItem.getPrice();
                title = rentStateSummaryItem.getTitle();
                subtitle = rentStateSummaryItem.getInfo();
                icon = rentStateSummaryItem.getInitials();
            } else {
                // A null item clears the status, background, date and price views and hides the
                // date line.
                icon = null;
                drawable = null;
                date = null;
                title = null;
                subtitle = null;
            }
            // With a null summary the total is null and String.format inserts the text "null" into
            // the amount.
            format = String.format(this.amountText.getResources().getString(R.string.day_price_counter), date);
            // The date line shows only when a subtitle exists.
            visible = subtitle != null;
            statusValue = icon;
        } else {
            // These defaults never reach a view, because the writes below test the same changed
            // value.
            drawable = null;
            subtitle = null;
            format = null;
            title = null;
            visible = false;
        }
        if (changed != 0) {
            // Nothing is written when neither bit is set, so a pass with no changes leaves the
            // views as they are.
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
            TextViewBindingAdapter.setText(this.amountText, format);
            ViewUtils.setVisible(this.dateText, visible);
            TextViewBindingAdapter.setText(this.dateText, subtitle);
            TextViewBindingAdapter.setText(this.priceText, title);
            // Applied again through the platform setter on API 16 and up, after the adapter call
            // above.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(drawable);
            }
        }
    }


    @Override
    public final void setSummary(@Nullable RentStateSummaryItem rentStateSummaryItem) {
        // The field is set before the dirty bit, so the pass that the bit triggers reads the new
        // item.
        this.summary = rentStateSummaryItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 7 is the summary property; it must match the one setVariable checks.
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame share one pass.
        super.requestRebind();
    }

    /** With the summary's view model, a tap on the line opens the rent's balance detail. */
    @Override
    public final void setDetails(@Nullable CarRentalSummaryViewModel carRentalSummaryViewModel) {
        // Only whether the view model is null matters: null removes the click listener, and
        // anything else installs the navigation; nothing else of it is read.
        this.rootLayout.setOnClickListener(carRentalSummaryViewModel == null ? null
                : view -> Navigation.findNavController(view).navigate(R.id.rent_balance_detail));
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which is enough because the mask of 5 includes it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }


    /**
     * Returning false tells the caller that the variable id is not one this layout declares.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 7 is summary and 22 is details; details is accepted but never stored or bound.
        if (BR.item == variableId) {
            setSummary((RentStateSummaryItem) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            CarRentalSummaryViewModel details = (CarRentalSummaryViewModel) variable;
        }
        return true;
    }
}
