/*
 * Declares the account screen's three views and its view model variable. Every value given to
 * setViewModel is handed to setModel, which the subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.account.AccountViewModel;

/** The views of fragment_account (AccountFragment): the account's rows and the loading bar. */
public abstract class AccountBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    @Nullable
    protected AccountViewModel viewModel;

    protected AccountBindingBase(Object component, View root, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout rootLayout) {
        // One observed field, which this base leaves for the subclass to register.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to setModel, so both names reach the same subclass code; null is passed on as
     * well.
     */
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        setModel(viewModel);
    }

    public abstract void setModel(@Nullable AccountViewModel model);
}
