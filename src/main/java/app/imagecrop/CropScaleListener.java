/*
 * Turns a pinch gesture into a new crop window on the overlay. The window is rebuilt from the
 * gesture's focus point and finger spans and is stored in the overlay's config, followed by a
 * redraw, only if it passes the bound checks.
 */
package app.imagecrop;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropOverlayConfig;
import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropOverlayView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CropOverlayView overlay;

    public CropScaleListener(CropOverlayView cropOverlayView) {
        this.overlay = cropOverlayView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        CropOverlayView cropOverlayView = this.overlay;
        RectF rect = cropOverlayView.config.getRect();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        // The new rect is centered on the focus and ignores the old rect. For example, focus (200,
        // 300) with spans of 100 by 60 gives left 150, top 270, right 250 and bottom 330.
        float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
        float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
        float top = focusY - currentSpanY;
        float left = focusX - currentSpanX;
        float right = focusX + currentSpanX;
        float bottom = focusY + currentSpanY;
        if (left < right && top <= bottom && left >= 0.0f) {
            // The limit for right is the smaller of maxWidth and maxResultWidth divided by scaleX.
            // For example, maxWidth 800, maxResultWidth 1000 and scaleX 2 give 500.
            CropOverlayConfig cropOverlayConfig = cropOverlayView.config;
            // Apply the scaled rect only while it stays within the allowed size.
            if (right <= Math.min(cropOverlayConfig.maxWidth, cropOverlayConfig.maxResultWidth / cropOverlayConfig.scaleX) && top >= 0.0f && bottom <= Math.min(cropOverlayConfig.maxHeight, cropOverlayConfig.maxResultHeight / cropOverlayConfig.scaleY)) {
                rect.set(left, top, right, bottom);
                cropOverlayConfig.rect.set(rect);
                cropOverlayView.invalidate();
            }
        }
        return true;
    }
}
