/*
 * Finishes the activity hosting a login fragment once login completes, returning the received
 * bundle as the activity result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements FacebookLoginManager.LoginCallback {
    public final FacebookLoginHandler fragment;

    public LoginResultCallback(FacebookLoginHandler facebookLoginHandler) {
        this.fragment = facebookLoginHandler;
    }

    @Override
    public final void onCompleted(Bundle bundle, FacebookException error) {
        int requestCode = FacebookLoginHandler.REQUEST_CODE;
        Fragment handler = this.fragment;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Activity activity = handler.getActivity();
        // A fragment no longer attached has no activity, and then the callback does nothing.
        if (activity != null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK; a null bundle was replaced with an empty one, so the
            // intent gets extras even then.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
