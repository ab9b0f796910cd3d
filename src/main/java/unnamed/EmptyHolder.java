/*
 * Base type whose one shown subtype, Empty, is a shared singleton INSTANCE.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final class Empty extends EmptyHolder {
        public static final Empty INSTANCE = new Empty();
    }
}
