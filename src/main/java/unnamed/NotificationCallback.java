/*
 * Callback for a tap on a notification row; it carries no row data.
 */
package unnamed;

/** Told when a notification row is tapped. */
public interface NotificationCallback {
    void onItemClicked();
}
