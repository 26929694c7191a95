/*
 * Switch tables for PagerDirection and ScratchButton. Each maps a constant's ordinal to its case
 * number: POSITION_NEXT and BUTTON_SCRATCH map to 1, POSITION_PREVIOUS and BUTTON_SCRATCH_ALL map
 * to 2.
 */
package app.scratchcard;

public abstract class PositionAndButtonSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PagerDirection.values().length];
        try {
            iArr[PagerDirection.POSITION_NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[PagerDirection.POSITION_PREVIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }

        $EnumSwitchMapping$0 = iArr;
        // This ScratchButton table holds the same numbers as the one in ButtonAndStatusSwitchMap.
        int[] iArr2 = new int[ScratchButton.values().length];
        try {
            iArr2[ScratchButton.BUTTON_SCRATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }

        try {
            iArr2[ScratchButton.BUTTON_SCRATCH_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }

        $EnumSwitchMapping$1 = iArr2;
    }
}
