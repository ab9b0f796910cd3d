/*
 * Abstract data-binding base for a rent-state summary row. It holds four text views, the row's
 * ConstraintLayout and a bindable summary item. Subclasses must implement setSummary and
 * setDetails, which receive the row's item and the car-rental summary view model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.data.RentStateSummaryItem;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;

public abstract class RentStateSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public RentStateSummaryItem summary;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView statusText;

    static {
        // DEFAULT_VALUE is assigned here once and stays 0.
        DEFAULT_VALUE = 0;
    }

    public abstract void setDetails(@Nullable CarRentalSummaryViewModel viewModel);

    public abstract void setSummary(@Nullable RentStateSummaryItem rentStateSummaryItem);

    /**
     * The parameter order differs from the field declarations. Positions matter, and dataText ends
     * up in dateText.
     */
    public RentStateSummaryBinding(Object obj, View view, AppCompatTextView statusText, ConstraintLayout rootLayout,
                                   AppCompatTextView amountText, AppCompatTextView dataText, AppCompatTextView priceText) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super(obj, view, 0);
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.dateText = dataText;
        this.priceText = priceText;
    }
}
