/* Stand-in for the Obsalio SDK (not served on Maven Central): where the SDK's events go. Nothing is sent: events are kept (Obsalio.sentEvents()). */
package com.obsalio;

public class RequestSender {
    public void send(ObsalioEvent event) {
        Obsalio.sendEvent(event);
    }

    public void log(String tag, String message) {
        send(new ObsalioLogEvent(tag, message));
    }

    /** A permission of the given kind (1 push notifications, 2 background location) was granted. */
    public void sendGranted(int permissionType) {
        send(new NMPermissionEvent(permissionType, true));
    }

    public void sendDenied(int permissionType) {
        send(new NMPermissionEvent(permissionType, false));
    }

    /** The stand-in's record of a permission answer. */
    public static final class NMPermissionEvent extends ObsalioEvent {
        private final int permissionType;
        private final boolean granted;

        NMPermissionEvent(int permissionType, boolean granted) {
            this.permissionType = permissionType;
            this.granted = granted;
        }

        @Override
        public String eventCode() {
            return granted ? "permission:granted" : "permission:denied";
        }
    }
}
