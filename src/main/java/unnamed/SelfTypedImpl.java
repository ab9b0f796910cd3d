/*
 * Concrete class that fixes the self-referencing type parameter of SelfTypedBase to itself.
 */
package unnamed;

public final class SelfTypedImpl extends SelfTypedBase<SelfTypedImpl> {
}
