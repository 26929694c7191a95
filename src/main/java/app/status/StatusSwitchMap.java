/*
 * Maps each Status ordinal to a fixed case number for switch statements: 1 SUCCESS, 2 ERROR, 3
 * LOADING.
 */
package app.status;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        // A NoSuchFieldError catch leaves a constant that is missing at runtime at the default 0
        // instead of failing class init.
        try {
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = ordinals;
    }
}
