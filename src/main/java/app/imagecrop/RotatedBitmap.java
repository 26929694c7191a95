/*
 * Pairs a bitmap with a rotation in degrees, both stored as given.
 */
package app.imagecrop;

import android.graphics.Bitmap;

public final class RotatedBitmap {
    public final Bitmap bitmap;
    public final int degrees;

    public RotatedBitmap(Bitmap bitmap, int degrees) {
        this.bitmap = bitmap;
        this.degrees = degrees;
    }
}
