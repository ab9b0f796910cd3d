/*
 * Function reference bound to a BaseFragment that turns each BaseViewEvent from the view model's
 * event stream into an error toast. For UserNotFound it also schedules, on the main looper,
 * clearing stored auth and switching to PreLoginActivity. An ErrorMessage shows its own text,
 * other events do nothing, and every call returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.allenia.moov.ui.prelogin.PreLoginActivity;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.toast.ToastBar;
import com.allenia.moov.ui.widget.toast.ToastView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEventObserver extends FunctionReference implements Function1 {

    public ViewEventObserver(Object receiver) {
        // Arity 1 with the fragment as receiver; the name and JVM signature describe onViewEvent
        // for the reference's identity.
        super(1, receiver, BaseFragment.class, "onViewEvent", "onViewEvent(Lcom/allenia/moov/core/BaseViewEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        BaseViewEvent event = (BaseViewEvent) p1;
        Intrinsics.checkNotNullParameter(event, "p0");
        BaseFragment fragment = (BaseFragment) this.receiver;
        // The parameterless events are singletons compared by equality, so each branch matches one
        // INSTANCE.
        if (Intrinsics.areEqual(event, BaseViewEvent.UserNotFound.INSTANCE)) {
            fragment.showErrorToast(R.string.user_not_found_error);
            Handler handler = new Handler(Looper.getMainLooper());
            // The user is signed out and the pre-login screen opens (unless the fragment left).
            Runnable runnable = () -> {
                Activity activity = fragment.getActivity();
                // If the fragment has been detached by the time the runnable runs, the activity is
                // null and nothing happens.
                if (activity != null) {
                    new AppPreferences(activity).clearAuth();
                    fragment.startActivity(new Intent(activity, PreLoginActivity.class));
                    activity.finish();
                }
            };
            // 2 * 1000 gives 2000 ms, so the error toast can show before the activity finishes.
            handler.postDelayed(runnable, 2*1000L);
        } else if (Intrinsics.areEqual(event, BaseViewEvent.SomethingWentWrong.INSTANCE)) {
            fragment.showErrorToast(R.string.something_went_wrong);
        } else if (Intrinsics.areEqual(event, BaseViewEvent.ConnectivityError.INSTANCE)) {
            fragment.showErrorToast(R.string.connectivity_error);
        } else if (Intrinsics.areEqual(event, BaseViewEvent.NotFound.INSTANCE)) {
            // NotFound reuses the user-not-found text but does not sign the user out.
            fragment.showErrorToast(R.string.user_not_found_error);
        } else if (Intrinsics.areEqual(event, BaseViewEvent.ServerNotFound.INSTANCE)) {
            fragment.showErrorToast(R.string.internal_server_not_found);
        } else if (event instanceof BaseViewEvent.ErrorMessage) {
            String error = ((BaseViewEvent.ErrorMessage) event).message;
            Intrinsics.checkNotNullParameter(error, "error");

            FragmentActivity fragmentActivity = fragment.getActivity();
            // Same AppCompatActivity requirement as showErrorToast, but it shows the server's raw
            // message instead of a string resource.
            if (fragmentActivity instanceof AppCompatActivity) {
                ToastBar.Companion.show((AppCompatActivity) fragmentActivity,
                        ToastView.Type.ERROR, error, null, null, null, null, Boolean.TRUE, null)
                        .show();
            }
        }
        return Unit.INSTANCE;
    }
}
