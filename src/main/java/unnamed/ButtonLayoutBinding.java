package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.allenia.moov.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding; button and layout are set once in the constructor and never null.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton button;
    @NonNull
    public final ConstraintLayout layout;

    public static final int ROOT_INDEX = 0;

    /** Inflates view_modal_close_button, the layout these views belong to. */
    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_modal_close_button, root, attachToRoot);
    }

    public ButtonLayoutBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout) {
        // Passes ROOT_INDEX, zero, as the third argument to the ViewDataBinding constructor.
        super(obj, view, ROOT_INDEX);
        this.button = appCompatImageButton;
        this.layout = constraintLayout;
    }
}
