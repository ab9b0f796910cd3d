/*
 * Abstract data-binding base for the view_raf_banner layout. It holds the title text view, three
 * constraint layouts and a bindable rafResponse, and leaves setRaf to the generated subclass that
 * inflate obtains through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.allenia.moov.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RafResponse;

public abstract class RafFragmentBinding extends ViewDataBinding {
    

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public RafResponse rafResponse;



    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    /**
     * Passed to ViewDataBinding as the local field count, so this binding tracks no observable
     * fields.
     */
    public static final int NO_FLAGS = 0;

    public RafFragmentBinding(Object _bindingComponent,
                                 View _root,
                                 AppCompatTextView titleText,
                                 ConstraintLayout firstLayout,
                                 ConstraintLayout secondLayout,
                                 ConstraintLayout thirdLayout) {
        super( _bindingComponent, _root, NO_FLAGS);
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    public abstract void setRaf(@Nullable RafResponse raf);

    /**
     * The object returned is whatever binding DataBindingUtil creates for view_raf_banner; if that
     * is not a RafFragmentBinding, the implicit cast throws ClassCastException.
     */
    @NonNull
    public static RafFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_raf_banner, root, attachToRoot);
    }

    
}
