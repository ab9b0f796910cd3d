/*
 * Abstract error callback that is also a LinkedNode and a Kotlin Throwable-to-VoidResult function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler extends LinkedNode implements Function1<Throwable, VoidResult>
{
    public abstract void onError(final Throwable error);
}
