package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.allenia.moov.R;

/**
 * The views of view_common_lottie_dialog, LottieDialog's animation and message layout.
 */
public final class LottieDialogBinding {
    @NonNull
    public final View root;
    @NonNull
    public final FrameLayout lottieContainer;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatTextView messageText;

    private LottieDialogBinding(View root) {
        this.root = root;
        this.lottieContainer = root.findViewById(R.id.lottie_container);
        this.lottieView = root.findViewById(R.id.lottie_view);
        this.messageText = root.findViewById(R.id.message_text);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LottieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new LottieDialogBinding(inflater.inflate(R.layout.view_common_lottie_dialog, parent, attachToParent));
    }
}
