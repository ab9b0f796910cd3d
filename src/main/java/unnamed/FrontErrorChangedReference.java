/*
 * Kotlin function reference to PreRentPhotoFragment.onFrontUploadErrorChanged taking one Boolean:
 * invoking it shows the fragment's front error image only when the value is Boolean.TRUE, and
 * hides it for false or null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FrontErrorChangedReference extends FunctionReferenceImpl implements Function1 {
  @Override
  public final Object invoke(Object o) {
    Boolean isUploadError = (Boolean) o;
    // receiver is the object passed to the constructor; it must be a PreRentPhotoFragment or this
    // cast fails.
    PreRentPhotoFragment receiver = (PreRentPhotoFragment) this.receiver;
    AppCompatImageView frontErrorIv = receiver.getViewBinding().frontErrorIv;
    Intrinsics.checkNotNullExpressionValue(frontErrorIv, "viewBinding.frontErrorIv");
    ViewUtils.setVisible(frontErrorIv, Intrinsics.areEqual(isUploadError, Boolean.TRUE));
    return Unit.INSTANCE;
  }

  public FrontErrorChangedReference(Object receiver) {
    super(1, receiver, PreRentPhotoFragment.class, "onFrontUploadErrorChanged",
        "onFrontUploadErrorChanged(Ljava/lang/Boolean;)V", 0);
  }
}
