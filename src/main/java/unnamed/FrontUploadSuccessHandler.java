/*
 * Wraps a fragment method as a one-argument Kotlin function. Each call receives the front photo
 * upload result and sets the front progress bar and the success icon on the fragment's binding to
 * opposite visibility flags.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class FrontUploadSuccessHandler extends FunctionReference implements Function1 {

    /**
     * The object passed in becomes this.receiver and must be a PreRentPhotoFragment, because
     * invoke casts it. The name and signature strings describe the referenced method.
     */
    public FrontUploadSuccessHandler(final Object function) {
        super(1, function, PreRentPhotoFragment.class, "onFrontUploadIsSuccessChanged",
                "onFrontUploadIsSuccessChanged(Ljava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(final Object p) {
        final Boolean isSuccess = (Boolean)p;
        final PreRentPhotoFragment fragment = (PreRentPhotoFragment)this.receiver;
        final FragmentPrerentPhotoBinding viewBinding = fragment.getBinding();
        final ProgressBar frontProgressbar = viewBinding.frontProgressbar;
        Intrinsics.checkNotNullExpressionValue(frontProgressbar, "viewBinding.frontProgressbar");
        // areEqual against Boolean.TRUE treats null like FALSE. Both null and FALSE give the
        // progress bar true and the icon false, and only TRUE reverses them.
        ViewUtils.setVisible(frontProgressbar, !Intrinsics.areEqual(isSuccess, Boolean.TRUE));
        final AppCompatImageView frontSuccessIv  = viewBinding.frontSuccessIv;
        Intrinsics.checkNotNullExpressionValue(frontSuccessIv, "viewBinding.frontSuccessIv");
        ViewUtils.setVisible(frontSuccessIv, Intrinsics.areEqual(isSuccess, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
