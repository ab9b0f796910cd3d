/*
 * Coroutine body that produces UTF-8 content from a Sharable for an Activity without suspending.
 * create builds a fresh copy bound to the same sharable and activity, and invoke runs that copy at
 * once with Unit as its resume value.
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsUtf8Text$content$1", f = "Sharable.kt", l = {}, m = "invokeSuspend")
public final class ShareAsUtf8TextContent extends SuspendLambda implements Function2 {
    public final Sharable sharable;
    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy from create, not this instance, runs the body, so each call starts with its own
        // continuation.
        return ((ShareAsUtf8TextContent) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any content is built.
        CoroutineUtils2.throwOnFailure(obj);
        return ViewUtils.toUtf8Content(this.sharable, this.activity);
    }

    public ShareAsUtf8TextContent(Sharable sharable, Activity activity, Continuation<? super ShareAsUtf8TextContent> continuation2) {
        super(2, (Continuation) continuation2);
        this.sharable = sharable;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // The sharable and activity are carried over, and only the continuation changes.
        return (Continuation<Unit>) (Continuation) new ShareAsUtf8TextContent(this.sharable, this.activity, (Continuation) continuation2);
    }
}
