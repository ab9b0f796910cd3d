/*
 * Holds one constant, and loading the class only fetches its own class loader.
 */
package unnamed;

public final class ClassLoaderAnchor {
    public static final int defaultValue = 0;

    static {
        ClassLoaderAnchor.class.getClassLoader();
    }

    public ClassLoaderAnchor() {
    }
}
