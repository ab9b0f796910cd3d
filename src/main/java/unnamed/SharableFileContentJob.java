/*
 * Coroutine body that builds a share provider from a captured ProviderFactory and Activity. create
 * makes a fresh copy bound to a new continuation, and invoke runs that copy with Unit.
 * invokeSuspend has no suspension point, so it finishes in one step and returns
 * $content.createProvider($activity).
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsFile$fileContent$1", f = "Sharable.kt", l = {}, m = "invokeSuspend")
public final class SharableFileContentJob extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final ProviderFactory $content;

    public SharableFileContentJob(ProviderFactory providerFactory, Activity activity, Continuation<? super SharableFileContentJob> continuation) {
        super(2, (Continuation) continuation);
        this.$content = providerFactory;
        this.$activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SharableFileContentJob(this.$content, this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so callers must pass one.
        return ((SharableFileContentJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result passes through throwOnFailure before the provider is built.
        CoroutineUtils2.throwOnFailure(obj);
        return this.$content.createProvider(this.$activity);
    }
}
