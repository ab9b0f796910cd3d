/*
 * Abstract binding base for the common Lottie dialog layout: a container, the animation view and
 * the message text beneath it. Its static inflate methods return that layout's generated binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allenia.moov.R;

/**
 * The views of LottieDialog's animation over a message (view_common_lottie_dialog); ViewCommonLottieDialogBinding binds them.
 */
public abstract class LottieDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout lottieContainer;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatTextView messageText;

    protected LottieDialogBinding(Object component, View root, FrameLayout lottieContainer, LottieAnimationView lottieView,
            AppCompatTextView messageText) {
        // No observable fields are watched.
        super(component, root, 0);
        this.lottieContainer = lottieContainer;
        this.lottieView = lottieView;
        this.messageText = messageText;
    }

    @NonNull
    public static LottieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class generated for this layout and returns it as
        // this base type.
        return DataBindingUtil.inflate(inflater, R.layout.view_common_lottie_dialog, root, attachToRoot);
    }

    @NonNull
    public static LottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses no parent and does not attach, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }
}
