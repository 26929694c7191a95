/*
 * Maps each ChangeType ordinal to a small case number (remove 1, modify 2, add 3) for use in
 * switch statements over ChangeType.
 */
package app.bulletin5;

import changes.ChangeType;

public abstract class ChangeKindSwitchMap {
    public static final int[] parentMapViewA;

    static {
        // Sized to every ChangeType constant; any constant not assigned below keeps 0.
        int[] iArr = new int[ChangeType.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only that slot at 0.
        try {
            iArr[ChangeType.RemoveItem.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChangeType.ModifyItem.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChangeType.AddItem.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        parentMapViewA = iArr;
    }
}
