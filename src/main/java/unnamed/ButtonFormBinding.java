/*
 * Abstract data-binding base that keeps the button, the input field and the container as final
 * view fields, plus a bindable view model set through setViewModel.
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

/**
 * Data-binding layout with a button, an input and a container, bound to a ApproveEmailViewModel.
 */
public abstract class ButtonFormBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton button;

    @Bindable
    public ApproveEmailViewModel viewModel;

    @NonNull
    public final ErrorEditText input;

    @NonNull
    public final ConstraintLayout container;

    public abstract void setViewModel(@Nullable ApproveEmailViewModel viewModel);

    public ButtonFormBinding(Object obj, View view, SkyButton skyButton, ErrorEditText errorEditText, ConstraintLayout constraintLayout) {
        // 3 is handed to ViewDataBinding as the number of observable local fields this binding
        // tracks.
        super(obj, view, 3);
        this.button = skyButton;
        this.input = errorEditText;
        this.container = constraintLayout;
    }
}
