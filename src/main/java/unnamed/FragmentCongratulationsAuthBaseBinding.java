/*
 * Abstract base for the congratulations binding. It holds the description text view and the
 * bindable view model, and leaves setting the model to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsViewModel;

/** The views of fragment_congratulations_auth (CongratulationsAuthFragment). */
public abstract class FragmentCongratulationsAuthBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionText;

    @Bindable
    @Nullable
    protected CongratulationsViewModel viewModel;

    @Nullable
    public CongratulationsViewModel getViewModel() {
        return viewModel;
    }

    protected FragmentCongratulationsAuthBaseBinding(View root, AppCompatTextView descriptionText, Object component) {
        // 0 is the number of observed fields: this base registers none itself.
        super(component, root, 0);
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable CongratulationsViewModel viewModel);
}
