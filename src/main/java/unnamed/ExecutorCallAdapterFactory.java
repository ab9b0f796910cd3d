/*
 * Supplies call adapters for methods returning Call, giving each one the callback executor unless
 * the method carries SkipExecutor. ExecutorCallbackCall decorates a delegate Call. Enqueued
 * callbacks go through CallbackWrapper onto callbackExecutor, while execute, cancel, request and
 * the canceled check pass straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    @Override
    public final CallAdapter a(Type returnType, Annotation[] annotations) {
        Class rawType = RetrofitUtils.getRawType(returnType);
        // Any return type whose raw class is not Call gets null, meaning this factory does not
        // handle it.
        if (rawType != Call.class) {
            return null;
        } else {
            if (returnType instanceof ParameterizedType) {
                // For Call<? extends Foo> the upper bound Foo is taken as the response type; a raw
                // Call with no type argument reaches the exception below.
                Type responseType = RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
                Executor executor = RetrofitUtils.isAnnotationPresent(annotations, SkipExecutor.class) ? null : this.callbackExecutor;
                return new ExecutorCall(responseType, executor);
            } else {
                throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
            }
        }
    }

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        @Override
        public final Call<T> clone() {
            // The clone wraps a fresh delegate with the same executor, so a retried call still
            // delivers its callbacks there.
            Call<T> cloned = this.delegate.clone();
            return new ExecutorCallbackCall<>(this.callbackExecutor, cloned);
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final ApiResult2<T> execute() throws IOException {
            return this.delegate.execute();
        }

        @Override
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public final void r(Callback<T> callback) {
            // The delegate reports to the wrapper, which reposts each result to callbackExecutor.
            CallbackWrapper wrapper = new CallbackWrapper(this, callback);
            this.delegate.r(wrapper);
        }

        @Override
        public final Request request() {
            return this.delegate.request();
        }

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }
    }
}
