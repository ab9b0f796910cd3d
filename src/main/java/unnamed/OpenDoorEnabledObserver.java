/*
 * Function reference bound to a PreRentPhotoFragment that updates the open-door button for each
 * Boolean it receives. When the fragment's view model restricts opening, the button is enabled
 * only for Boolean.TRUE, so null or false disable it. Otherwise the button is enabled whatever the
 * value.
 */
package unnamed;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDoorEnabledObserver extends FunctionReference implements Function1 {
    public OpenDoorEnabledObserver(Object obj) {
        // The object passed here becomes the receiver, which invoke casts back to the fragment.
        super(1, obj, PreRentPhotoFragment.class, "onOpenDoorEnabledChanged", "onOpenDoorEnabledChanged(Ljava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean bool = (Boolean) p0;
        PreRentPhotoFragment preRentPhotoFragment = (PreRentPhotoFragment) this.receiver;
        if (preRentPhotoFragment.getViewModel().isOpenDoorRestricted()) {
            preRentPhotoFragment.getBinding().openDoorBtn.setButtonEnabled(Intrinsics.areEqual(bool, Boolean.TRUE));
        } else {
            preRentPhotoFragment.getBinding().openDoorBtn.setButtonEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
