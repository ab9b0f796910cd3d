/*
 * Callback that receives an ActionDialog through onData.
 */
package unnamed;

public interface DialogAction {
    void onData(ActionDialog dialog);
}
