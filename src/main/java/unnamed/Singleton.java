/*
 * Adds nothing to ImageLoadCallback; callers share the one INSTANCE created at class load.
 */
package unnamed;

public final class Singleton extends ImageLoadCallback {
    public static final Singleton INSTANCE = new Singleton();
}
