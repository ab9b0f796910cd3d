/* Stand-in for the Obsalio SDK (not served on Maven Central): an interaction with a tracked view, by its code. */
package com.obsalio.events.tracking;

public enum ViewActionType {
    CLICK(1);

    private final int value;

    ViewActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
