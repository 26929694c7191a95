// Stand-in for the Obsalio SDK's image download helper (the SDK is not served by any registry): Glide loads
// the bitmap and reports to the listener.
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

public final class GlideUtil {
    private GlideUtil() {
    }

    public static void downloadImageWithListener(Context context, String url, RequestListener<Bitmap> listener) {
        Glide.with(context).asBitmap().load(url).listener(listener).submit();
    }
}
