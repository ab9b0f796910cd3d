/*
 * Abstract data binding base for the start-rent summary: a concrete subclass passes the two views
 * in through the constructor and implements setViewModel, which feeds the bindable viewModel
 * field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.SkyButton;

/**
 * The bound views of the start-rent summary (fragment_start_rental_summary): its action button on
 * the root layout, and the view model the button reports to.
 */
public abstract class RentCarSummaryBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public ResultLiveDataViewModel viewModel;

    protected RentCarSummaryBinding(Object bindingComponent, View root, SkyButton actionButton, ConstraintLayout rootLayout) {
        // The zero tells ViewDataBinding that this layout watches no observable fields, so new
        // values reach the views only through setters and rebinds.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable ResultLiveDataViewModel viewModel);
}
