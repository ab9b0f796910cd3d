/*
 * Acts as a Kotlin function reference to the fragment's onViewEvent, bound to one
 * PreRentPhotoFragment held as receiver, and dispatches each incoming action by type. An
 * OpenCameraEvent navigates to the camera destination with the vehicle side's enum name as the
 * vehicle_side argument. An OpenOptionalCameraEvent records the side on the fragment, then checks
 * the camera permissions and either requests them or opens the optional camera. Any other action
 * type falls through with no effect. Every call returns Unit, as Function1 requires.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.navigation.fragment.FragmentKt;

import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PrerentPhotoAction;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PreRentPhotoViewEventHandler
        extends FunctionReferenceImpl
        implements Function1 {
    @Override
    public final Object invoke(Object event) {
        PrerentPhotoAction action = (PrerentPhotoAction) event;
        Intrinsics.checkNotNullParameter(action, "p0");
        PreRentPhotoFragment preRentPhotoFragment = (PreRentPhotoFragment) this.receiver;
        // Calling getClass() here throws NullPointerException at once if the bound receiver is
        // null.
        preRentPhotoFragment.getClass();

        if (action instanceof PrerentPhotoAction.OpenCameraEvent) {
            VehicleSide vehicleSide = ((PrerentPhotoAction.OpenCameraEvent) action).side;
            PreRentPhotoToCameraDirections preRentPhotoToCameraDirections = new PreRentPhotoToCameraDirections(vehicleSide.name());

            String name = vehicleSide.name();
            if (name == null) {
                throw new IllegalArgumentException("Argument \"vehicle_side\" is marked as non-null but was passed a null value.");
            }
            preRentPhotoToCameraDirections.arguments.put("vehicle_side", name);

            FragmentKt.findNavController(preRentPhotoFragment).navigate(preRentPhotoToCameraDirections);

        } else if (action instanceof PrerentPhotoAction.OpenOptionalCameraEvent) {
            preRentPhotoFragment.setCameraSide(((PrerentPhotoAction.OpenOptionalCameraEvent) action).side.name());
            List<String> list = PermissionUtils.requiredPermissions;
            Context requireContext = preRentPhotoFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            boolean allPermissionGranted = PermissionUtils.hasPermissions(requireContext, PermissionUtils.cameraPermissions);
            if (!allPermissionGranted) {
                // Below API level 33 the legacy Fragment.requestPermissions call is used with
                // request code 3. From API level 33 on, the fragment's permission launcher is used
                // instead.
                if (Build.VERSION.SDK_INT < 33) {
                    preRentPhotoFragment.requestPermissions((String[]) PermissionUtils.cameraPermissions.toArray(new String[0]), 3);
                } else {
                    preRentPhotoFragment.getPermissionLauncher().launch(PermissionUtils.cameraPermissions.toArray(new String[0]));
                }
            }
            // When permissions were missing, this branch does not open the camera; the permission
            // request above is the only effect of this call.
            if (allPermissionGranted) {
                preRentPhotoFragment.openOptionalCamera();
            }
        }

        return Unit.INSTANCE;
    }

    public PreRentPhotoViewEventHandler(Object receiver) {
        // The arguments give arity 1, the bound receiver, the owning class, the method name and
        // its JVM signature, so the reference describes PreRentPhotoFragment.onViewEvent.
        super(1, receiver, PreRentPhotoFragment.class, "onViewEvent", "onViewEvent(Lcom/allenia/moov/ui/start_rent_flow/prerent_photo/PreRentPhotoViewEvent;)V", 0);
    }
}
