/*
 * Binding base of the vehicle detail sheet. The constructor takes every view the layout holds and
 * keeps each in a final field. It then stores nine of them again under second names, so both names
 * point at the same objects. The base is told of three observed fields, and the map view model and
 * price rules reach the layout through abstract setters that a subclass implements. Other classes,
 * such as VehicleCheckedListener, reach into fields like packagePriceOption to change the sheet
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedBanner;
import com.allenia.moov.ui.widget.FeaturedCardBanner;
import com.allenia.moov.ui.widget.GetirButton;

/**
 * Binding of the vehicle sheet (view_vehicle): the selected vehicle, its photos, the per-minute and
 * package prices and the rent button, bound to the map's view model.
 */
public abstract class VehicleDetailSheetBinding extends ViewDataBinding {
    /**
     * Each field below is set once by the constructor and marked non-null, so the subclass must
     * pass a view for every one.
     */
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final FeaturedBanner featuredBanner;
    @NonNull
    public final AppCompatImageView fuelTypeImage;
    @NonNull
    public final AppCompatTextView fuelLevelText;
    @NonNull
    public final AppCompatTextView gearText;
    /**
     * rentButton is also stored as actionButton; a listener set through either name lands on the
     * same button.
     */
    @NonNull
    public final GetirButton rentButton;
    @NonNull
    public final LinearLayout rentButtonLayout;
    @NonNull
    public final LinearLayout firstPhotoRow;
    @NonNull
    public final LinearLayout secondPhotoRow;
    @NonNull
    public final ConstraintLayout locationLayout;
    @NonNull
    public final AppCompatTextView minuteInfoText;
    @NonNull
    public final AppCompatTextView priceDescription;
    /**
     * The standard price radio button; the same object is exposed as otherOptionButton with the
     * wider CompoundButton type.
     */
    @NonNull
    public final AppCompatRadioButton standardPriceOption;
    @NonNull
    public final ConstraintLayout cardBg;
    @NonNull
    public final AppCompatTextView noPricingDescText;
    @NonNull
    public final AppCompatTextView noPricingTitleText;
    @NonNull
    public final ConstraintLayout noPricingLayout;
    /**
     * Also exposed as packageDescText.
     */
    @NonNull
    public final AppCompatTextView packageInfoText;
    @NonNull
    public final AppCompatTextView packageTitleText;
    @NonNull
    public final ConstraintLayout packageSelectLayout;
    @NonNull
    public final ConstraintLayout packageContainer;
    @NonNull
    public final LinearLayout priceInfoLayout;
    /**
     * timeList and packageList are both RecyclerViews; each needs its own adapter and layout
     * manager before it shows rows.
     */
    @NonNull
    public final RecyclerView timeList;
    @NonNull
    public final AppCompatTextView packagePriceText;
    @NonNull
    public final ConstraintLayout packageProcessLayout;
    /**
     * The package radio button; VehicleCheckedListener unchecks it through the map view model's
     * current sheet binding when the per-minute option is chosen.
     */
    @NonNull
    public final AppCompatRadioButton packagePriceOption;
    @NonNull
    public final ConstraintLayout packageCardBg;
    /**
     * Also exposed as infoLayout.
     */
    @NonNull
    public final ConstraintLayout packageSelectableLayout;
    @NonNull
    public final RecyclerView packageList;
    @NonNull
    public final ConstraintLayout photoLayout;
    @NonNull
    public final FeaturedCardBanner featuredCardBanner;
    /**
     * Also exposed as vehicleLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * leadingIcon doubles as packageNoticeIcon, and trailingIcon as timeIcon.
     */
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final TextView usageTimeText;
    /**
     * Also exposed as featuresLayout.
     */
    @NonNull
    public final ConstraintLayout showAllPackagesLayout;
    /**
     * Also exposed as packageNoticeTv.
     */
    @NonNull
    public final TextView trafficInfoText;
    @NonNull
    public final ConstraintLayout tipsLayout;
    @NonNull
    public final AppCompatTextView drivingTipsText;
    @NonNull
    public final AppCompatImageView vehicleImage;
    @NonNull
    public final AppCompatTextView vehicleNameText;
    @NonNull
    public final AppCompatTextView plateText;

    /** The same views under the names the map's sheet handlers use. */
    @NonNull
    public final View infoLayout, vehicleLayout, featuresLayout;
    /**
     * Same object as standardPriceOption; the CompoundButton type is enough to set a checked
     * listener or call setChecked.
     */
    @NonNull
    public final CompoundButton otherOptionButton;
    /**
     * packageNoticeTv is trafficInfoText and packageDescText is packageInfoText, so text set
     * through one name shows through the other.
     */
    @NonNull
    public final TextView packageNoticeTv, packageDescText;
    @NonNull
    public final AppCompatImageView packageNoticeIcon, timeIcon;
    @NonNull
    public final GetirButton actionButton;

