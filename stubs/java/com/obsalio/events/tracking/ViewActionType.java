// Stand-in for the Obsalio SDK's view action type (the SDK is not served by any registry).
package com.obsalio.events.tracking;

public enum ViewActionType {
    CLICK(0);

    private final int value;

    ViewActionType(int value) { this.value = value; }

    public int getValue() { return value; }
}
