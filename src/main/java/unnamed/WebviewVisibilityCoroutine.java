/*
 * Suspend lambda that shows or hides the activity's web view through its view binding. It never
 * suspends, so it finishes within one invokeSuspend call. invoke makes a fresh copy through create
 * and runs it, so each launch works on a new instance carrying the same activity and flag.
 */
package unnamed;

import android.webkit.WebView;

import com.allenia.moov.ui.main.order.OrderActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.allenia.moov.ui.main.order.OrderActivity$setWebviewVisibility$1", f = "OrderActivity.kt", l = {}, m = "invokeSuspend")
public final class WebviewVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final OrderActivity activity;
    public final boolean visible;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WebviewVisibilityCoroutine) create(((CoroutineScope) p1),
                ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure result, before touching the view.
        CoroutineUtils2.throwOnFailure(obj);
        WebView webView = ((OrderSummaryBinding) activity.getViewBinding()).webView;
        // Throws if the binding's web view is null; the string only labels the failure.
        Intrinsics.checkNotNullExpressionValue(webView,
                "viewBinding.vw3dSecure");
        ViewUtils.setVisible(webView, visible);
        return Unit.INSTANCE;
    }

    public WebviewVisibilityCoroutine(OrderActivity orderActivity, boolean z,
            Continuation<? super WebviewVisibilityCoroutine> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = orderActivity;
        this.visible = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured activity and flag into a new instance tied to the given
        // continuation; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new WebviewVisibilityCoroutine(activity,
                visible, (Continuation) continuation);
    }
}
