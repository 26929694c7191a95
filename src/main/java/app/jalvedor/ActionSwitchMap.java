/*
 * A lookup table from ItemChangeType ordinals to the numbers 1, 2 and 3, filled once when the
 * class loads.
 */
package app.jalvedor;

import app.basket.ItemChangeType;

public abstract class ActionSwitchMap {
    // Maps ItemChangeType ordinals to switch case indices.
    public static final int[] $SwitchMap$app$basket$ItemChangeType;

    static {
        int[] iArr = new int[ItemChangeType.values().length];
        // Each slot is set in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its slot at 0.
        try {
            iArr[ItemChangeType.RemoveItem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ItemChangeType.ModifyItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ItemChangeType.AddItem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$basket$ItemChangeType = iArr;
    }
}
