/*
 * Pairs a listener with a fixed id so a binding expression can call onAction with no arguments.
 */
package unnamed;

/**
 * The data-binding callback of a field's right-hand icon (app:right_drawable_onClick): a tap on
 * the icon hands its source id to the binding that made it.
 */
public final class ActionListenerBinder {
    public final ClickHandler.Listener receiver;
    public final int argument;

    public ActionListenerBinder(ClickHandler.Listener receiver, int argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Calls handle with the stored id on every tap.
     */
    public void onAction() {
        receiver.handle(argument);
    }
}
