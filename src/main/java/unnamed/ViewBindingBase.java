/*
 * Declares the two total-price texts of the balance detail layout and a bindable
 * BalanceDetailViewModel that a subclass sets and renders.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the balance detail screen (fragment_balance_detail): the rent's total, as an amount
 * and as its value. FragmentBalanceDetailBinding binds the layout.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView totalPriceTextView;
    @NonNull
    public final AppCompatTextView totalPriceValueTextView;

    @Bindable
    public BalanceDetailViewModel viewModel;

    protected ViewBindingBase(@Nullable Object bindingComponent, View root, AppCompatTextView totalPriceTextView,
                              AppCompatTextView totalPriceValueTextView) {
        // The 2 is the number of observable field slots a subclass can register.
        super(bindingComponent, root, 2);
        this.totalPriceTextView = totalPriceTextView;
        this.totalPriceValueTextView = totalPriceValueTextView;
    }

    public abstract void setViewModel(@Nullable BalanceDetailViewModel viewModel);
}
