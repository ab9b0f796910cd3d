package unnamed;

/**
 * Listener interface with no methods, plus a shared empty instance for places that need a non-null
 * listener.
 */
public interface NoOpListener {
    public static final NoOpListener EMPTY = new NoOpListener() {
    };

}
