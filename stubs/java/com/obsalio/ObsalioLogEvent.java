/* Stand-in for the Obsalio SDK (not served on Maven Central): a log line sent as an event. */
package com.obsalio;

public class ObsalioLogEvent extends ObsalioEvent {
    private final String tag;
    private final String message;

    public ObsalioLogEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String eventCode() {
        return "n:log";
    }
}
