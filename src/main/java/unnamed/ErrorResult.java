/*
 * Abstract base whose subclasses supply their carried Throwable through a().
 */
package unnamed;

public abstract class ErrorResult {
    public abstract Throwable a();
}
