/*
 * Kotlin callback with no arguments, tied to one PreLoginActivity. When invoked, it opens the deep
 * link web view only if the activity's destination is DEEP_LINK_WEBVIEW, and it returns Unit
 * either way.
 */
package unnamed;

import com.allenia.moov.ui.prelogin.PreLoginActivity;
import com.allenia.moov.ui.prelogin.PreLoginDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreLoginDeepLinkAction extends Lambda implements Function0 {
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
        super(0);
        this.activity = preLoginActivity;
    }
}
