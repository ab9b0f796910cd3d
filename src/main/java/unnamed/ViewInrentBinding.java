/*
 * Base binding of the running-rent sheet. It holds the title, the action button, the return
 * address layout and the end date and time views, plus the featured car image and banner, and the
 * package remaining, package end date and package details views. It also holds the rent and minute
 * prices, the plate text, the root layout and the scroll view. A subclass fills these from the
 * MapViewModel and the PriceRulesResponse given through the two abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of the sheet of the running rent: the car, the package left and the end button.
 */
public abstract class ViewInrentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final ConstraintLayout returnAddressLayout;
    @NonNull
    public final AppCompatTextView endTimeTextView;
    @NonNull
    public final AppCompatTextView endDateTextView;
    @NonNull
    public final AppCompatImageView featuredCarImageView;
    @NonNull
    public final AppCompatTextView packageRemainingView;
    @NonNull
    public final AppCompatTextView packageEndDateTextView;
    @NonNull
    public final ConstraintLayout packageDetailsLayout;
    @NonNull
    public final AppCompatTextView rentPriceTextView;
    @NonNull
    public final AppCompatTextView minutePriceTextView;
    @NonNull
    public final AppCompatTextView plateTextView;
    @NonNull
    public final FeaturedCardBanner featuredCardBanner;
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The sheet's root under the name the rent-state handling uses. */
    public final ConstraintLayout rentViewRoot;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both models are public and nullable, so the subclass's binding code must cope with either
     * being unset.
     */
    @Nullable
    public MapViewModel mViewModel;

    @Nullable
    public PriceRulesResponse priceRule;

    public ViewInrentBinding(Object bindingComponent, View root, AppCompatTextView titleTextView,
            SkyButton actionButton, ConstraintLayout returnAddressLayout, AppCompatTextView endTimeTextView,
            AppCompatTextView endDateTextView, AppCompatImageView featuredCarImageView,
            AppCompatTextView packageRemainingView, AppCompatTextView packageEndDateTextView,
            ConstraintLayout packageDetailsLayout, AppCompatTextView rentPriceTextView,
            AppCompatTextView minutePriceTextView, AppCompatTextView plateTextView,
            FeaturedCardBanner featuredCardBanner, ConstraintLayout rootLayout, NestedScrollView scrollView) {
        // 6 is the number of observable fields the subclass may watch, and a change in any of them
        // can trigger a rebind.
        super(bindingComponent, root, 6);
        this.titleTextView = titleTextView;
        this.actionButton = actionButton;
        this.returnAddressLayout = returnAddressLayout;
        this.endTimeTextView = endTimeTextView;
        this.endDateTextView = endDateTextView;
        this.featuredCarImageView = featuredCarImageView;
        this.packageRemainingView = packageRemainingView;
        this.packageEndDateTextView = packageEndDateTextView;
        this.packageDetailsLayout = packageDetailsLayout;
        this.rentPriceTextView = rentPriceTextView;
        this.minutePriceTextView = minutePriceTextView;
        this.plateTextView = plateTextView;
        this.featuredCardBanner = featuredCardBanner;
        this.rootLayout = rootLayout;
        // rentViewRoot is the same object as rootLayout, so a change made through either name
        // reaches the one root layout.
        this.rentViewRoot = rootLayout;
        this.scrollView = scrollView;
    }

    /**
     * Left abstract: the subclass decides which views depend on the map model and how a new one is
     * bound.
     */
    public abstract void setViewModel(@Nullable MapViewModel mViewModel);

    /**
     * The price rule is set the same way, through the subclass, which decides which price views it
     * feeds.
     */
    public abstract void setPriceRule(@Nullable PriceRulesResponse priceRule);
}
