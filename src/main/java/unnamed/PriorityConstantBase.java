/*
 * Pins the default margin at 9; the method is final, so no subclass overrides it.
 */
package unnamed;

public abstract class PriorityConstantBase extends OneDimensionalWriter {
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
