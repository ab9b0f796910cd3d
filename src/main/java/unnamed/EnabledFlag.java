/*
 * Immutable holder whose only constructor always sets enabled to true.
 */
package unnamed;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag() {
        super();
        this.enabled = true;
    }
}
