package unnamed;

/**
 * Returns the element cast to CastTarget, or null when the element is of another type.
 */
public final class CastTargetResolver extends LambdaBase implements Function1 {
    public static final CastTargetResolver INSTANCE = new CastTargetResolver();

    @Override
    public final Object invoke(Object obj) {
        CoroutineElement.ContextKey it = (CoroutineElement.ContextKey) obj;
        if (it instanceof CastTarget) {
            return (CastTarget) it;
        }
        return null;
    }

    public CastTargetResolver() {
        super(1);
    }
}
