/*
 * Binds the views of a car rental summary screen to eight LiveData fields of a
 * CarRentalSummaryViewModel. Each observed field, the view model itself and a full invalidation
 * own one bit of mDirtyFlags. LiveData callbacks reach onFieldChange, which sets the field's bit,
 * while setViewModel and invalidateAll set their own bits and request a rebind. executeBindings
 * then takes and clears the flags under the lock, re-reads and re-registers only the fields whose
 * bits are set, and writes only the views that depend on them. A click on the confirm button comes
 * back through handle, which posts an Idle event to the view model.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryEvent;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;
import com.allenia.moov.ui.widget.DriveScore;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class FragmentCarRentalSummaryBinding extends CarRentalSummaryBindingBase implements ClickHandler.PaymentClickCallback {
    /**
     * Maps the ids of views that have no binding expression to slots 14 to 19 of the array that
     * mapBindings fills; slots 0 to 13 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final AppCompatImageView fuelIcon;

    @NonNull
    public final AppCompatTextView fuelLevelLabel;

    /**
     * Click listener given to the confirm button; its source id 1 is passed back to handle.
     */
    @Nullable
    public final ClickHandler mCallback;

    /**
     * Bits 1 to 128 mark the eight LiveData fields in the order of their local field ids 0 to 7,
     * 256 marks a new view model and 512 a full invalidation; every read and write holds the lock
     * on this.
     */
    public long mDirtyFlags;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.driveScore, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.rent_total_layout, 17);
        sViewsWithIds.put(R.id.discount_layout, 18);
        sViewsWithIds.put(R.id.total_price_layout, 19);
    }

    /**
     * Stays true from construction until the first bindings pass clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 512, yet every section mask in executeBindings contains it, so the next pass
     * recomputes all views; that pass is also the only kind that attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Each onChangeViewModel helper marks its field only for BR._all, the id a LiveData change
     * reports, and returns whether a rebind is needed; any other id changes nothing.
     */
    public final boolean onChangeViewModelExtraCharges(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDiscount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRentDuration(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFuelLevel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelVoucherCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBasePrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * The local field id is the index passed to updateLiveDataRegistration. Case 0 is
     * rentDistance, whose bit 1 is set inline instead of through a helper.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Cases 1 to 7 follow the order in which executeBindings registers the fields, and an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelRentDuration(fieldId);
            case 2:
                return onChangeViewModelVoucherCode(fieldId);
            case 3:
                return onChangeViewModelIsLoading(fieldId);
            case 4:
                return onChangeViewModelDiscount(fieldId);
            case 5:
                return onChangeViewModelFuelLevel(fieldId);
            case 6:
                return onChangeViewModelExtraCharges(fieldId);
            case 7:
                return onChangeViewModelBasePrice(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the viewModel variable is accepted, and false tells the caller that any other id is not
     * part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CarRentalSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 256 lies in every field mask, so the next pass re-reads all eight LiveData fields and
     * moves their observers to the new model; the views are not updated inside this call.
     */
    @Override
    public final void setViewModel(@Nullable CarRentalSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Collects 20 view slots from the inflated root, using sViewsWithIds for the untagged ones.
     */
    public FragmentCarRentalSummaryBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor needs them.
    private FragmentCarRentalSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1, 2, 5 and 6 are kept below as fields of this class, and the remaining slots
        // listed here go to the superclass.
        super(dataBindingComponent, view, (LinearLayout) bindings[9], (AppCompatTextView) bindings[11], (DriveScore) bindings[15], (RecyclerView) bindings[16], (SkyButton) bindings[13], (AppCompatTextView) bindings[10], (Toolbar) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // All bits are set only until invalidateAll below replaces them with 512.
        this.mDirtyFlags = -1;
        // Clears the tags that marked these views for mapBindings.
        this.contentLayout.setTag((Object) null);
        this.totalPriceText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag((Object) null);
        this.fuelIcon = (AppCompatImageView) bindings[5];
        this.fuelIcon.setTag((Object) null);
        this.fuelLevelLabel = (AppCompatTextView) bindings[6];
        this.fuelLevelLabel.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.basePriceText.setTag((Object) null);
        this.fuelLevelText.setTag((Object) null);
        this.rentDurationText.setTag((Object) null);
        this.extraChargesText.setTag((Object) null);
        this.extraChargesTotalText.setTag((Object) null);
        this.rentDistanceText.setTag((Object) null);
        setRootTag(view);
        // Assigned before invalidateAll requests the first pass, because that pass attaches it to
        // the confirm button.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Runs on a confirm-button click whatever the source id; with no view model bound the click
     * does nothing, otherwise an Idle event wrapped in Event is set on uiEvents.
     */
    @Override
    public final void handle(int sourceId) {
        CarRentalSummaryViewModel carRentalSummaryViewModel = this.viewModel;
        if (carRentalSummaryViewModel != null) {
            carRentalSummaryViewModel.uiEvents.setValue(new Event<>(CarRentalSummaryEvent.Idle.INSTANCE));
        }
    }

    /**
     * Works in two phases: every needed value is computed first, then only the views whose mask
     * matched are written, so a change to one field leaves the other views untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change that arrives during the pass sets
        // a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarRentalSummaryViewModel viewModel = this.viewModel;
        Object rentDurationOrZero = null;
        String basePriceString;
        Object rentDurationValue;
        boolean notLoading;
        String extraChargesString;
        String rentDistanceValue;
        String fuelLabelString;
        String extraChargesTotalString;
        boolean loading;
        Object discountValue;
        boolean hasRentDuration;
        Drawable fuelDrawable;
        boolean hasDiscount;
        String fuelLevelString;
        // 0x3ff covers all ten bits; when none is set every value stays null or false and no write
        // below runs, because each write mask also fails.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each mask is one field bit plus 256 and 512; for example 0x301 is rentDistance (1),
            // a new view model (256) and full invalidation (512).
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData rentDistance = viewModel != null ? viewModel.rentDistance : null;
                // Moves observer slot 0 to the current LiveData, or drops it when the view model
                // is null, so later changes to this field reach case 0 of onFieldChange.
                updateLiveDataRegistration(0, rentDistance);
                rentDistanceValue = rentDistance != null ? (String) rentDistance.getValue() : null;
            } else {
                rentDistanceValue = null;
            }
            String rentDurationString;
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData rentDuration = viewModel != null ? viewModel.rentDuration : null;
                updateLiveDataRegistration(1, rentDuration);
                rentDurationString = rentDuration != null ? (String) rentDuration.getValue() : null;
                // A null duration is noted here so that the text can fall back to 0 further down.
                hasRentDuration = rentDurationString != null;
                dirtyFlags |= hasRentDuration ? 131072L : 65536L;
            } else {
                rentDurationString = null;
                hasRentDuration = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData voucherCode = viewModel != null ? viewModel.voucherCode : null;
                updateLiveDataRegistration(2, voucherCode);
                // The voucherCode value is the one parsed as a fuel type; only FuelType.ELECTRIC
                // picks the electric icon and the charge_level label, and any other result picks
                // the fuel icon and the fuel_level label.
                String fuelTypeValue = voucherCode != null ? (String) voucherCode.getValue() : null;
                boolean isElectric = FuelType.Companion.fromType(fuelTypeValue) == FuelType.ELECTRIC;
                if (isElectric) {
                    dirtyFlags = dirtyFlags | 0x800L | 8192L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 4096L;
                }
                // The drawable and the label are resolved through the context and resources of the
                // views that show them.
                fuelDrawable = AppCompatResources.getDrawable(this.fuelIcon.getContext(),
                        isElectric ? R.drawable.ic_electric_light_icon : R.drawable.ic_fuel);
                Resources resources = this.fuelLevelLabel.getResources();
                fuelLabelString = resources.getString(isElectric ? R.string.charge_level : R.string.fuel_level);
            } else {
                fuelDrawable = null;
                fuelLabelString = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, isLoading);
                // safeUnbox turns a null Boolean into false, so before isLoading has a value,
                // loading is false and notLoading is true.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                loading = false;
                notLoading = false;
            }
            String discountString;
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData discount = viewModel != null ? viewModel.discount : null;
                updateLiveDataRegistration(4, discount);
                discountString = discount != null ? (String) discount.getValue() : null;
                hasDiscount = discountString != null;
                dirtyFlags |= hasDiscount ? 32768L : 16384L;
            } else {
                discountString = null;
                hasDiscount = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData fuelLevel = viewModel != null ? viewModel.fuelLevel : null;
                updateLiveDataRegistration(5, fuelLevel);
                String fuelLevelValue = fuelLevel != null ? (String) fuelLevel.getValue() : null;
                // The raw fuel level string is inserted into the percentage format resource.
                fuelLevelString = String.format(this.fuelLevelText.getResources().getString(R.string.percentage), fuelLevelValue);
            } else {
                fuelLevelString = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData extraCharges = viewModel != null ? viewModel.extraCharges : null;
                updateLiveDataRegistration(6, extraCharges);
                String extraChargesValue = extraCharges != null ? (String) extraCharges.getValue() : null;
                // One extra charges value fills two views through the same day_price_counter
                // format.
                extraChargesString = String.format(this.extraChargesText.getResources().getString(R.string.day_price_counter), extraChargesValue);
                extraChargesTotalString = String.format(this.extraChargesTotalText.getResources().getString(R.string.day_price_counter), extraChargesValue);
            } else {
                extraChargesTotalString = null;
                extraChargesString = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData basePrice = viewModel != null ? viewModel.basePrice : null;
                updateLiveDataRegistration(7, basePrice);
                String basePriceValue = basePrice != null ? (String) basePrice.getValue() : null;
                basePriceString = String.format(this.basePriceText.getResources().getString(R.string.day_price_counter), basePriceValue);
            } else {
                basePriceString = null;
            }
            rentDurationValue = rentDurationString;
            discountValue = discountString;
        } else {
            basePriceString = null;
            discountValue = null;
            fuelLevelString = null;
            extraChargesTotalString = null;
            rentDistanceValue = null;
            fuelDrawable = null;
            rentDurationValue = null;
            fuelLabelString = null;
            extraChargesString = null;
            hasDiscount = false;
            hasRentDuration = false;
            loading = false;
            notLoading = false;
        }
        // The discount and duration masks are kept so that the compute step and the write step
        // test the same condition.
        long discountFlags = dirtyFlags & 0x310L;
        String discountText;
        if (discountFlags != 0L) {
            // A missing discount is shown as 0.
            Object discountOrZero = !hasDiscount ? Integer.valueOf(0) : discountValue;
            // The formatted discount goes into totalPriceText; for example, a null discount is
            // formatted from the Integer 0 with the negative_day_price_counter format.
            discountText = String.format(this.totalPriceText.getResources().getString(R.string.negative_day_price_counter), discountOrZero);
        } else {
            discountText = null;
        }
        long rentDurationFlags = dirtyFlags & 0x302L;
        if (rentDurationFlags != 0L) {
            // A missing rent duration is shown as 0.
            rentDurationOrZero = !hasRentDuration ? Double.valueOf(0.0) : rentDurationValue;
        }
        // Both values come from a single isLoading read, so the progress bar and the content are
        // switched in the same pass with opposite values.
        if ((dirtyFlags & 0x308L) != 0L) {
            ViewUtils.setVisible(this.contentLayout, notLoading);
            ViewUtils.setVisible(this.progressBar, loading);
            ViewUtils.setVisible(this.scrollView, notLoading);
        }
        if (discountFlags != 0L) {
            TextViewBindingAdapter.setText(this.totalPriceText, discountText);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.fuelIcon, fuelDrawable);
            TextViewBindingAdapter.setText(this.fuelLevelLabel, fuelLabelString);
        }
        // Only invalidateAll sets bit 512, so the listener is attached on the first pass and after
        // later full invalidations, not when the view model changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.confirmButton, this.mCallback);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.basePriceText, basePriceString);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.fuelLevelText, fuelLevelString);
        }
        if (rentDurationFlags != 0L) {
            // String.valueOf turns the Double fallback into "0.0", while a value such as "3" is
            // shown unchanged.
            TextViewBindingAdapter.setText(this.rentDurationText, String.valueOf(rentDurationOrZero));
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.extraChargesText, extraChargesString);
            TextViewBindingAdapter.setText(this.extraChargesTotalText, extraChargesTotalString);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // The distance string is written as it is, with no format resource.
            TextViewBindingAdapter.setText(this.rentDistanceText, rentDistanceValue);
        }
    }
}
