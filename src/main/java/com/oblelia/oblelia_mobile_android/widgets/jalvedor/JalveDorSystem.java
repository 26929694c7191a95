/*
 * Holds a system value and a mutable selected flag, with equality and hashing over both fields.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * Value class for System selection
 */
public final class JalveDorSystem {
    public final int value;
    public boolean isSelected;
    
    public JalveDorSystem(int value) {
        this.value = value;
        this.isSelected = false;
    }
    
    /** Kotlin reads the flag as "selected". */
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public String toString() {
        return "JalveDorSystem(value=" + value + ", isSelected=" + isSelected + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JalveDorSystem)) return false;
        JalveDorSystem that = (JalveDorSystem) other;
        // Because isSelected takes part, two systems with the same value but different selection
        // are unequal.
        return value == that.value && isSelected == that.isSelected;
    }
    
    @Override
    public int hashCode() {
        int result = Integer.hashCode(value);
        // Combines both fields with 31, so value 3 with the flag set gives 31*3 + 1231 = 1324, and
        // toggling the flag changes the hash.
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }
}
