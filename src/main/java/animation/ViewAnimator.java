/*
 * Animates one property of a view over 200 ms, either toward a target value or back to zero. A
 * mode fixed at construction picks the property: alpha, the view's translationX, or an ImageView's
 * translationX. Each mode passes this instance to shared update and end listener classes, together
 * with its own pair of codes (update 2, 3, 4; end 1, 2, 3).
 */
package animation;

import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import app.animation.AnimationUpdateListener;

public final class ViewAnimator {
    // 0 animates alpha, 1 the view's translationX, anything else an ImageView's translationX
    public final int mode;
    public final Function1 callback;
    public final View view;
    /**
     * This is the only field not marked final, so the end value can change between calls to
     * animate.
     */
    public float target;

    /**
     * This form fixes mode 0 with target 1.0, so the view fades between fully opaque and
     * transparent.
     */
    public ViewAnimator(View view, Function1 callback) {
        this.mode = 0;
        this.view = view;
        this.callback = callback;
        this.target = 1.0f;
    }

    /**
     * The animation starts from the property's current value, so a call during a running animation
     * continues from where the view is. With visible=true it moves to target; with false it moves
     * to 0.
     */
    public final void animate(boolean visible) {
        float f = 0.0f;
        switch (mode) {
            case 0: {
                ValueAnimator objectAnimator = ValueAnimator.ofFloat(this.view.getAlpha(), visible ? this.target : f);
                objectAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
                objectAnimator.addListener(new AnimationEndCallback(this, visible, 1));
                objectAnimator.setDuration(200L);
                objectAnimator.start();
                return;
            }
            case 1: {
                ValueAnimator objectAnimator = ValueAnimator.ofFloat(this.view.getTranslationX(), visible ? this.target : f);
                objectAnimator.addUpdateListener(new AnimationUpdateListener(this, 3));
                objectAnimator.addListener(new AnimationEndCallback(this, visible, 2));
                objectAnimator.setDuration(200L);
                objectAnimator.start();
                return;
            }
            default: {
                // The view is cast to ImageView, so any mode other than 0 or 1 needs an ImageView
                // or throws ClassCastException.
                ValueAnimator objectAnimator = ValueAnimator.ofFloat(((ImageView) this.view).getTranslationX(), visible ? this.target : f);
                objectAnimator.addUpdateListener(new AnimationUpdateListener(this, 4));
                objectAnimator.addListener(new AnimationEndCallback(this, visible, 3));
                objectAnimator.setDuration(200L);
                objectAnimator.start();
                return;
            }
        }
    }

    /**
     * For example, mode 1 with target 120f slides translationX between 0 and 120.
     */
    public ViewAnimator(View view, float target, Function1 callback, int mode) {
        this.mode = mode;
        this.view = view;
        this.target = target;
        this.callback = callback;
    }
}
