/*
 * Animates a crop view between two states over 300 ms, blending the crop rectangle, eight overlay
 * bound values and nine image matrix values on each frame. The start and end fields are public and
 * only read here, so they must be filled before the animation starts. The class registers itself
 * as its own listener so it can detach from the image view when it finishes.
 */
package app.imagecrop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropOverlayView;

import util.FloatInterpolation;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    /**
     * Scratch values that are rewritten on every frame and handed to the views, so no objects are
     * allocated per frame.
     */
    public final RectF currentRect = new RectF();
    public final float[] currentPoints = new float[8];
    public final float[] currentMatrixValues = new float[9];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public final float[] startMatrixValues = new float[9];
    public final float[] endMatrixValues = new float[9];
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final ImageView imageView;
    public final CropOverlayView cropOverlay;

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlayView;
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float fraction, Transformation transformation) {
        RectF rect = this.currentRect;
        RectF start = this.startRect;
        float startLeft = start.left;
        // Each edge is computed by FloatInterpolation from its end value, its start value and the
        // fraction. The rect reaches the overlay before the bounds and the matrix do.
        rect.left = FloatInterpolation.interpolate(this.endRect.left, startLeft, fraction, startLeft);
        float startTop = start.top;
        rect.top = FloatInterpolation.interpolate(this.endRect.top, startTop, fraction, startTop);
        float startRight = start.right;
        rect.right = FloatInterpolation.interpolate(this.endRect.right, startRight, fraction, startRight);
        float startBottom = start.bottom;
        rect.bottom = FloatInterpolation.interpolate(this.endRect.bottom, startBottom, fraction, startBottom);
        CropOverlayView cropOverlayView = this.cropOverlay;
        cropOverlayView.setCropWindowRect(rect);
        float[] points = this.currentPoints;
        int length = points.length;
        for (int index = 0; index < length; index++) {
            float[] starts = this.startPoints;
            float startValue = starts[index];
            points[index] = FloatInterpolation.interpolate(this.endPoints[index], startValue, fraction, startValue);
        }
        // The eight values are passed along with the image view's current width and height, which
        // are read again on every frame.
        cropOverlayView.setBounds(points, this.imageView.getWidth(), this.imageView.getHeight());
        float[] matrixValues = this.currentMatrixValues;
        int matrixLength = matrixValues.length;
        for (int index = 0; index < matrixLength; index++) {
            float[] starts = this.startMatrixValues;
            float startValue = starts[index];
            matrixValues[index] = FloatInterpolation.interpolate(this.endMatrixValues[index], startValue, fraction, startValue);
        }
        // All nine matrix values are overwritten and then set on the image view, so any other
        // change to its matrix during the animation is replaced on each frame.
        Matrix imageMatrix = this.imageView.getImageMatrix();
        imageMatrix.setValues(matrixValues);
        this.imageView.setImageMatrix(imageMatrix);
        // Both views are invalidated so the new rect, bounds and matrix are drawn on the next
        // frame.
        this.imageView.invalidate();
        cropOverlayView.invalidate();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The values were written directly into the views, so clearing the animation leaves the
        // final rect and matrix in place.
        this.imageView.clearAnimation();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
