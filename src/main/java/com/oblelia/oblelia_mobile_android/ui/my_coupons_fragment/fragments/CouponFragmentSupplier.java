/*
 * Supplies the coupon fragment's view-model factory when invoked, typically for lazy view-model
 * creation. mode selects a branch, but all four branches, 0, 1, 2 and any other value, return
 * getViewModelFactory from the same fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import kotlin.jvm.functions.Function0;

public final class CouponFragmentSupplier implements Function0 {

    public final BaseCouponFragment fragment;
    public final int mode;

    public CouponFragmentSupplier(BaseCouponFragment baseCouponFragment, int i) {

        this.mode = i;
        this.fragment = baseCouponFragment;
    }

    /**
     * The factory is read at invoke time, not at construction, so it must be available by the time
     * the view model is first requested.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.fragment.getViewModelFactory();
            case 1:
                return this.fragment.getViewModelFactory();
            case 2:
                return this.fragment.getViewModelFactory();
            default:
                return this.fragment.getViewModelFactory();
        }
    }
}
