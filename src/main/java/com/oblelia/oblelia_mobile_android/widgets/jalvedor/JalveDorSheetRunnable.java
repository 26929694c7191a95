/*
 * Runs one of three sheet updates chosen by kind. Kind 0 shows the empty state, kind 1 sets the
 * basket state, and any other kind moves the coupon list to its first row.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CouponRowBinding;

public final class JalveDorSheetRunnable implements Runnable {

    public final int kind;
    public final JalveDorSheetViewNew sheetView;

    public JalveDorSheetRunnable(JalveDorSheetViewNew sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override
    public final void run() {
        JalveDorSheetViewNew sheetView = this.sheetView;
        switch (kind) {
            case 0: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                sheetView.showEmptyState();
                return;
            }
            case 1: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                sheetView.setBasketState();
                return;
            }
            default: {
                // Scrolls the coupon list back to the top
                CouponRowBinding couponRowBinding = (CouponRowBinding) sheetView.getBinding().stateBinding.couponList;
                RecyclerView rv = couponRowBinding.recyclerView;
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                // A list with no layout manager is left as it is, with no exception.
                if (lm != null) lm.scrollToPosition(0);
            }
        }
    }
}
