/*
 * Plain holder that pairs a notification's key-value data with its message text in two public,
 * mutable fields.
 */
package com.allenia.moov.utils.fcm;

import java.util.Map;

public class VGarentaNotificationEvent {
    public Map<String, String> data;
    public String notificationMessage;

    public VGarentaNotificationEvent(Map<String, String> data, String notificationMessage) {
        this.data = data;
        this.notificationMessage = notificationMessage;
    }
}
