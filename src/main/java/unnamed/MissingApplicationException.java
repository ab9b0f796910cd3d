/*
 * Extends Throwable directly, so catch (Exception) blocks do not catch it; its message is fixed.
 */
package unnamed;

public final class MissingApplicationException extends Throwable {
    public MissingApplicationException() {
        super(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
    }
}
