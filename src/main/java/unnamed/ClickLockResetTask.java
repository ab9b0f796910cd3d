/*
 * Runnable singleton that sets the shared ClickGate.pressed flag back to false.
 */
package unnamed;

public final class ClickLockResetTask implements Runnable {
    public static final ClickLockResetTask instance = new ClickLockResetTask();

    @Override
    public final void run() {
        ClickGate.pressed = false;
    }
}
