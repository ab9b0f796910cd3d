/*
 * Runnable bound to a MapFragment whose type chooses one action. Type 0, and any value other than
 * 1 or 2, expands the registration status sheet and notifies the fragment. Type 1 hides the
 * keyboard using the fragment's root view. Type 2 collapses the drop zone sheet. The sheet
 * branches throw if the fragment has not yet assigned the matching behavior, so a runnable must
 * run only after that setup.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SheetRunnable implements Runnable {

    /**
     * Any value besides 1 and 2 behaves the same as 0, because the default branch repeats case 0.
     */
    public final int type;
    public final MapFragment owner;

    public SheetRunnable(MapFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = this.owner.registrationStatusBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The state is set before onRegistrationStatusExpanded is called, so the
                    // callback runs after the expand request.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    this.owner.onRegistrationStatusExpanded();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                View root = owner.getViewBinding().getRoot();
                // Throws if the binding's root is null instead of passing null on to hideKeyboard.
                Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                KeyboardUtils.hideKeyboard(root);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = owner.dropZoneBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Collapsed rather than hidden, so the drop zone sheet stays at its peek
                    // height.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dropZoneBottomSheetBehavior");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = owner.registrationStatusBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    owner.onRegistrationStatusExpanded();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                    throw null;
                }
            }
        }
    }
}
