/*
 * Maps Status ordinals to case numbers: SUCCESS 1, LOADING 2, ERROR 3. Any other Status, or any
 * constant missing at run time, keeps 0, which matches none of these cases.
 */
package app.scratchcard;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class LoadStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }

        try {
            iArr[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e4) {
        }

        $EnumSwitchMapping$0 = iArr;
    }
}
