/*
 * Base binding of the debt payment layout: six view references fixed at construction, plus a
 * bindable view model that the subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/** Base of the debt payment screen's binding (activity_debt_payment). */
public abstract class DebtPaymentBinding extends ViewDataBinding {
    @NonNull public final AppCompatButton addPaymentButton;
    @NonNull public final SkyButton payButton;
    @NonNull public final Toolbar toolbar;
    /**
     * detailView, modelView and plateView are all AppCompatTextView, so only their argument order
     * (detail, model, plate) decides which view each field gets.
     */
    @NonNull public final AppCompatTextView detailView;
    @NonNull public final AppCompatTextView modelView;
    @NonNull public final AppCompatTextView plateView;

    /**
     * This field is public and writable, but only setViewModel runs the subclass's update; a
     * direct write does not.
     */
    @Bindable
    public DebtPaymentViewModel viewModel;

    public DebtPaymentBinding(Object component, View root, AppCompatButton addPaymentButton, SkyButton payButton, Toolbar toolbar,
                              AppCompatTextView detailView, AppCompatTextView modelView, AppCompatTextView plateView) {
        // Two observed live data: the loading flag and the chosen payment method
        super(component, root, 2);
        this.addPaymentButton = addPaymentButton;
        this.payButton = payButton;
        this.toolbar = toolbar;
        this.detailView = detailView;
        this.modelView = modelView;
        this.plateView = plateView;
    }

    /**
     * Takes null, so the layout's expressions must work without a view model.
     */
    public abstract void setViewModel(@Nullable DebtPaymentViewModel viewModel);
}
