/*
 * Bound function reference to a PreRentPhotoFragment's onLeftUploadErrorChanged handler: each call
 * takes a Boolean and shows the fragment's left error icon only when it is TRUE, hiding it for
 * false or null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreRentPhotoLeftErrorReference extends FunctionReference implements Function1 {
    public PreRentPhotoLeftErrorReference(Object receiver) {
        // Arity 1, the bound fragment, and the owner, name and JVM signature that identify the
        // referenced method for equality and reflection.
        super(1, receiver, PreRentPhotoFragment.class, "onLeftUploadErrorChanged", "onLeftUploadErrorChanged(Ljava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean hasError = (Boolean) p0;
        PreRentPhotoFragment fragment = (PreRentPhotoFragment) this.receiver;
        AppCompatImageView leftErrorIv = fragment.getViewBinding().leftErrorIv;
        // Throws NullPointerException if the binding's leftErrorIv is null.
        Intrinsics.checkNotNullExpressionValue(leftErrorIv, "viewBinding.leftErrorIv");
        ViewUtils.setVisible(leftErrorIv, Intrinsics.areEqual(hasError, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
