/*
 * Lookup table from Status ordinal to case number: SUCCESS 1, ERROR 2, LOADING 3,
 * NO_INTERNET_CONNECTION 4. A constant absent at run time is caught and leaves its slot at 0,
 * which matches no case.
 */
package app.scratchcard;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }

        try {
            iArr[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e4) {
        }

        try {
            iArr[Status.NO_INTERNET_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e5) {
        }

        $EnumSwitchMapping$0 = iArr;
    }
}
