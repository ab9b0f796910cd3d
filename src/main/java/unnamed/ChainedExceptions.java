/*
 * Builds an exception of a requested class whose cause is a given exception, using reflection. The
 * class's public constructors are sorted with constructorOrdering. Each is then tried in turn,
 * provided every parameter is exactly String or Throwable. The first one that instantiates is
 * returned, with its cause filled in if the constructor left it empty. If none succeeds, an
 * IllegalArgumentException carrying the original exception is thrown.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChainedExceptions {
    // Constructors are tried in this order, keyed on whether they take a String parameter.
    public static final com.google.common.collect.n0 constructorOrdering = new com.google.common.collect.n0(new com.google.common.collect.e(new Transformer() {
        @Override
        public final Object apply(Object constructor) {
            // The sort key is a Boolean that is true when any parameter type is String, so
            // constructors split into two groups.
            Constructor constructor2 = (Constructor) constructor;
            return Arrays.asList(constructor2.getParameterTypes()).contains(String.class);
        }
    }, com.google.common.collect.h0.a()));

    public static Exception newChainedException(Class exClass, Exception responseException) {
        // getConstructors returns public constructors only; a class with none reaches the final
        // throw.
        List<Constructor<Exception>> constructorsByDesirabilityOrder = Arrays.asList((Constructor[]) exClass.getConstructors());
        com.google.common.collect.n0 ordering = constructorOrdering;
        Object[] constructorArr = ViewModelDelegates.toArray((Collection) constructorsByDesirabilityOrder);
        // Arrays.sort on objects is stable, so constructors with the same key keep the order
        // reflection returned.
        Arrays.sort(constructorArr, ordering);
        Iterator it = Arrays.asList(constructorArr).iterator();
        while (it.hasNext()) {
            Exception responseException2 = null;
            Constructor<Exception> constructor = (Constructor<Exception>) it.next();
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] args = new Object[parameterTypes.length];
            int i = 0;
            // Fills args one parameter at a time: a String gets responseException.toString() and a
            // Throwable gets the exception itself. Any other type, including Exception or int,
            // breaks out with responseException2 still null, so that constructor is skipped.
            while (true) {
                if (i < parameterTypes.length) {
                    Class<?> type = parameterTypes[i];
                    if (type.equals(String.class)) {
                        args[i] = responseException.toString();
                        i++;
                    } else if (type.equals(Throwable.class)) {
                        args[i] = responseException;
                        i++;
                    } else {
                        break;
                    }
                } else {
                    // Construction failures are swallowed so that the next constructor in the
                    // sorted order is tried.
                    try {
                        responseException2 = constructor.newInstance(args);
                    } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    }
                    break;
                }
            }
            Exception chainable = responseException2;
            if (chainable != null) {
                // initCause throws if a cause was already set, so it runs only when the
                // constructor did not take the Throwable argument.
                if (chainable.getCause() == null) {
                    chainable.initCause(responseException);
                }
                return chainable;
            }
        }
        String valueOf = String.valueOf(exClass);
        // 82 is the combined length of the two fixed phrases (49 + 33), so the builder needs no
        // resizing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 82);
        sb.append("No appropriate constructor for exception of type ");
        sb.append(valueOf);
        sb.append(" in response to chained exception");
        throw new IllegalArgumentException(sb.toString(), responseException);
    }

}
