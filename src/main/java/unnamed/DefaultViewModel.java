/*
 * Concrete BaseViewModel subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public final class DefaultViewModel extends BaseViewModel {}
