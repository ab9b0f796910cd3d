/*
 * Base type whose one shown subtype, Absent, is a single shared instance.
 */
package unnamed;

public abstract class Optional2 {

    public static final class Absent extends Optional2 {
        public static final Absent INSTANCE = new Absent();
    }
}
