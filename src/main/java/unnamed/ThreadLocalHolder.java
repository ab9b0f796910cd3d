/*
 * Static initialiser sets NO_INDEX to 0 and fills a local array with four new ThreadLocal
 * instances.
 */
package unnamed;

public final class ThreadLocalHolder {
    public static final int NO_INDEX;

    static {
        int i = 0;
        NO_INDEX = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        while (i < 4) {
            locals[i] = new ThreadLocal<>();
            i++;
        }
    }
}
