/* Stand-in for the Obsalio SDK (not served on Maven Central): reports what the user did with a push (kept as events). */
package com.obsalio;

import android.content.Context;

public class NMPushManager {
    private final RequestSender requestSender;

    NMPushManager(RequestSender requestSender) {
        this.requestSender = requestSender;
    }

    public void trackOpen(Context context, ObsalioPushObject push) {
        requestSender.send(new PushActionEvent("open", push, null, -1));
    }

    public void trackCarousel(Context context, ObsalioPushObject push, int notificationId, int index) {
        requestSender.send(new PushActionEvent("carousel", push, null, index));
    }

    public void trackButton(Context context, ObsalioPushObject push, ObsalioInteractiveAction button, int notificationId) {
        requestSender.send(new PushActionEvent("button", push, button == null ? null : button.getId(), -1));
    }

    /** The stand-in's record of a push action. */
    public static final class PushActionEvent extends ObsalioEvent {
        private final String action;
        private final String pushId;
        private final String buttonId;
        private final Integer index;

        PushActionEvent(String action, ObsalioPushObject push, String buttonId, int index) {
            this.action = action;
            this.pushId = push == null ? null : push.getPushId();
            this.buttonId = buttonId;
            this.index = index < 0 ? null : index;
        }

        @Override
        public String eventCode() {
            return "push:" + action;
        }
    }
}
