package unnamed;

import android.webkit.WebView;

import com.allenia.moov.ui.main.order.OrderActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The metadata maps this class to its Kotlin source. The empty l means the body has no suspension
 * points.
 */
@DebugMetadata(c = "com.allenia.moov.ui.main.order.OrderActivity$setWebviewVisibility$1", f = "OrderActivity.kt", l = {}, m = "invokeSuspend")
public final class WebviewVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final OrderActivity activity;
    public final boolean visible;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies the captured activity and flag into a new instance, then runs its body
        // with Unit.
        return ((WebviewVisibilityCoroutine) create(((CoroutineScope) p1),
                ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before touching any view.
        CoroutineUtils2.throwOnFailure(obj);
        WebView webView = ((OrderSummaryBinding) activity.getViewBinding()).webView;
        // Throws if the binding's webView is null. The message string is only a label.
        Intrinsics.checkNotNullExpressionValue(webView,
                "viewBinding.vw3dSecure");
        ViewUtils.setVisible(webView, visible);
        return Unit.INSTANCE;
    }

    public WebviewVisibilityCoroutine(OrderActivity orderActivity, boolean z,
            Continuation2<? super WebviewVisibilityCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = orderActivity;
        this.visible = z;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new WebviewVisibilityCoroutine(activity,
                visible, (Continuation2) continuation);
    }
}
