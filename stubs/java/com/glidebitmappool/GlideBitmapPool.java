// Stand-in for GlideBitmapPool (not served by any registry): hands out bitmaps; freed ones of
// the same size and config are reused while the pool's byte budget allows.
package com.glidebitmappool;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class GlideBitmapPool {
    private static final ArrayDeque<Bitmap> pool = new ArrayDeque<>();
    private static int maxSize;
    private static int size;

    private GlideBitmapPool() {
    }

    public static synchronized void initialize(int maxSizeBytes) {
        maxSize = maxSizeBytes;
    }

    public static synchronized Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = pool.iterator(); it.hasNext(); ) {
            Bitmap b = it.next();
            if (b.getWidth() == width && b.getHeight() == height && b.getConfig() == config) {
                it.remove();
                size -= b.getAllocationByteCount();
                b.eraseColor(0);
                return b;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }

    public static synchronized void putBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || size + bitmap.getAllocationByteCount() > maxSize) return;
        pool.add(bitmap);
        size += bitmap.getAllocationByteCount();
    }
}
