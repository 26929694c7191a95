/*
 * Zero-argument callbacks for the bet-slip sheet, each fixed to one sheet and one kind at
 * construction. They read the sheet's state field, its reduceMotion value and its binding, whose
 * stateBinding.divider must be a JalveDorBinding, or the casts throw. The duration kind returns a
 * boxed Long, and the hide kinds change visibility and return Unit.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.Unit;
import app.binding.JalveDorBinding;
import app.binding.JalveDorSheetBinding;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of JalveDorSheetViewNew.
 *
 * kind 0: animation duration, 250L if reduceMotion is set, else 150L.
 * kind 1: hides the coupon view; in state 1 also hides the root, otherwise fades out unless reduceMotion is set.
 * other kinds: hides the system column selector (fading out unless reduceMotion is set),
 *   then in state 1 also hides the root.
 */
public final class JalveDorSheetSupplier implements Function0 {

    public final int kind;
    public final JalveDorSheetViewNew sheetView;

    public JalveDorSheetSupplier(JalveDorSheetViewNew sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JalveDorSheetViewNew sheetView = this.sheetView;
        switch (kind) {
            case 0:
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                // reduceMotion must yield a Boolean; a null value would make the unboxing throw
                // NullPointerException.
                return ((Boolean) sheetView.reduceMotion.getValue()).booleanValue() ? 250L : 150L;
            case 1:
                int state = sheetView.state;
                JalveDorSheetBinding binding = sheetView.binding;
                // In state 1 the whole container is hidden instantly with no animation, along with
                // the coupon view inside it.
                if (state == 1) {
                    ((JalveDorBinding) binding.stateBinding.divider).root.setVisibility(8);
                    ((JalveDorMultiCouponView) ((JalveDorBinding) binding.stateBinding.divider).couponView).setVisibility(8);
                } else {
                    View couponView = (JalveDorMultiCouponView) ((JalveDorBinding) binding.stateBinding.divider).couponView;
                    if (((Boolean) sheetView.reduceMotion.getValue()).booleanValue()) {
                        couponView.setVisibility(8);
                    } else {
                        Animation anim = AnimationUtils.loadAnimation(sheetView.getContext(), 2130771996);
                        // A parent keeps drawing a GONE child while its animation runs, so setting
                        // GONE (8) right after starting the fade still shows the fade.
                        couponView.startAnimation(anim);
                        couponView.setVisibility(8);
                    }
                }
                return unit;
            default:
                JalveDorSheetBinding binding2 = sheetView.binding;
                View systemColonView = (JalveDorSystemColonSelectViewNew) ((JalveDorBinding) binding2.stateBinding.divider).systemColonView;
                if (((Boolean) sheetView.reduceMotion.getValue()).booleanValue()) {
                    systemColonView.setVisibility(8);
                } else {
                    Animation anim = AnimationUtils.loadAnimation(sheetView.getContext(), 2130771996);
                    systemColonView.startAnimation(anim);
                    systemColonView.setVisibility(8);
                }
                // The selector is hidden first in every state, and the container is hidden too
                // only in state 1.
                if (sheetView.state == 1) {
                    ((JalveDorBinding) binding2.stateBinding.divider).root.setVisibility(8);
                }
                return unit;
        }
    }
}
