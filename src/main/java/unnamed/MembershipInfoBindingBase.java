/*
 * Abstract binding for the membership info layout: it stores the list and its container, and keeps
 * the bindable view model, which the concrete subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.membership_info.MembershipInfoViewModel;

/** The views of fragment_membership_info (MembershipInfoFragment): the list of registration steps. */
public abstract class MembershipInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;

    @Bindable
    @Nullable
    protected MembershipInfoViewModel viewModel;

    protected MembershipInfoBindingBase(Object component, View root, RecyclerView recyclerView, ConstraintLayout container) {
        // 1 is passed as ViewDataBinding's local field count.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Nullable
    public MembershipInfoViewModel getViewModel() {
        // Returns null until a model has been stored.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MembershipInfoViewModel viewModel);
}
