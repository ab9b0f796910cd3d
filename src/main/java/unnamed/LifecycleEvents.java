/*
 * Callback contract for start, stop and destroy notifications; an implementer supplies all three
 * methods.
 */
package unnamed;

public interface LifecycleEvents {
    void onDestroy();

    void onStart();

    void onStop();
}
