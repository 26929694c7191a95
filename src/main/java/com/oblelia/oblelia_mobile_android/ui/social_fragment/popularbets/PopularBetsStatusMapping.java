/*
 * Maps Status ordinals to switch indices: SUCCESS to 1, LOADING to 2, and every other constant to
 * 0.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class PopularBetsStatusMapping {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

    static {
        int[] switchMap = new int[Status.values().length];
        // A constant missing from the runtime enum raises NoSuchFieldError, which is caught so its
        // slot stays 0.
        try {
            switchMap[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = switchMap;
    }
}
