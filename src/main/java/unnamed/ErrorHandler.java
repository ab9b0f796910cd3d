package unnamed;

/**
 * Sits in a LinkedNode chain and receives failures through onError.
 */
public abstract class ErrorHandler extends LinkedNode implements UnaryFunction<Throwable, VoidResult>
{
    public abstract void onError(final Throwable error);
}
