/*
 * Abstract base with one nested subtype, Default, exposed as a singleton INSTANCE.
 */
package unnamed;

public abstract class SingletonBase {
    public static final class Default extends SingletonBase {
        public static final Default INSTANCE = new Default();
    }
}
