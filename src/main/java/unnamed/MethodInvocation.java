/*
 * Pairs a reflected Method with its argument list and renders both for display.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    /**
     * Represents java method.
     */
    public final Method method;
    /**
     * Represents java method args.
     */
    public final List<?> args;

    public MethodInvocation(final Method method, final ArrayList<?> args) {
        this.method = method;
        // The read-only view blocks writes through args, but it still reflects later changes made
        // to the caller's ArrayList.
        this.args = Collections.unmodifiableList(args);
    }

    @Override
    public String toString() {
        // Prints class, name and arguments, for example "unnamed.Foo.bar() [1, x]".
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.args);
    }
}
