/*
 * Routes clicks on the multiplier view to the bet-slip sheet through the view's listener, which
 * must be a MultiplierSelectListener holding a JalveDorSheetViewNew. Depending on kind, it either
 * hides the multiplier view or pushes the view's fallback multiple into the coupon count and then
 * starts a sheet refresh on the main dispatcher. A view with no listener makes any click do
 * nothing.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

/**
 * Click listener for JalveDorMultiplierView.
 *
 * kind 0: hides the multiplier view if the button is enabled.
 * other kinds: applies the fallback multiple to the sheet, then refreshes the sheet on the main dispatcher.
 */
public final class JalveDorMultiplierClickListener implements View.OnClickListener {

    public final int kind;
    public final JalveDorMultiplierView multiplierView;

    public JalveDorMultiplierClickListener(JalveDorMultiplierView multiplierView, int kind) {
        this.kind = kind;
        this.multiplierView = multiplierView;
    }

    @Override
    public final void onClick(View view) {
        JalveDorMultiplierView view0 = multiplierView;
        switch (kind) {
            case 0:
                // A disabled button ignores the click, and the multiplier view stays shown.
                if (view0.binding.button.isEnabled()) {
                    JalveDorSheetListener listener = view0.listener;
                    if (listener != null) {
                        // The listener must be a MultiplierSelectListener whose sheetView is a
                        // JalveDorSheetViewNew, or the cast throws.
                        MultiplierSelectListener listener1 = (MultiplierSelectListener) listener;
                        JalveDorSheetViewNew sheet = (JalveDorSheetViewNew) listener1.sheetView;
                        JalveDorSheetViewNew.hideMultiplierView(sheet);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            default:
                JalveDorSheetListener listener = view0.listener;
                if (listener != null) {
                    MultiplierSelectListener listener1 = (MultiplierSelectListener) listener;
                    Number n = view0.fallbackMultiple;
                    JalveDorSheetViewNew sheetView = (JalveDorSheetViewNew) listener1.sheetView;
                    // A null fallback skips the count update, but the refresh below is still
                    // launched.
                    if (n != null) {
                        // intValue truncates a fractional Number toward zero, so 2.7 becomes 2.
                        int multiple = n.intValue();
                        JalveDorSheetViewNew.updateCouponCount(sheetView, multiple);
                    }

                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineContext context = Dispatchers.getDefault();
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    RefreshSheetCoroutine coroutine = new RefreshSheetCoroutine(sheetView, null);
                    // Launched in GlobalScope on the main dispatcher with default start, so the
                    // refresh is scheduled to run on the main thread rather than inside this click
                    // call.
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, coroutine);
                    return;
                } else {
                    return;
                }
        }
    }
}
