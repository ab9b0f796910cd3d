/*
 * Callback interface whose single member, onComplete, takes no arguments and returns nothing.
 */
package unnamed;

public interface Listener<IT, SL> {
    void onComplete();
}
