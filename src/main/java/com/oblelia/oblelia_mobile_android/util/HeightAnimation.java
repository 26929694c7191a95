/*
 * Animation that sets a view's layout height on each frame and requests a new layout, either
 * shrinking it from targetHeight to nothing or growing it from nothing up to targetHeight.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final int mode;
    public final View target;
    public final int targetHeight;

    public HeightAnimation(View target, int targetHeight, int _mode) {
        this.mode = _mode;
        this.target = target;
        this.targetHeight = targetHeight;
    }

    @Override
    public boolean willChangeBounds() {
        // Every mode reports true, telling the framework that the view's bounds change during the
        // animation.
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    // Mode 0 collapses the view and hides it at the end; any other mode expands it.
    @Override
    public void applyTransformation(float interpolationTime, Transformation t) {
        View view = this.target;
        switch (mode) {
            case 0:
                // On the final frame the view is set to GONE (8), and its height stays at the last
                // value set before that frame.
                if (interpolationTime == 1.0f) {
                    view.setVisibility(8);
                    return;
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // With targetHeight 300 and time 0.25, the height is 300 - 75 = 225; the cast
                // drops fractions.
                layoutParams.height = this.targetHeight - (int) (this.targetHeight * interpolationTime);
                view.requestLayout();
                return;
            default:
                view.getLayoutParams().height = interpolationTime == 1.0f
                        ? -2 // WRAP_CONTENT
                        : (int) (this.targetHeight * interpolationTime);
                view.requestLayout();
                return;
        }
    }
}
