/*
 * Margin variant that compares by both size and hasStartPosition, so TopMargin(4, true) and
 * TopMargin(4, false) are not equal.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class TopMargin extends Margin {
    public final boolean hasStartPosition;
    public final int size;

    public TopMargin(int size, boolean hasStartPosition) {
        super(size);
        this.size = size;
        this.hasStartPosition = hasStartPosition;
    }

    @Override
    public String toString() {
        return "TopMargin(size=" + this.size + ", hasStartPosition=" + this.hasStartPosition + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopMargin)) {
            return false;
        }
        TopMargin that = (TopMargin) other;
        return this.size == that.size && this.hasStartPosition == that.hasStartPosition;
    }

    @Override
    public int hashCode() {
        // For size 4 and true, Boolean.hashCode(true) is 1231, and adding 4 * 31 = 124 gives 1355;
        // both fields feed the hash, so equal objects get equal hashes.
        return Boolean.hashCode(this.hasStartPosition) + (Integer.hashCode(this.size) * 31);
    }
}
