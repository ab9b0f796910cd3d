/*
 * Describes a method by an optional return type, a name and parameter types, and finds and calls
 * it on a given object by reflection. Lookup walks from the object's class up to its nearest
 * public class and asks that class for a public method with the exact parameter types. When a
 * return type is given, it must accept the found method's return type. The three call methods
 * differ in failure handling: invoke throws when the method is absent and passes target exceptions
 * on as checked, invokeUnchecked unwraps them, and invokeVoid ignores an absent method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectiveMethod<T> {
    public final Class<?> returnType;
    public final String name;
    public final Class[] parameterTypes;

    public ReflectiveMethod(Class<?> returnType, String name, Class... parameterTypes) {
        this.returnType = returnType;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Non-public classes are passed over for their superclass. getSuperclass returns null for
     * interfaces and above Object, which ends the walk with null.
     */
    public static Method findMethod(Class<?> targetClass,
                                    String methodName,
                                    Class[] parameterTypes) {
        if (targetClass == null) {
            return null;
        }
        Method method;
        try {
            if (Modifier.isPublic(targetClass.getModifiers())) {
                method = targetClass.getMethod(methodName, parameterTypes);
                if (Modifier.isPublic(method.getModifiers())) {
                    return method;
                }
                return null;
            }
            return findMethod(targetClass.getSuperclass(), methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public final Method resolveMethod(Class<?> targetClass) {
        if (name != null) {
            Method method = findMethod(targetClass, name, parameterTypes);
            // A null return type accepts any method. Otherwise a method returning String, for
            // example, matches a wanted return type of Object, but not the reverse.
            if (method != null && (returnType == null
                    || returnType.isAssignableFrom(method.getReturnType()))) {
                return method;
            }
        }
        return null;
    }

    public final Object invoke(Object[] args, Object target) throws InvocationTargetException {
        // target must be non-null; calling getClass on null throws NullPointerException before any
        // lookup.
        Method method = resolveMethod(target.getClass());
        if (method == null) {
            throw new AssertionError(
                    "Method " + name + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        }
    }

    public final void invokeVoid(Object[] args, Object target) {
        try {
            Method method = resolveMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    // an inaccessible method is silently skipped
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            // Errors and checked exceptions thrown by the target are both wrapped in an
            // AssertionError, with the original kept as its cause.
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    public final Object invokeUnchecked(Object[] args, Object target) {
        try {
            return invoke(args, target);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

}
