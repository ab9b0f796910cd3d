/*
 * Bound function reference that passes a back-photo upload error flag to a PreRentPhotoFragment's
 * error icon. invoke() shows the back error icon only when the flag is Boolean.TRUE; null or false
 * hides it.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreRentBackErrorAdapter extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(final Object backUploadError) {
        final Boolean isBackUploadError = (Boolean) backUploadError;
        // The fragment is the receiver bound in the constructor, so each adapter updates the
        // binding of that one fragment.
        final FragmentPrerentPhotoBinding viewBinding = ((PreRentPhotoFragment) this.receiver).getBinding();
        final AppCompatImageView backErrorIv = viewBinding.backErrorIv;
        Intrinsics.checkNotNullExpressionValue(backErrorIv, "viewBinding.backErrorIv");
        ViewUtils.setVisible(backErrorIv, Intrinsics.areEqual(isBackUploadError, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public PreRentBackErrorAdapter(final Object receiver) {
        // Arity 1, the owner class, name and JVM signature let the Kotlin runtime compare and
        // describe this reference as onBackUploadErrorChanged.
        super(1, receiver, PreRentPhotoFragment.class, "onBackUploadErrorChanged", "onBackUploadErrorChanged(Ljava/lang/Boolean;)V", 0);
    }
}
