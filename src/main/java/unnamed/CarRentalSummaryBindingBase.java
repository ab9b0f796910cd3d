/*
 * Holds the rent summary screen's views and the view model they show. A concrete binding for the
 * layout passes every view into the constructor and implements setViewModel to refresh them. The
 * view fields are final and set once at construction. viewModel is the one bindable value, and
 * setViewModel is the only declared way to change it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;
import com.allenia.moov.ui.widget.DriveScore;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the rental summary (fragment_car_rental_summary): duration, distance, fuel, the
 * rent's lines, its base price, discount and total, the drive score and the button that goes on
 * to the rating. FragmentCarRentalSummaryBinding binds the layout.
 */
public abstract class CarRentalSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView totalPriceText;
    @NonNull
    public final DriveScore driverScoreView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SkyButton confirmButton;
    @NonNull
    public final AppCompatTextView extraChargesText;
    @NonNull
    public final Toolbar footer;
    @NonNull
    public final AppCompatTextView fuelLevelText;
    @NonNull
    public final AppCompatTextView rentDurationText;
    @NonNull
    public final AppCompatTextView extraChargesTotalText;
    @NonNull
    public final AppCompatTextView basePriceText;
    @NonNull
    public final AppCompatTextView rentDistanceText;

    /**
     * The slot the layout's expressions read. Writing this public field directly runs no code, so
     * nothing would redraw; setViewModel is the declared path.
     */
    @Bindable
    public CarRentalSummaryViewModel viewModel;

    /**
     * Each view is kept as passed in. The NonNull marks on the fields depend on the caller handing
     * in real views, because nothing here checks them.
     */
    protected CarRentalSummaryBindingBase(@Nullable Object bindingComponent, View root, LinearLayout contentLayout,
                                          AppCompatTextView totalPriceText, DriveScore driverScoreView,
                                          RecyclerView recyclerView, SkyButton confirmButton,
                                          AppCompatTextView extraChargesText, Toolbar footer,
                                          AppCompatTextView fuelLevelText, AppCompatTextView rentDurationText,
                                          AppCompatTextView extraChargesTotalText, AppCompatTextView basePriceText,
                                          AppCompatTextView rentDistanceText) {
        // The 8 tells ViewDataBinding how many observable slots, numbered 0 to 7, this binding may
        // register to watch.
        super(bindingComponent, root, 8);
        this.contentLayout = contentLayout;
        this.totalPriceText = totalPriceText;
        this.driverScoreView = driverScoreView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.extraChargesText = extraChargesText;
        this.footer = footer;
        this.fuelLevelText = fuelLevelText;
        this.rentDurationText = rentDurationText;
        this.extraChargesTotalText = extraChargesTotalText;
        this.basePriceText = basePriceText;
        this.rentDistanceText = rentDistanceText;
    }

    /**
     * Null is accepted; it clears the model and leaves the layout's expressions at their null
     * defaults.
     */
    public abstract void setViewModel(@Nullable CarRentalSummaryViewModel viewModel);
}
