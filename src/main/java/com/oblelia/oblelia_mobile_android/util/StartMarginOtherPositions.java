/*
 * Margin variant whose spacing goes only to Margin. All instances are equal to one another, hash
 * to 0 and print fixed zero sizes, whatever spacing they were built with.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class StartMarginOtherPositions extends Margin {

    public StartMarginOtherPositions(int spacing) {
        super(spacing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StartMarginOtherPositions;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0) + (Integer.hashCode(0) * 31);
    }

    @Override
    public String toString() {
        return "StartMarginOtherPositions(size=0, otherPositionSize=0)";
    }
}
