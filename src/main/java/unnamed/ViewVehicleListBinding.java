/*
 * Binds one vehicle-list row: a vehicle info object fills the title, prices, fuel and gear labels,
 * image and detail list, and a color int fills the background. Setters store a value, set its bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * object's lock and updates only the views whose inputs changed. Bit 1 is the color, bit 2 the
 * vehicle info and bit 8 a full invalidation, so mask 0xa gates the info views and mask 9 the
 * background.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.VehicleListResponse;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ViewVehicleListBinding extends VehicleItemBinding {
    /**
     * Maps view ids to slots 15–36 of the 37-entry array that mapBindings fills from the layout;
     * slot 24, for example, is R.id.arrow.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 13 and painted by the color binding.
     */
    @NonNull
    public final View backgroundView;

    static {
        sViewsWithIds.put(R.id.linearLayout15, 15);
        sViewsWithIds.put(R.id.fuelLayout, 16);
        sViewsWithIds.put(R.id.gear_box_image_view, 17);
        sViewsWithIds.put(R.id.package_price_layout, 18);
        sViewsWithIds.put(R.id.package_price_description, 19);
        sViewsWithIds.put(R.id.package_daily_price_layout, 20);
        sViewsWithIds.put(R.id.package_daily_price_description, 21);
        sViewsWithIds.put(R.id.seperator_view_1, 22);
        sViewsWithIds.put(R.id.expandable_layout, 23);
        sViewsWithIds.put(R.id.arrow, 24);
        sViewsWithIds.put(R.id.expanded_layout, 25);
        sViewsWithIds.put(R.id.seperator_view_2, 26);
        sViewsWithIds.put(R.id.insurance_layout, 27);
        sViewsWithIds.put(R.id.insurance_title_textview, 28);
        sViewsWithIds.put(R.id.insurance_price, 29);
        sViewsWithIds.put(R.id.extra_km_price_layout, 30);
        sViewsWithIds.put(R.id.extra_km_price_textview, 31);
        sViewsWithIds.put(R.id.package_free_distance_description_layout, 32);
        sViewsWithIds.put(R.id.package_free_distance_description_title_textview, 33);
        sViewsWithIds.put(R.id.linearLayoutCompat34, 34);
        sViewsWithIds.put(R.id.advantage_price_textview, 35);
        sViewsWithIds.put(R.id.package_icon, 36);
    }

    public ViewVehicleListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 37, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass expects, then clears the tags that
     * mapBindings used to find the bound views and marks everything dirty.
     */
    private ViewVehicleListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[24],
                (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[25],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[36],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[5],
                (View) bindings[26],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[14]);
        this.detailList.setTag(null);
        this.freeKmText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.fuelTypeText.setTag(null);
        this.gearTypeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundView = (View) bindings[13];
        this.backgroundView.setTag(null);
        this.priceText.setTag(null);
        this.extraPriceText.setTag(null);
        this.unitPriceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.fuelIcon.setTag(null);
        this.infoText.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(view);
        // Sets the flags to 8 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int color = this.backgroundColor;
        VehicleListResponse.VehicleInfo vehicleInfo = this.vehicleInfo;
        Double priceValue = null;
        String freeKmLabel = null;
        long infoDirtyFlags = dirtyFlags & 0xaL;
        String subtitle;
        String title;
        int fuelTypeIcon;
        int fuelTypeName;
        String oldPriceLabel;
        String imageUrl;
        String extraPriceLabel;
        String unitPriceLabel;
        String priceLabel;
        String gearTypeLabel;
        boolean showOldPrice;
        int detailVisibility;
        String info;
        if (infoDirtyFlags != 0L) {
            boolean detailVisible;
            String freeKm;
            String oldPrice;
            Double oldPriceValue;
            String extraPrice;
            String unitPrice;
            String price;
            String rawFuelType;
            SearchResponse.Hit.GearType gearType;
            // A null vehicle info leaves every text value null and hides the detail list, since
            // detailVisible stays false.
            if (vehicleInfo != null) {
                gearType = vehicleInfo.getGearType();
                title = vehicleInfo.getTitle();
                priceValue = vehicleInfo.getPriceValue();
                detailVisible = vehicleInfo.isDetailVisible();
                freeKm = vehicleInfo.getFreeKm();
                info = vehicleInfo.getInfo();
                imageUrl = vehicleInfo.getImageUrl();
                oldPrice = vehicleInfo.getOldPrice();
                oldPriceValue = vehicleInfo.getOldPriceValue();
                extraPrice = vehicleInfo.getExtraPrice();
                unitPrice = vehicleInfo.getUnitPrice();
                price = vehicleInfo.getPrice();
                rawFuelType = vehicleInfo.getFuelType();
                subtitle = vehicleInfo.getSubtitle();
            } else {
                gearType = null;
                subtitle = null;
                title = null;
                freeKm = null;
                info = null;
                imageUrl = null;
                oldPrice = null;
                oldPriceValue = null;
                extraPrice = null;
                unitPrice = null;
                price = null;
                rawFuelType = null;
                detailVisible = false;
            }
            if (infoDirtyFlags != 0L) {
                // Records the visibility branch taken as bit 32 or 16 of the local snapshot.
                dirtyFlags |= detailVisible ? 32L : 16L;
            }
            boolean isAutomatic = gearType == SearchResponse.Hit.GearType.AUTOMATIC;
            // safeUnbox turns a null price into 0.0, which feeds the old-price comparison below.
            double priceAmount = ViewDataBinding.safeUnbox(priceValue);
            detailVisibility = detailVisible ? View.VISIBLE : View.GONE;
            // Each label formats its raw value into a localized resource pattern.
            freeKmLabel = String.format(this.freeKmText.getResources().getString(R.string.rent_free_km), freeKm);
            oldPriceLabel = String.format(this.oldPriceText.getResources().getString(R.string.price_in_tl_v2), oldPrice);
            double oldPriceAmount = ViewDataBinding.safeUnbox(oldPriceValue);
            extraPriceLabel = String.format(this.extraPriceText.getResources().getString(R.string.price_in_tl), extraPrice);
            unitPriceLabel = String.format(this.unitPriceText.getResources().getString(R.string.price_in_tl_v3), unitPrice);
            priceLabel = String.format(this.priceText.getResources().getString(R.string.price_in_tl), price);
            // Kotlin when-mapping of FuelType ordinals: 1 electric, 2 diesel, 3 petrol
            int[] fuelTypeMapping = FuelTypeMappings.$EnumSwitchMapping$0;
            // The icon switch distinguishes only mapping value 1, which gets the electric icon;
            // every other fuel type gets the gas icon.
            switch (fuelTypeMapping[FuelType.Companion.fromType(rawFuelType).ordinal()]) {
                case 1:
                    fuelTypeIcon = R.drawable.ic_electric_icon;
                    break;
                default:
                    fuelTypeIcon = R.drawable.ic_gas_green;
                    break;
            }
            // The name switch needs a mapping value of 1, 2 or 3; any other value throws
            // NoWhenBranchMatchedException and ends the binding pass.
            switch (fuelTypeMapping[FuelType.Companion.fromType(rawFuelType).ordinal()]) {
                case 1:
                    fuelTypeName = R.string.electric;
                    break;
                case 2:
                    fuelTypeName = R.string.diesel;
                    break;
                case 3:
                    fuelTypeName = R.string.petrol;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Records the gear branch as bit 128 or 64, using the same mask test as the
                // enclosing block.
                dirtyFlags |= isAutomatic ? 128L : 64L;
            }
            Resources resources;
            int gearTypeRes;
            // Any gear type other than AUTOMATIC, including null, shows the manual label.
            if (isAutomatic) {
                resources = this.gearTypeText.getResources();
                gearTypeRes = R.string.automatic;
            } else {
                resources = this.gearTypeText.getResources();
                gearTypeRes = R.string.manuel;
            }
            gearTypeLabel = resources.getString(gearTypeRes);
            // The old price shows only when it exceeds the current one. A current price of 100
            // against an old price of 120 shows it, while equal prices or a missing old price
            // (unboxed to 0) hide it.
            showOldPrice = priceAmount < oldPriceAmount;
        } else {
            info = null;
            gearTypeLabel = null;
            priceLabel = null;
            subtitle = null;
            title = null;
            extraPriceLabel = null;
            unitPriceLabel = null;
            oldPriceLabel = null;
            imageUrl = null;
            fuelTypeName = 0;
            showOldPrice = false;
            fuelTypeIcon = 0;
            detailVisibility = 0;
        }
        // Info views update only on a vehicle info change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.detailList.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.freeKmText, freeKmLabel);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // setText with an int looks up a string resource by id.
            this.fuelTypeText.setText(fuelTypeName);
            TextViewBindingAdapter.setText(this.gearTypeText, gearTypeLabel);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.extraPriceText, extraPriceLabel);
            TextViewBindingAdapter.setText(this.unitPriceText, unitPriceLabel);
            ViewUtils.setVisible(this.oldPriceText, showOldPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPriceLabel);
            AppCompatImageView fuelIcon = this.fuelIcon;
            fuelIcon.setImageResource(fuelTypeIcon);
            TextViewBindingAdapter.setText(this.infoText, info);
            // The image URL is passed to PhotoBinder along with the vehicle image view.
            PhotoBinder.setText(this.vehicleImage, imageUrl);
        }
        // The background updates only on a color change or a full invalidation; Converters wraps
        // the int in a drawable.
        if ((dirtyFlags & 9L) != 0L) {
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(color));
        }
    }

    /**
     * Stores the info, sets bit 2 and notifies the models property before requesting a rebind;
     * nothing is redrawn until executeBindings runs.
     */
    @Override
    public final void setVehicleInfo(@Nullable VehicleListResponse.VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    /**
     * Same pattern as the info setter, using bit 1 and the spaceColor property.
     */
    @Override
    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.spaceColor);
        super.requestRebind();
    }

    /**
     * True while any dirty bit, including the initial full invalidation, is still unprocessed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // The view model is not bound by this layout.
    @Override
    public final void setViewModel() {
    }

    /**
     * Overwrites the flags with 8 rather than OR-ing it in. Both masks include 8, so the next pass
     * rebinds the info views and the background.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a generated variable id to its setter and returns true when the id belongs to this
     * layout. spaceColor must be an Integer and models a VehicleInfo, otherwise the cast throws.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.spaceColor == variableId) {
            setBackgroundColor((Integer) variable);
        } else if (BR.models == variableId) {
            setVehicleInfo((VehicleListResponse.VehicleInfo) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            // Only type-checked; the view model is not stored.
            VehicleListViewModel viewModel = (VehicleListViewModel) variable;
        }
        return true;
    }
}
