package unnamed;

import android.app.Activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that builds the UTF-8 share content; it never suspends, so it returns its result
 * directly.
 */
@DebugMetadata(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsUtf8Text$content$1", f = "Sharable.kt", l = {}, m = "invokeSuspend")
public final class ShareAsUtf8TextContent extends SuspendLambda implements Function2 {
    public final Sharable sharable;
    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance per call so the captured sharable and activity are reused
        // without shared state.
        return ((ShareAsUtf8TextContent) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        CoroutineUtils2.throwOnFailure(obj);
        return ViewUtils.toUtf8Content(this.sharable, this.activity);
    }

    public ShareAsUtf8TextContent(Sharable sharable, Activity activity, Continuation2<? super ShareAsUtf8TextContent> continuation2) {
        super(2, (Continuation2) continuation2);
        this.sharable = sharable;
        this.activity = activity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ShareAsUtf8TextContent(this.sharable, this.activity, (Continuation2) continuation2);
    }
}
