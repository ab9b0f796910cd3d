/*
 * Runnable that carries an integer action id and an untyped target, and dispatches on that id when
 * run. This lets one class stand for several small deferred tasks. The caller must pair each id
 * with a target of the type its branch casts to, or run throws ClassCastException. Ids 0 to 6 each
 * have their own branch, and any other id falls to the scroll branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.ViewKt;
import androidx.navigation.fragment.FragmentKt;

import com.allenia.moov.ui.auth.otp.OtpFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.prelogin.PreLoginActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {

    public final int actionId;

    public final Object target;

    public DeferredActionRunnable(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                // Ids 0 and 1 only hand the target to the static helper named here.
                Carousel.a((Carousel) target);
                return;
            case 1:
                ViewKt.a((Function0) target);
                return;
            case 2:
                GuardedTask guardedTask = (GuardedTask) target;
                GuardedTask.Companion companion = GuardedTask.Companion;
                // Skips the task entirely while the guard reports GuardedTask as crashing. Any
                // Throwable from perform is passed to the guard instead of propagating out of run.
                if (ExceptionGuard.isCrashing(GuardedTask.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(guardedTask, "this$0");
                    guardedTask.perform();
                    return;
                } catch (Throwable throwable) {
                    ExceptionGuard.handleThrowable(GuardedTask.class, throwable);
                    return;
                }
            case 3:
                // Delegates to the static run method of DeferredUpdate.
                DeferredUpdate.run((DeferredUpdate) target);
                return;
            case 4:
                com.google.maps.android.clustering.view.a.i handler = (com.google.maps.android.clustering.view.a.i) target;
                int handlerState = com.google.maps.android.clustering.view.a.i.d;
                // Only posts message 1 to the target; the static field read above is not used.
                handler.sendEmptyMessage(1);
                return;
            case 5:
                BaseFragment baseFragment = (BaseFragment) target;
                int baseDefault = BaseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Activity activity = baseFragment.getActivity();
                // Does nothing if the fragment is detached. Otherwise it clears stored auth before
                // launching PreLoginActivity, then finishes the current activity so it does not
                // stay on the back stack.
                if (activity != null) {
                    new AppPreferences(activity).clearAuth();
                    baseFragment.startActivity(new Intent(activity, (Class<?>) PreLoginActivity.class));
                    activity.finish();
                    return;
                }
                return;
            case 6:
                OtpFragment otpFragment = (OtpFragment) target;
                int otpDefault = OtpFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Pops the navigation stack one level from the OTP screen.
                FragmentKt.findNavController(otpFragment).navigateUp();
                return;
            default:
                BaseBindingFragment baseBindingFragment = (DamagePhotosPreviewFragment) target;
                int defaultSide = DamagePhotosPreviewFragment.defaultSide;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                DamagePhotosPreviewBinding damagePhotosPreviewBinding = (DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding();
                // Takes the last child of the scroll layout; the layout must have at least one
                // child, or getChildAt returns null and the non-null check throws.
                int childCount = ((DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding()).mainscrolllyt.getChildCount() - 1;
                View childAt = damagePhotosPreviewBinding.mainscrolllyt.getChildAt(childCount);
                Intrinsics.checkNotNullExpressionValue(childAt, "viewBinding.mainscrollly…scrolllyt.childCount - 1)");
                int paddingBottom = childAt.getBottom() + ((DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding()).mainscrolllyt.getPaddingBottom();
                int scrollY = ((DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding()).mainscrolllyt.getScrollY();
                int height = paddingBottom - ((DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding()).mainscrolllyt.getHeight();
                ((DamagePhotosPreviewBinding) baseBindingFragment.getViewBinding()).mainscrolllyt.smoothScrollBy(0, height - scrollY);
                return;
        }
    }
}
