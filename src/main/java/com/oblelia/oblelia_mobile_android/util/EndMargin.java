/*
 * Margin variant that keeps its size and compares by value: EndMargin(8) equals another
 * EndMargin(8) and shares its hash, but not a StartMargin(8), because equality demands an
 * EndMargin.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class EndMargin extends Margin {
    public final int size;

    public EndMargin(int size) {
        super(size);
        this.size = size;
    }

    @Override
    public String toString() {
        return "EndMargin(size=" + this.size + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndMargin)) {
            return false;
        }
        return this.size == ((EndMargin) other).size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }
}
