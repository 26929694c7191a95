/*
 * Static tables that map enum ordinals to case numbers: one for ScratchButton, with values 1 and
 * 2, and one for Status, with values 1 to 4. Switch code can then branch on fixed numbers. For
 * example, if BUTTON_SCRATCH_ALL has ordinal 1, then iArr[1] holds 2.
 */
package app.scratchcard;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class ButtonAndStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[ScratchButton.values().length];
        // Each store catches NoSuchFieldError, so a constant that is missing at run time leaves
        // its slot at 0 and class loading still succeeds.
        try {
            iArr[ScratchButton.BUTTON_SCRATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[ScratchButton.BUTTON_SCRATCH_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }

        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[Status.values().length];
        try {
            iArr2[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }

        try {
            iArr2[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }

        try {
            iArr2[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }

        try {
            iArr2[Status.NO_INTERNET_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }

        $EnumSwitchMapping$1 = iArr2;
    }
}
