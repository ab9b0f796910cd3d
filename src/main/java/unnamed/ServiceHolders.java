/*
 * Creates two process-wide service instances when the class loads.
 */
package unnamed;

public final class ServiceHolders {
    public static final SharedService serviceA = new SharedService();
    public static final RxJavaExceptions serviceB = new RxJavaExceptions();
}
