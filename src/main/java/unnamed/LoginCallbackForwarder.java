/*
 * Relays a finished Facebook login, with its result bundle and any error, to the
 * FacebookLoginHandler given at construction.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public final class LoginCallbackForwarder implements FacebookLoginManager.LoginCallback {
    public final FacebookLoginHandler owner;

    @Override
    public final void onComplete(Bundle bundle, FacebookException e) {
        int i = FacebookLoginHandler.REQUEST_CODE;
        FacebookLoginHandler facebookLoginHandler = this.owner;
        Intrinsics.checkNotNullParameter(facebookLoginHandler, "this$0");
        // Both arguments pass through unchanged, so a null bundle or a null exception reaches
        // handleResult as null.
        facebookLoginHandler.handleResult(bundle, e);
    }

    public LoginCallbackForwarder(FacebookLoginHandler facebookLoginHandler) {
        this.owner = facebookLoginHandler;
    }
}
