/*
 * Immutable money snapshot split into real, bonus and internal amounts, plus an optional total
 * that may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.profile;

public final class Balance {
    private final float bonusMoney;
    private final float internalMoney;
    private final float realMoney;
    private final Float totalMoney;

    public Balance(float realMoney, float bonusMoney, float internalMoney, Float totalMoney) {
        this.realMoney = realMoney;
        this.bonusMoney = bonusMoney;
        this.internalMoney = internalMoney;
        this.totalMoney = totalMoney;
    }

    public final float getBonusMoney() {
        return this.bonusMoney;
    }

    public final float getInternalMoney() {
        return this.internalMoney;
    }

    /**
     * Sums bonus and internal money and leaves out real money. For example, bonus 5 and internal
     * 2.5 give 7.5.
     */
    public final float getNotWithdrawableBalance() {
        return this.bonusMoney + this.internalMoney;
    }

    public final float getRealMoney() {
        return this.realMoney;
    }

    /**
     * A non-null totalMoney is returned as is, even when it disagrees with the parts. Only a null
     * total falls back to summing the three amounts, for example 10 + 5 + 2.5 = 17.5.
     */
    public final float getTotalBalance() {
        Float totalMoney = this.totalMoney;
        if (totalMoney != null) {
            return totalMoney.floatValue();
        }
        return this.realMoney + this.bonusMoney + this.internalMoney;
    }

    public final Float getTotalMoney() {
        return this.totalMoney;
    }
}