    /**
     * Null until setMapViewModel runs; protected so that the subclass's bindings can read it.
     */
    @Nullable
    protected MapViewModel mapViewModel;

    /**
     * Null until setPriceRules is called with a value.
     */
    @Nullable
    protected PriceRulesResponse priceRules;

    /**
     * The subclass passes the views in this exact order. Many arguments share a type, so swapping
     * two of them compiles but binds the wrong view.
     */
    public VehicleDetailSheetBinding(Object bindingComponent, View root,
            AppCompatTextView distanceText, FeaturedBanner featuredBanner, AppCompatImageView fuelTypeImage,
            AppCompatTextView fuelLevelText, AppCompatTextView gearText, GetirButton rentButton,
            LinearLayout rentButtonLayout, LinearLayout firstPhotoRow, LinearLayout secondPhotoRow,
            ConstraintLayout locationLayout, AppCompatTextView minuteInfoText,
            AppCompatTextView priceDescription, AppCompatRadioButton standardPriceOption,
            ConstraintLayout cardBg, AppCompatTextView noPricingDescText,
            AppCompatTextView noPricingTitleText, ConstraintLayout noPricingLayout,
            AppCompatTextView packageInfoText, AppCompatTextView packageTitleText,
            ConstraintLayout packageSelectLayout, ConstraintLayout packageContainer,
            LinearLayout priceInfoLayout, RecyclerView timeList, AppCompatTextView packagePriceText,
            ConstraintLayout packageProcessLayout, AppCompatRadioButton packagePriceOption,
            ConstraintLayout packageCardBg, ConstraintLayout packageSelectableLayout,
            RecyclerView packageList, ConstraintLayout photoLayout, FeaturedCardBanner featuredCardBanner,
            ConstraintLayout rootLayout, NestedScrollView scrollView, AppCompatImageView leadingIcon,
            TextView headerText, AppCompatImageView trailingIcon, TextView usageTimeText,
            ConstraintLayout showAllPackagesLayout, TextView trafficInfoText, ConstraintLayout tipsLayout,
            AppCompatTextView drivingTipsText, AppCompatImageView vehicleImage,
            AppCompatTextView vehicleNameText, AppCompatTextView plateText) {
        super(bindingComponent, root, 3);
        this.distanceText = distanceText;
        this.featuredBanner = featuredBanner;
        this.fuelTypeImage = fuelTypeImage;
        this.fuelLevelText = fuelLevelText;
        this.gearText = gearText;
        this.rentButton = rentButton;
        this.rentButtonLayout = rentButtonLayout;
        this.firstPhotoRow = firstPhotoRow;
        this.secondPhotoRow = secondPhotoRow;
        this.locationLayout = locationLayout;
        this.minuteInfoText = minuteInfoText;
        this.priceDescription = priceDescription;
        this.standardPriceOption = standardPriceOption;
        this.cardBg = cardBg;
        this.noPricingDescText = noPricingDescText;
        this.noPricingTitleText = noPricingTitleText;
        this.noPricingLayout = noPricingLayout;
        this.packageInfoText = packageInfoText;
        this.packageTitleText = packageTitleText;
        this.packageSelectLayout = packageSelectLayout;
        this.packageContainer = packageContainer;
        this.priceInfoLayout = priceInfoLayout;
        this.timeList = timeList;
        this.packagePriceText = packagePriceText;
        this.packageProcessLayout = packageProcessLayout;
        this.packagePriceOption = packagePriceOption;
        this.packageCardBg = packageCardBg;
        this.packageSelectableLayout = packageSelectableLayout;
        this.packageList = packageList;
        this.photoLayout = photoLayout;
        this.featuredCardBanner = featuredCardBanner;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.leadingIcon = leadingIcon;
        this.headerText = headerText;
        this.trailingIcon = trailingIcon;
        this.usageTimeText = usageTimeText;
        this.showAllPackagesLayout = showAllPackagesLayout;
        this.trafficInfoText = trafficInfoText;
        this.tipsLayout = tipsLayout;
        this.drivingTipsText = drivingTipsText;
        this.vehicleImage = vehicleImage;
        this.vehicleNameText = vehicleNameText;
        this.plateText = plateText;
        // These nine assignments reuse views already passed in instead of taking more arguments,
        // so each alias always equals its source field.
        this.infoLayout = packageSelectableLayout;
        this.vehicleLayout = rootLayout;
        this.featuresLayout = showAllPackagesLayout;
        this.otherOptionButton = standardPriceOption;
        this.packageNoticeTv = trafficInfoText;
        this.packageDescText = packageInfoText;
        this.packageNoticeIcon = leadingIcon;
        this.timeIcon = trailingIcon;
        this.actionButton = rentButton;
    }

    public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

    public abstract void setPriceRules(@Nullable PriceRulesResponse priceRules);
}
