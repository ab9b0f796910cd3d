package unnamed;

import com.allenia.moov.ui.prelogin.PreLoginActivity;
import com.allenia.moov.ui.prelogin.PreLoginDestination;

/**
 * Callback that opens the deep-link web view only when the pre-login screen was started for that
 * destination; otherwise it does nothing.
 */
public final class PreLoginDeepLinkAction extends Lambda implements ResultSupplier {
    public final PreLoginActivity activity;

    @Override
    public final Object invoke() {
        PreLoginActivity preLoginActivity = this.activity;
        if (preLoginActivity.destination == PreLoginDestination.DEEP_LINK_WEBVIEW) {
            preLoginActivity.openDeepLinkWebView();
        }
        return Unit.INSTANCE;
    }

    public PreLoginDeepLinkAction(PreLoginActivity preLoginActivity) {
        // Arity 0: the callback takes no arguments.
        super(0);
        this.activity = preLoginActivity;
    }
}
