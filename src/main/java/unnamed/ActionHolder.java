/*
 * Immutable holder that exposes one NavAction2 through a public final field.
 */
package unnamed;

public final class ActionHolder {
    public final NavAction2 action;

    public ActionHolder(NavAction2 action) {
        this.action = action;
    }
}
