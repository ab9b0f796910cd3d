/*
 * Holds typed references to a layout's four views, a text input, a submit button, a progress bar
 * and a list, and the bound CancelRentViewModel. A concrete data-binding subclass passes the views
 * to the constructor by position and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText reasonInput;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not final, and the constructor leaves it null; setViewModel accepts null as well, so readers
     * must allow for a missing model.
     */
    @Bindable
    public CancelRentViewModel mViewModel;

    public BindingBase(Object _bindingComponent, View _root, AppCompatEditText reasonInput, SkyButton submitButton,
            ProgressBar progressBar, RecyclerView recyclerView) {
        // The third argument is ViewDataBinding's count of locally observed fields, which sizes
        // the table it uses to track observables. It counts observed values, not the view fields
        // stored below.
        super(_bindingComponent, _root, 4);
        this.reasonInput = reasonInput;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CancelRentViewModel viewModel);
}
