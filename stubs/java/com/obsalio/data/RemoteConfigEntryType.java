/* Stand-in for the Obsalio SDK (not served on Maven Central): the type of a remote config entry. */
package com.obsalio.data;

public enum RemoteConfigEntryType {
    STRING,
    NUMBER,
    BOOLEAN,
    UNDEFINED
}
