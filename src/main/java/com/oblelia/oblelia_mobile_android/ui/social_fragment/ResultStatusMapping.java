/*
 * Maps each ResultStatus constant's ordinal to a fixed switch index: SUCCESS to 1, WARNING to 2,
 * ERROR to 3, and any other constant to 0.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import com.oblelia.oblelia_mobile_android.util.ResultStatus;

public abstract class ResultStatusMapping {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$util$ResultStatus;

    static {
        int[] switchMap = new int[ResultStatus.values().length];
        // A NoSuchFieldError for a constant that is absent from the runtime enum is swallowed, so
        // that slot stays 0 and class initialization does not fail.
        try {
            switchMap[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ResultStatus.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$oblelia$oblelia_mobile_android$util$ResultStatus = switchMap;
    }
}
