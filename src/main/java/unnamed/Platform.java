/*
 * Detects the running platform once and supplies defaults that differ by environment: the callback
 * executor, the call adapter and converter factories, an API tier, and support for calling
 * interface default methods. findPlatform picks Android when android.os.Build loads, otherwise
 * Java8 when java.util.Optional exists, otherwise the plain base class, whose defaults are the
 * most limited. Callers read the shared PLATFORM instance.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class Platform {
    /**
     * Chosen at class initialization, so every caller shares the same instance.
     */
    public static final Platform PLATFORM = findPlatform();

    public int getApiLevelTier() {
        return 0;
    }

    public List<? extends CallAdapterFactory.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
    }

    public List<? extends Converter2.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }

    public Executor defaultCallbackExecutor() {
        // Null means no callback executor is provided.
        return null;
    }

    public Object invokeDefaultMethod(Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    private static Platform findPlatform() {
        try {
            // Order matters: newer Android versions also have java.util.Optional, so the Android
            // check must come first.
            Class.forName("android.os.Build");
            return new Platform.Android();
        } catch (ClassNotFoundException androidMissing) {
            try {
                Class.forName("java.util.Optional");
                return new Platform.Java8();
            } catch (ClassNotFoundException optionalMissing) {
                return new Platform();
            }
        }
    }

    public static final class Android extends Platform {
        @Override
        public final boolean isDefaultMethod(Method method) {
            // Method.isDefault is only available from SDK 24, so older devices report false.
            return Build.VERSION.SDK_INT < 24?false:method.isDefault();
        }

        @Override
        public final Executor defaultCallbackExecutor() {
            // Posts callbacks to the main looper, so results are delivered on the UI thread.
            return new MainThreadExecutor();
        }

        @Override
        public final int getApiLevelTier() {
            return Build.VERSION.SDK_INT >= 24?1:0;
        }

        @Override
        public final List<? extends CallAdapterFactory.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
            if(callbackExecutor == null) {
                throw new AssertionError();
            } else {
                ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(callbackExecutor);
                // On SDK 24 and up the CompletableFuture factory is listed before the executor
                // factory; below that, only the executor factory is returned.
                return (List)(Build.VERSION.SDK_INT >= 24?Arrays.asList(new CallAdapterFactory.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory}):Collections.singletonList(executorFactory));
            }
        }

        @Override
        public final List<? extends Converter2.Factory> defaultConverterFactories() {
            // The Optional converter factory is added only from SDK 24, where java.util.Optional
            // exists.
            return (List)(Build.VERSION.SDK_INT >= 24?Collections.singletonList(OptionalConverterFactory.INSTANCE):Collections.emptyList());
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable r) {
                this.handler.post(r);
            }
        }
    }

    public static final class Java8 extends Platform {
        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }

        @Override
        public final Object invokeDefaultMethod(Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {
            // Builds a Lookup for the declaring class through its private (Class, int)
            // constructor, made accessible by reflection. unreflectSpecial then binds the
            // interface default implementation to proxy and invokes it with args.
            Constructor lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
            lookupConstructor.setAccessible(true);
            return ((MethodHandles.Lookup)lookupConstructor.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)})).unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
        }

        @Override
        public final List<? extends Converter2.Factory> defaultConverterFactories() {
            return Collections.singletonList(OptionalConverterFactory.INSTANCE);
        }

        @Override
        public final List<? extends CallAdapterFactory.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
            ArrayList executors = new ArrayList(2);
            executors.add(CompletableFutureCallAdapterFactory.INSTANCE);
            executors.add(new ExecutorCallAdapterFactory(callbackExecutor));
            // The returned list is read-only and lists the CompletableFuture factory first.
            return Collections.unmodifiableList(executors);
        }

        @Override
        public final int getApiLevelTier() {
            return 1;
        }
    }
}
