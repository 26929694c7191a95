/*
 * Serves as one of four LiveData observer bodies for the played coupons fragment, chosen by mode.
 * Mode 0 refreshes coupons on a successful resource while the fragment is resumed. Mode 1 handles
 * a refresh request flag. Mode 2 routes profile data by status. Any other mode forwards a selected
 * position to the event view model. Every branch returns Unit.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponResourceObserver implements Function1 {

    public final PlayedCouponsFragment fragment;
    public final int mode;

    public CouponResourceObserver(PlayedCouponsFragment fragmentCouponStore, int i) {

        this.mode = i;
        this.fragment = fragmentCouponStore;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            // A null resource or any non-SUCCESS status does nothing, and so does a success that
            // arrives while the fragment is not resumed.
            case 0:
                Resource it = (Resource) value;
                if (it != null && it.getStatus() == Status.SUCCESS) {
                    PlayedCouponsFragment fragment = this.fragment;
                    if (fragment.isResumed()) {
                        fragment.refreshCoupons();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) value;
                // Only a non-null true triggers a refresh. null and false are ignored.
                if (bool != null && bool.booleanValue()) {
                    PlayedCouponsFragment fragment2 = this.fragment;
                    fragment2.refreshCoupons();
                    // Setting the flag back to false right after refreshing keeps the same request
                    // from triggering again. The FALSE this produces is then ignored by the check
                    // above.
                    fragment2.getCouponViewModel().refreshRequested.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // The resource is used without a null check, and a resource whose data is null is
            // ignored whatever its status.
            case 2:
                Resource resource = (Resource) value;
                MyProfileData data = (MyProfileData) resource.getData();
                if (data != null) {
                    // The branch is chosen by the status ordinal. Ordinal 0 stores the profile
                    // data in the controller, 1 shows an error, 2 shows loading, and any higher
                    // ordinal does nothing.
                    int ordinal = resource.getStatus().ordinal();
                    PlayedCouponsFragment fragmentCouponStore = this.fragment;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragmentCouponStore.showLoading();
                            }
                        } else {
                            String message = resource.getMessage();
                            // A missing message becomes an empty string, so showError always
                            // receives a non-null text.
                            if (message == null) {
                                message = "";
                            }
                            fragmentCouponStore.showError(message);
                        }
                    } else {
                        // Only the controller field is set here, with no rebuild or refresh.
                        fragmentCouponStore.getCouponsController().profileData = data;
                    }
                }
                return Unit.INSTANCE;
            // Any mode other than 0, 1 and 2 treats the value as a position.
            default:
                Integer value2 = (Integer) value;

                // A null position is stored as -1. For example, null becomes -1, while 4 stays 4.
                this.fragment.getEventViewModel().selectedPosition.setValue(value2 != null ? value2 : Integer.valueOf(-1));
                return Unit.INSTANCE;
        }
    }


}
