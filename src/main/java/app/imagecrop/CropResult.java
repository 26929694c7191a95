package app.imagecrop;

import android.graphics.Bitmap;

/**
 * Holds either a bitmap or an error. The other field is always null.
 */
public final class CropResult {
    public final Bitmap bitmap;
    public final Exception error;

    // The int argument is accepted but not stored.
    public CropResult(Bitmap bitmap, int ignored) {
        this.bitmap = bitmap;
        this.error = null;
    }

    public CropResult(Exception error) {
        this.bitmap = null;
        this.error = error;
    }
}
