/*
 * Wraps a fragment method reference as a one-argument Kotlin function. invoke takes a Boolean
 * upload result from the left photo and switches the fragment's left progress bar and left success
 * icon to match.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnLeftUploadSuccessChanged extends AdaptedFunctionReference implements Function1 {
    public OnLeftUploadSuccessChanged(Object receiver) {
        // The arguments are: arity 1, the fragment as receiver, its class, and the referenced
        // method's name and JVM signature. Kotlin uses these values for the reference's identity
        // and equality.
        super(1, receiver, PreRentPhotoFragment.class, "onLeftUploadIsSuccessChanged", "onLeftUploadIsSuccessChanged(Ljava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean isSuccess = (Boolean) p1;
        PreRentPhotoFragment fragment = (PreRentPhotoFragment) this.receiver;
        ProgressBar progressBar = fragment.getViewBinding().leftProgressbar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.leftProgressbar");
        // Only Boolean.TRUE counts as success. On true the progress bar hides and the icon shows.
        // On false or null the bar stays visible and the icon is hidden.
        ViewUtils.setVisible(progressBar, !Intrinsics.areEqual(isSuccess, Boolean.TRUE));
        AppCompatImageView appCompatImageView = fragment.getViewBinding().leftSuccessIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.leftSuccessIv");
        ViewUtils.setVisible(appCompatImageView, Intrinsics.areEqual(isSuccess, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
