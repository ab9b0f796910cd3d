/*
 * Holds a single Callback whose onDone method takes no arguments and returns nothing.
 */
package unnamed;

public final class CallbackHolder {
    public final Callback callback;

    public interface Callback {
        void onDone();
    }

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
