/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the kinds of request it makes. */
package com.pelteno.insider.config;

public enum RequestType {
    WIZARD,
    STOP,
    RECOMMENDATION,
    MESSAGE_CENTER,
    GEOFENCE_NOTIFY,
    GDPR_SET,
    EXCEPTION,
    DEVICE_TOKEN,
    ASSURANCE
}
