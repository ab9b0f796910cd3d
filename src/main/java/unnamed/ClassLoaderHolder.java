/*
 * Holds a zero flag constant and fetches its own class loader when the class is initialized,
 * discarding the result.
 */
package unnamed;

public final class ClassLoaderHolder {

    public static final int defaultFlags = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
