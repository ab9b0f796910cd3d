/*
 * Dialog callback that logs the user out from the profile screen. It clears stored auth, marks the
 * fragment and host activity as finished, closes the dialog, records a "logout" analytics event
 * and opens the pre-login screen in a fresh task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.allenia.moov.ui.main.profile.ProfileFragment;
import com.allenia.moov.ui.prelogin.PreLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener2 implements Callback2 {
    public final ProfileFragment fragment;

    public LogoutDialogListener2(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(LottieDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ProfileFragment profileFragment = this.fragment;
        profileFragment.getViewModel().context.clearAuth();
        Context context = profileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intent intent = PreLoginActivity.createIntent(context);
        // NEW_TASK together with CLEAR_TASK makes the pre-login activity the root of a new task
        // and drops the old back stack, so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Activity activity = profileFragment.getActivity();
        if (activity != null) {
            Intent intent2 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg_finish", true);
            profileFragment.setArguments(bundle);
            activity.setResult(Activity.RESULT_OK, intent2);
        }
        dialog.dismiss();
        Analytics.logEvent("logout");
        profileFragment.startActivity(intent);
        // requireActivity throws if the fragment is no longer attached. It runs after
        // startActivity, so the new screen is launched before the host finishes.
        profileFragment.requireActivity().finish();
    }
}
