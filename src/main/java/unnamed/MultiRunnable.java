/*
 * Runnable that carries one of three deferred tasks, fixed by the constructor used: refreshing
 * gatekeepers for an app, finishing a native-app login from returned extras, or passing a config
 * value along with a consumer. The constructors store their arguments in the first, second and
 * third slots in differing orders. run reads them back by kind with matching casts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONObject;

public final class MultiRunnable implements Runnable {

    // Selects which of the bundled tasks this runnable runs.
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public MultiRunnable(Context context, String applicationId, String gateKeepersKey) {
        this.kind = 0;
        this.first = applicationId;
        this.second = context;
        this.third = gateKeepersKey;
    }

    /**
     * The request is stored in third and the extras in second, which is where case 1 reads them.
     */
    public MultiRunnable(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle extras) {
        this.kind = 1;
        this.first = handler;
        this.third = request;
        this.second = extras;
    }

    /**
     * The consumer goes in third, the key in first and the container in second, the order the
     * default case reads back.
     */
    public MultiRunnable(BiConsumer consumer, String key, ConfigContainer container) {
        this.kind = 2;
        this.third = consumer;
        this.first = key;
        this.second = container;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String applicationId = (String) obj3;
                Context context = (Context) obj2;
                String gateKeepersKey = (String) obj;
                Intrinsics.f(applicationId, "$applicationId");
                Intrinsics.f(context, "$context");
                Intrinsics.f(gateKeepersKey, "$gateKeepersKey");
                JSONObject gateKeepers = GateKeepersManager.fetchGateKeepers();
                // An empty response is neither parsed nor saved and leaves lastFetchTime alone,
                // but callbacks are still notified and the loading flag is still cleared.
                if (gateKeepers.length() != 0) {
                    GateKeepersManager.parseGateKeepers(applicationId, gateKeepers);
                    // Saved under gateKeepersKey in a private preferences file; apply writes
                    // asynchronously.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gateKeepersKey, gateKeepers.toString()).apply();
                    GateKeepersManager.lastFetchTime = System.currentTimeMillis();
                }
                GateKeepersManager.notifyCallbacks();
                GateKeepersManager.isLoading.set(false);
                return;
            case 1:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) obj3;
                LoginClient.Request request = (LoginClient.Request) obj;
                Bundle bundle = (Bundle) obj2;
                Intrinsics.f(nativeAppLoginMethodHandler, "this$0");
                Intrinsics.f(request, "$request");
                Intrinsics.f(bundle, "$extras");
                try {
                    // i and o are called in that order. A FacebookServiceException, or any other
                    // FacebookException, thrown by either one ends in a call to n instead.
                    nativeAppLoginMethodHandler.i(bundle, request);
                    nativeAppLoginMethodHandler.o(bundle, request);
                    return;
                } catch (FacebookServiceException e) {
                    FacebookRequestError facebookRequestError = e.b;
                    // The service exception's error supplies the arguments passed to n, with its
                    // b_3 field turned into a string; the generic case passes only the message and
                    // nulls.
                    nativeAppLoginMethodHandler.n(request, facebookRequestError.d, facebookRequestError.a(), String.valueOf(facebookRequestError.b_3));
                    return;
                } catch (FacebookException e2) {
                    nativeAppLoginMethodHandler.n(request, null, e2.getMessage(), null);
                    return;
                }
            default:
                // Any kind other than 0 or 1 forwards the consumer, key and container to
                // ConfigGetParameterHandler.a.
                ConfigGetParameterHandler.a((BiConsumer) obj, (String) obj3, (ConfigContainer) obj2);
                return;
        }
    }
}
