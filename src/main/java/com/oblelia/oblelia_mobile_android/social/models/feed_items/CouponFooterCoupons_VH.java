/*
 * View holder for a coupon footer row that adds cancel and share buttons to the buttons of the
 * parent footer. createButtonsView binds the extra buttons, and initializeButtons then sets tags,
 * labels and visibility from the footer's state and cancelable flag.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.CouponFooter_VH;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;

public class CouponFooterCoupons_VH extends CouponFooter_VH {
    private CustomButton_new cancelButtonView, shareButtonView;

    public CouponFooterCoupons_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        // The view is inflated with no parent, so it is not attached to any view group at this
        // point.
        super(context, LayoutInflater.from(context).inflate(R.layout.coupon_footer_design_betting, null), onAdapterActionListener);
    }


    @Override
    public View createButtonsView(View view) {
        // The parent binds its own buttons first; the fields used later in initializeButtons come
        // from that call.
        super.createButtonsView(view);
        cancelButtonView = (CustomButton_new) view.findViewById(R.id.cancel_button);
        shareButtonView = (CustomButton_new) view.findViewById(R.id.share_button);
        // The share button may be absent from the layout, so the listener is attached only when it
        // is found.
        if (shareButtonView != null) {
            shareButtonView.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void initializeButtons() {
        super.initializeButtons();
        playnowButtonView.setTag("Coupon");
        addButtonView.setTag("Coupon");
        addButtonSmallView.setTag("Coupon");
        // The play-now label is replaced for any state other than "S".
        if (playnowButtonView != null && !couponFooter.getState().equals("S")) {
            playnowButtonView.setText("Tekrar Oyna");
        }

        if (cancelButtonView != null) {
            // The cancel button is shown and made clickable only for cancelable coupons; otherwise
            // it is removed from the layout with GONE.
            if (couponFooter.isCancelable()) {
                cancelButtonView.setVisibility(View.VISIBLE);
                cancelButtonView.setOnClickListener(this);
            } else {
                cancelButtonView.setVisibility(View.GONE);
            }
        }
        // The share button is hidden when the item state is "S" or "C"; for other states its
        // visibility is left unchanged.
        if (shareButtonView != null && (getItem().getState().equals("S") || getItem().getState().equals("C"))) {
            shareButtonView.setVisibility(View.GONE);

        }
    }


}
