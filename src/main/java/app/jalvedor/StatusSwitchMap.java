/*
 * Lookup from Status ordinals to 1 to 4 for LOADING, SUCCESS, NO_INTERNET_CONNECTION and ERROR,
 * filled when the class loads.
 */
package app.jalvedor;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class StatusSwitchMap {
    // Maps Status ordinals to switch case indices.
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

    static {
        // The array is sized by values(), so every ordinal is a valid index, and any status not
        // listed reads 0.
        int[] iArr = new int[Status.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError. That error is caught, so its
            // slot stays 0 and the rest are still filled.
            iArr[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.NO_INTERNET_CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Status.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = iArr;
    }
}
