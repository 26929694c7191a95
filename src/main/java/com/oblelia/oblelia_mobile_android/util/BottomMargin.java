/*
 * Margin variant that keeps its own copy of the size and behaves as a value: two instances are
 * equal, and hash alike, exactly when their sizes match.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class BottomMargin extends Margin {
    public final int size;

    public BottomMargin(int size) {
        super(size);
        this.size = size;
    }

    @Override
    public String toString() {
        return "BottomMargin(size=" + this.size + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A StartMargin or EndMargin of the same size is not equal here.
        if (!(other instanceof BottomMargin)) {
            return false;
        }
        return this.size == ((BottomMargin) other).size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }
}
