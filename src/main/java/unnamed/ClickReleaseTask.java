/*
 * A single shared Runnable that sets the static ClickGate.pressed flag back to false each time it
 * runs.
 */
package unnamed;

public final class ClickReleaseTask implements java.lang.Runnable {
    public static final  ClickReleaseTask INSTANCE = new ClickReleaseTask();

    @Override // java.lang.Runnable
    public final void run() {
        ClickGate clickGate = ClickGate.instance;
        ClickGate.pressed = false;
    }
}
