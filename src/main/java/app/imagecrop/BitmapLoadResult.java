/*
 * Holds the outcome of loading a bitmap for a URI. The success constructor keeps the bitmap and
 * its size with a null error, while the error constructor keeps the exception and leaves the
 * bitmap null and the size zero.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapLoadResult {
    public final Bitmap bitmap;
    public final Exception error;
    public final int height;
    public final Uri uri;
    public final int width;

    public BitmapLoadResult(Uri uri, Bitmap bitmap, int width, int height) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.error = null;
    }

    public BitmapLoadResult(Uri uri, Exception error) {
        this.uri = uri;
        this.bitmap = null;
        this.width = 0;
        this.height = 0;
        this.error = error;
    }
}
