/*
 * Routes clicks for several unrelated screens through one View.OnClickListener. The constructor
 * pairs a target object with a kind number, and onClick casts the target according to that kind
 * and runs one action on it. The caller must keep each pair consistent, since a mismatched target
 * fails with ClassCastException at click time. Kinds 0 to 6 each expect a specific target type,
 * and every other kind treats the target as a no-argument function and invokes it.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.facebook.login.DeviceAuthDialog;
import com.otaliastudios.cameraview.controls.Facing;
import com.allenia.moov.ui.auth.agreement.AgreementViewModel;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.auth.agreement.FetchUsagePermissionCoroutine;
import com.allenia.moov.ui.main.cancel.CancelRentEvent;
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment;
import com.allenia.moov.ui.widget.CameraView;
import com.allenia.moov.ui.widget.Toolbar;
import com.allenia.moov.ui.widget.toast.ToastView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; any value outside 0 to 6 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                int i2 = DeviceAuthDialog.o;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.o();
                return;
            case 1:
                AgreementsFragment agreementsFragment = (AgreementsFragment) obj;
                int i3 = AgreementsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(agreementsFragment, "this$0");
                AgreementViewModel viewModel = (AgreementViewModel) agreementsFragment.getViewModel();
                viewModel.getClass();
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared instead of running on the click itself.
                BindingAdapters.launch$default(ViewModelKt.getViewModelScope(viewModel), null, new FetchUsagePermissionCoroutine(viewModel, null), 3);
                return;
            case 2:
                CancelCameraFragment cancelCameraFragment = (CancelCameraFragment) obj;
                int i4 = CancelCameraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cancelCameraFragment, "this$0");
                CancelViewModel cancelRentViewModel = (CancelViewModel) cancelCameraFragment.getViewModel();
                CancelRentEvent.Retry retry = CancelRentEvent.Retry.INSTANCE;
                cancelRentViewModel.getClass();
                Intrinsics.checkNotNullParameter(retry, "event");
                cancelRentViewModel.navigationEvent.setValue(new Event<>(retry));
                return;
            case 3:
                CleanlinessFragment cleanlinessFragment = (CleanlinessFragment) obj;
                int i5 = CleanlinessFragment.defaultValue;
                Intrinsics.checkNotNullParameter(cleanlinessFragment, "this$0");
                ((CleanlinessViewModel) cleanlinessFragment.getViewModel()).photos.remove(0);
                cleanlinessFragment.hideCarViews();
                return;
            case 4:
                CleanlinessPhotoFragment cleanlinessPhotoFragment = (CleanlinessPhotoFragment) obj;
                int i6 = CleanlinessPhotoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cleanlinessPhotoFragment, "this$0");
                ((CleanlinessPhotoViewModel) cleanlinessPhotoFragment.getViewModel()).loading.setValue(Boolean.FALSE);
                ((CleanlinessBinding) cleanlinessPhotoFragment.getBinding()).photoPreview.getVisibility();
                return;
            case 5:
                CameraView cameraView = (CameraView) obj;
                int i7 = CameraView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraView, "this$0");
                CameraBindingBase cameraBindingBase = cameraView.binding;
                // Switches between the back and front cameras; any other facing value is left
                // unchanged.
                if (cameraBindingBase.cameraView.getFacing() == Facing.BACK) {
                    cameraBindingBase.cameraView.setFacing(Facing.FRONT);
                    return;
                } else if (cameraBindingBase.cameraView.getFacing() == Facing.FRONT) {
                    cameraBindingBase.cameraView.setFacing(Facing.BACK);
                    return;
                } else {
                    return;
                }
            case 6:
                Toolbar toolbar = (Toolbar) obj;
                int i8 = Toolbar.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                Function0<Unit> resultSupplier = toolbar.onLeftButton;
                // onLeftButton must be set before the button can be clicked, because a null
                // callback fails this check.
                Intrinsics.checkNotNull(resultSupplier);
                resultSupplier.invoke();
                return;
            default:
                // In the default branch the target is the listener itself, and it is invoked with
                // no arguments.
                Function0 listener = (Function0) obj;
                int i9 = ToastView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
        }
    }
}
