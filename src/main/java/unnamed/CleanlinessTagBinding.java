/*
 * Base data-binding class for a single cleanliness tag row. It exposes the row's title text view
 * and the bound tag model. Generated subclasses implement both setters, which assign the tag and
 * the cleanliness view model and update the view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

public abstract class CleanlinessTagBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The tag shown in the row, written through setCleanlinessTag. It may be null.
     */
    @Bindable
    public CleanlinessTagResponse.CleanlinessTagModel mCleanlinessTag;

    public abstract void setCleanlinessTag(@Nullable CleanlinessTagResponse.CleanlinessTagModel cleanlinessTag);

    public abstract void setViewModel(@Nullable CleanlinessViewModel viewModel);

    public CleanlinessTagBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        // The 0 passed here is ViewDataBinding's count of observable local fields, so this binding
        // tracks none of its own.
        super(obj, view, 0);
        this.titleView = appCompatTextView;
    }
}
