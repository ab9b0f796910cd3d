/*
 * Data-binding base for the payment history layout. It holds the root layout, the list, the button
 * and the toolbar views, plus a bindable view model. The views come in through the constructor
 * from a concrete subclass, which also implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class PaymentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton button;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public PaymentHistoryViewModel viewModel;
    public PaymentHistoryBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, SkyButton skyButton, Toolbar toolbar, Object obj) {
        // The arguments are the binding component, the root view and 2, the number of observable
        // local fields this binding tracks.
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.button = skyButton;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);
}
