/*
 * Margin variant that keeps its size and compares by value: instances are equal and hash alike
 * exactly when sizes match, and they never equal another Margin kind, since equality demands a
 * StartMargin.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class StartMargin extends Margin {
    public final int size;

    public StartMargin(int size) {
        super(size);
        this.size = size;
    }

    @Override
    public String toString() {
        return "StartMargin(size=" + this.size + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartMargin)) {
            return false;
        }
        return this.size == ((StartMargin) other).size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }
}
