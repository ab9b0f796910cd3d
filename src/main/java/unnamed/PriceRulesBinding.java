/*
 * Abstract data-binding base for a price rules screen. It holds final references to fifteen views,
 * handed in by the generated subclass in the same order as the fields. It also declares two
 * bindable inputs, a map view model and a price rules response. The subclass implements both
 * setters and updates the views from them. Callers reach the title, price, discount, route,
 * duration and continue-button views through these public fields rather than looking them up.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class PriceRulesBinding extends ViewDataBinding {
    @Bindable
    public MapViewModel mapState;
    @NonNull
    public final AppCompatTextView priceTitleText;
    @NonNull
    public final SkyButton continueButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatImageView featureIcon;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView originText;
    @NonNull
    public final AppCompatTextView destinationText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final FeaturedCardBanner featuredBanner;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollView;

    public PriceRulesBinding(Object bindingComponent, View root, AppCompatTextView priceTitleText, SkyButton continueButton, ConstraintLayout contentLayout, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatImageView featureIcon, AppCompatTextView labelText, AppCompatTextView descriptionText, ConstraintLayout footerLayout, AppCompatTextView originText, AppCompatTextView destinationText, AppCompatTextView durationText, FeaturedCardBanner featuredBanner, ConstraintLayout bottomLayout, NestedScrollView scrollView) {
        // The 6 is ViewDataBinding's local field count, the number of observable fields whose
        // changes trigger rebinding for this layout.
        super(bindingComponent, root, 6);
        this.priceTitleText = priceTitleText;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.featureIcon = featureIcon;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.originText = originText;
        this.destinationText = destinationText;
        this.durationText = durationText;
        this.featuredBanner = featuredBanner;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
    }

    /**
     * This class declares no field for the price rules, so storing the value is left to the
     * subclass.
     */
    public abstract void setPriceRules(@Nullable PriceRulesResponse priceRules);

    public abstract void setMapState(@Nullable MapViewModel mapState);
}
