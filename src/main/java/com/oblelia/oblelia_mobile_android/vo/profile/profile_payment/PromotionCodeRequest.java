/*
 * Serializable holder for one promotion code string, set once at construction; null or blank codes
 * are not rejected.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment;

import java.io.Serializable;

public final class PromotionCodeRequest implements Serializable {
    private final String code;

    public PromotionCodeRequest(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
