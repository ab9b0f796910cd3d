package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;

public final class FrontErrorChangedReference extends MemberFunctionReference implements SingleArgFunction {
  @Override
  public final Object invoke(Object o) {
    Boolean isUploadError = (Boolean) o;
    BaseFragment receiver = (PreRentPhotoFragment) this.receiver;
    AppCompatImageView frontErrorIv = ((FragmentPreRentPhotoBinding) receiver.getViewBinding()).frontErrorIv;
    RuntimeChecks.checkNotNullValue(frontErrorIv, "viewBinding.frontErrorIv");
    // Only Boolean.TRUE shows the icon; false and null hide it.
    ViewExt.setVisible(frontErrorIv, RuntimeChecks.areEqual(isUploadError, Boolean.TRUE));
    return UnitValue.INSTANCE;
  }

  public FrontErrorChangedReference(Object receiver) {
    // Arity 1, naming PreRentPhotoFragment.onFrontUploadErrorChanged(Boolean) by its JVM
    // signature.
    super(1, receiver, PreRentPhotoFragment.class, "onFrontUploadErrorChanged",
        "onFrontUploadErrorChanged(Ljava/lang/Boolean;)V", 0);
  }
}
