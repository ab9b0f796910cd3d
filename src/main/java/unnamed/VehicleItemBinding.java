/*
 * Holds the views of one vehicle row for data binding, with two bindable values, the vehicle info
 * and a background color, that concrete subclasses render. The constructor stores each view it is
 * given, several of them under two or three field names, and looks up three more texts by id in
 * root. setColor and setVehicle forward to the abstract setters. refreshPrices asks for a full
 * rebind, and initialize collapses the expanded part to its starting state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VehicleListResponse;

/**
 * The vehicle row (view_vehicle_list), in the list and as the detail's header: the vehicle's texts
 * and image, a header that opens the expanded part with the vehicle's prices. Its callers name it
 * ExpandableBinding, VehicleListBinding, VehicleItemBinding and VehicleDetailBinding, and name some
 * views twice (the prices list, the header, the chevron).
 */
public abstract class VehicleItemBinding extends ViewDataBinding {
    public static final int initMarker = 0;

    /**
     * chevronView and chevronIcon are the same arrow view, so a change through one is seen through
     * the other.
     */
    @NonNull public final AppCompatImageView chevronView;
    @NonNull public final AppCompatImageView chevronIcon;
    /**
     * detailList, dynamicPricesList and pricesRecyclerView all point at one RecyclerView, so
     * setting an adapter through any of them replaces the adapter seen by all three.
     */
    @NonNull public final RecyclerView detailList;
    @NonNull public final RecyclerView dynamicPricesList;
    @NonNull public final RecyclerView pricesRecyclerView;
    /**
     * headerLayout and togglePricesView are the same ConstraintLayout; togglePricesView only
     * exposes it as a plain View.
     */
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final View togglePricesView;
    @NonNull public final ConstraintLayout expandedLayout;
    @NonNull public final AppCompatTextView unitPriceText;
    @NonNull public final AppCompatTextView oldPriceText;
    @NonNull public final AppCompatTextView priceText;
    @NonNull public final AppCompatTextView infoText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView gearTypeText;
    @NonNull public final AppCompatTextView freeKmText;
    @NonNull public final AppCompatTextView extraPriceText;
    @NonNull public final AppCompatImageView packageIcon;
    /**
     * priceView holds the view passed in as packagePriceDescription.
     */
    @NonNull public final AppCompatTextView priceView;
    @NonNull public final AppCompatTextView fuelTypeText;
    @NonNull public final View dividerView;
    @NonNull public final AppCompatImageView vehicleImage;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatImageView fuelIcon;
    @NonNull public final AppCompatTextView titleView;
    @NonNull public final AppCompatTextView pricesTitleView;
    @NonNull public final AppCompatTextView descriptionView;

    /**
     * Set only through setVehicleInfo, which setVehicle forwards to; null is accepted.
     */
    @Bindable protected VehicleListResponse.VehicleInfo vehicleInfo;
    @Bindable protected int backgroundColor;

    public VehicleItemBinding(Object component, View root, AppCompatImageView arrow, RecyclerView detailList,
            ConstraintLayout expandableLayout, ConstraintLayout expandedLayout, AppCompatTextView unitPriceText,
            AppCompatTextView oldPriceText, AppCompatTextView priceText, AppCompatTextView infoText,
            AppCompatTextView subtitleText, AppCompatTextView gearTypeText, AppCompatTextView freeKmText,
            AppCompatTextView extraPriceText, AppCompatImageView packageIcon, AppCompatTextView packagePriceDescription,
            AppCompatTextView fuelTypeText, View separator, AppCompatImageView vehicleImage,
            AppCompatTextView titleText, AppCompatImageView fuelIcon) {
        // The 0 is the count of observable field slots, so this binding registers no observers of
        // its own.
        super(component, root, 0);
        this.chevronView = arrow;
        this.chevronIcon = arrow;
        this.detailList = detailList;
        this.dynamicPricesList = detailList;
        this.pricesRecyclerView = detailList;
        this.headerLayout = expandableLayout;
        this.togglePricesView = expandableLayout;
        this.expandedLayout = expandedLayout;
        this.unitPriceText = unitPriceText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.gearTypeText = gearTypeText;
        this.freeKmText = freeKmText;
        this.extraPriceText = extraPriceText;
        this.packageIcon = packageIcon;
        this.priceView = packagePriceDescription;
        this.fuelTypeText = fuelTypeText;
        this.dividerView = separator;
        this.vehicleImage = vehicleImage;
        this.titleText = titleText;
        this.fuelIcon = fuelIcon;
        // These three texts are not constructor arguments. Each is found by id under root, so it
        // is whatever view with that id the inflated layout contains.
        this.titleView = root.findViewById(R.id.insurance_title_textview);
        this.pricesTitleView = root.findViewById(R.id.package_free_distance_description_title_textview);
        this.descriptionView = root.findViewById(R.id.package_daily_price_description);
    }

    public abstract void setVehicleInfo(@Nullable VehicleListResponse.VehicleInfo vehicleInfo);

    public abstract void setBackgroundColor(int color);

    public final void setColor(int color) {
        setBackgroundColor(color);
    }

    public abstract void setViewModel();

    public final void setVehicle(@Nullable VehicleListResponse.VehicleInfo vehicle) {
        setVehicleInfo(vehicle);
    }

    /** Binds the vehicle's texts and prices again. */
    public final void refreshPrices() {
        // invalidateAll marks every binding dirty and schedules executeBindings, so texts and
        // prices are recomputed from the current vehicleInfo even when that object was changed in
        // place rather than replaced.
        invalidateAll();
    }

    /** The prices start folded under their header. */
    public final void initialize() {
        // GONE rather than INVISIBLE, so the folded part takes no layout space until it is made
        // visible again.
        expandedLayout.setVisibility(View.GONE);
    }
}
