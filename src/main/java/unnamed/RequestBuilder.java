/*
 * Glide request builder. The constructor seeds it with the manager's transition options, non-null
 * listeners and default request options, and into() turns the accumulated state into a
 * SingleRequest bound to a target. The model must be set before into or submit, or they throw. A
 * target's earlier request is reused when into() finds it matches. Otherwise the manager's j is
 * called on the target, the new request is attached, and it is registered with the tracker under
 * the manager's lock. submit() wraps this for a FutureTarget.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.SingleRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RequestBuilder<TranscodeType> extends SelfTypedBase {
    @Nullable
    public Object model;
    /**
     * into() throws IllegalArgumentException while this is false.
     */
    public boolean isModelSet;
    public final RequestManager requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context context;
    @NonNull
    public TransitionOptions<?, ? super TranscodeType> transitionOptions;
    public final com.bumptech.glide.c glideContext;
    /**
     * Created lazily, so it stays null when the manager has no non-null listeners.
     */
    @Nullable
    public ArrayList requestListeners;

    static {
        RequestOptions k = (RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.c).priority(Priority.LOW).l();
    }

    public RequestBuilder(@NonNull com.bumptech.glide.a glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        // Transition options registered for the class itself, else for an assignable class.
        Map defaultTransitionOptions = requestManager.a.d.f;
        TransitionOptions options = (TransitionOptions) defaultTransitionOptions.get(transcodeClass);
        if (options == null) {
            // There is no break, so if several keys are assignable, the last one met in iteration
            // order wins; for example, Object and Drawable both match BitmapDrawable.
            for (Map.Entry entry : (Set<Map.Entry>) defaultTransitionOptions.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(transcodeClass)) {
                    options = (TransitionOptions) entry.getValue();
                }
            }
        }
        this.transitionOptions = options == null ? com.bumptech.glide.c.k : options;
        this.glideContext = glide.d;
        for (RequestListener<Object> listener : requestManager.m) {
            if (listener != null) {
                if (this.requestListeners == null) {
                    this.requestListeners = new ArrayList<>();
                }
                this.requestListeners.add(listener);
            }
        }
        RequestOptions requestOptions;
        // Read under the manager's monitor, the same lock that into() takes when it registers
        // requests.
        synchronized (requestManager) {
            requestOptions = requestManager.n;
        }
        applyRequestOptions(requestOptions);
    }

    /**
     * Packs the builder's state and the caller's per-request values into a new SingleRequest; the
     * listener list is passed as is.
     */
    private SingleRequest obtainRequest(int overrideWidth, int overrideHeight, Priority priority, TransitionOptions transitionOptions, SelfTypedBase selfTypedBase, FutureTarget futureTarget, Target target, Object obj, Executor executor) {
        Context context = this.context;
        Object model = this.model;
        Class<TranscodeType> transcodeClass = this.transcodeClass;
        ArrayList listeners = this.requestListeners;
        com.bumptech.glide.c cVar = this.glideContext;
        com.bumptech.glide.load.engine.e engine = cVar.g;
        Transitions.Factory factory = transitionOptions.a;
        return new SingleRequest<>(context, cVar, obj, model, transcodeClass, selfTypedBase, overrideWidth, overrideHeight, priority, target, futureTarget, listeners, engine, factory, executor);
    }

    public final void into(@NonNull Target target, @Nullable FutureTarget futureTarget, SelfTypedBase selfTypedBase, Executor executor) {
        NullChecks.checkNotNull(target);
        if (!this.isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        // A fresh object for each call, handed to the new request along with the rest.
        Object obj = new Object();
        TransitionOptions<?, ? super TranscodeType> transitionOptions = this.transitionOptions;
        Priority d = selfTypedBase.priority;
        // Priority and override sizes come from selfTypedBase rather than from this builder;
        // submit() passes this, so there they are the builder's own.
        SingleRequest request = obtainRequest(selfTypedBase.overrideWidth, selfTypedBase.overrideHeight, d, transitionOptions, selfTypedBase, futureTarget, target, obj, executor);
        Request2 previous = target.g();
        // An equivalent previous request is restarted instead, unless it finished without memory caching.
        if (request.g(previous) && !(!selfTypedBase.isCacheable && previous.d())) {
            // previous.c() runs only if previous isn't running. Either way, the request just built
            // is dropped without being tracked.
            NullChecks.checkNotNull(previous);
            if (!previous.isRunning()) {
                previous.c();
            }
            return;
        }
        // j receives the target before target.d attaches the new request to it.
        this.requestManager.j(target);
        target.d(request);
        RequestManager manager = this.requestManager;
        synchronized (manager) {
            manager.f.a.add(target);
            RequestTracker tracker = manager.d;
            tracker.a.add(request);
            // When tracker.c is false, c() is called on the request at once; otherwise the request
            // is cleared and held in tracker.b.
            if (!tracker.c) {
                request.c();
            } else {
                request.clear();
                tracker.b.add(request);
            }
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final SelfTypedBase apply(@NonNull SelfTypedBase xd1) {
        NullChecks.checkNotNull(xd1);
        return (RequestBuilder) super.apply(xd1);
    }

    @Override
    @CheckResult
    public final RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> requestBuilder = (RequestBuilder) super.clone();
        // The clone gets the result of transitionOptions.clone() instead of the value
        // super.clone() left in that field.
        requestBuilder.transitionOptions = requestBuilder.transitionOptions.clone();
        return requestBuilder;
    }

    @NonNull
    public final FutureTarget submit() {
        FutureTarget future = new FutureTarget<>();
        // The future serves as both target and result holder, and this builder supplies the
        // options; it is returned without waiting for the load.
        into(future, future, this, CallbackExecutors.defaultExecutor);
        return future;
    }

    @CheckResult
    @NonNull
    public final RequestBuilder<TranscodeType> applyRequestOptions(@NonNull SelfTypedBase<?> options) {
        NullChecks.checkNotNull(options);
        // Same merge as apply(); the constructor uses it for the manager's default options and
        // ignores the result.
        return (RequestBuilder) super.apply(options);
    }
}
