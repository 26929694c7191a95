/*
 * Asks the played coupons fragment's controller to rebuild its list. Both mode branches call the
 * same rebuild.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

public final class CouponRefreshRunnable implements Runnable {
    public final int mode;
    public final PlayedCouponsFragment fragment;

    /**
     * The fragment comes first, then the mode.
     */
    public CouponRefreshRunnable(PlayedCouponsFragment fragmentCouponStore, int i) {
        this.mode = i;
        this.fragment = fragmentCouponStore;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.fragment.getCouponsController().rebuild();
                return;
            default:
                this.fragment.getCouponsController().rebuild();
        }

    }

}
