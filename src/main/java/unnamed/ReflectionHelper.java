/*
 * Null-returning wrappers around class loading, method lookup and method invocation. Each call
 * first asks ExceptionGuard whether this class is blocked and returns null if so. Unexpected
 * throwables are passed to ExceptionGuard.handle and also become null, so a null result can mean
 * missing, blocked or failed.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionHelper {
    public static final int DEFAULT_FLAG = 0;

    static {
        new ReflectionHelper();
    }

    public static final Class<?> loadClass(String className) {
        Class<?> cls = null;
        if (ExceptionGuard.isBlocked(ReflectionHelper.class)) {
            return null;
        }
        try {
            // Class.forName also initializes the class, so its static initializers run here.
            // ClassNotFoundException is dropped silently, while any other throwable is reported.
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Class not present; return null.
        } catch (Throwable th) {
            ExceptionGuard.handle(ReflectionHelper.class, th);
        }
        return cls;
    }

    public static final Method getMethodOrNull(Class<?> clazz, String name, Class<?>... args) {
        if (ExceptionGuard.isBlocked(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            try {
                // getMethod finds only public methods, inherited ones included, and the argument
                // types must match exactly.
                return clazz.getMethod(name, (Class[]) Arrays.copyOf((Object[]) args, args.length));
            } catch (NoSuchMethodException e) {
                return null;
            }
        } catch (Throwable th) {
            ExceptionGuard.handle(ReflectionHelper.class, th);
            return null;
        }
    }

    public static final Method getDeclaredMethodOrNull(Class<?> clazz, String name, Class<?>... args) {
        if (ExceptionGuard.isBlocked(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(args, "args");
            try {
                // getDeclaredMethod sees methods of any visibility, but only those declared on
                // clazz itself, not inherited ones.
                return clazz.getDeclaredMethod(name, (Class[]) Arrays.copyOf((Object[]) args, args.length));
            } catch (NoSuchMethodException e) {
                return null;
            }
        } catch (Throwable th) {
            ExceptionGuard.handle(ReflectionHelper.class, th);
            return null;
        }
    }

    public static final Object invokeMethod(Class clazz, Object obj, Method method, Object... args) {
        Object target;
        if (ExceptionGuard.isBlocked(ReflectionHelper.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(args, "args");
            // A null obj invokes a static method. A non-null one is cast to clazz first; a wrong
            // type throws ClassCastException, which reaches ExceptionGuard.handle.
            if (obj == null) {
                target = obj;
            } else {
                target = clazz.cast(obj);
            }
            try {
                return method.invoke(target, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException e) {
                return null;
            }
        } catch (Throwable th) {
            ExceptionGuard.handle(ReflectionHelper.class, th);
            return null;
        }
    }
}
