/*
 * Abstract binding for the e-mail screen: a concrete subclass passes in the button, the
 * ErrorEditText and the root layout, and implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

/** The views of fragment_email (EmailFragment): the e-mail address and its button. */
public abstract class EmailBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton continueButton;
    @NonNull
    public final ErrorEditText emailEditText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read back by getViewModel; nothing here sets it, so it is null until a subclass stores one.
     */
    @Bindable
    @Nullable
    protected EmailViewModel mViewModel;

    protected EmailBinding(Object component, View root, SkyButton continueButton, ErrorEditText emailEditText,
            ConstraintLayout rootLayout) {
        // Three local fields are reserved in the base class's change tracking.
        super(component, root, 3);
        this.continueButton = continueButton;
        this.emailEditText = emailEditText;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public EmailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EmailViewModel viewModel);
}
