// Stand-in for the Obsalio SDK's image fetcher (the SDK is not served by any registry): downloads a push's
// carousel images one after another and keeps them until the push is done.
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageFetcher {
    public interface DownloadCallback {
        void onDownloaded();
    }

    private final Context context;
    private final Map<String, Bitmap> cache = new LinkedHashMap<>();

    ImageFetcher(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Downloads from index on; the callback runs once all are tried. Failed images are left out. */
    public void downloadCarouselImages(Context context, List<NMCarouselObject> objects, DownloadCallback callback, int index) {
        if (objects == null || index >= objects.size()) {
            callback.onDownloaded();
            return;
        }
        String path = objects.get(index).getImagePath();
        if (path == null || path.isEmpty()) {
            downloadCarouselImages(context, objects, callback, index + 1);
            return;
        }
        GlideUtil.downloadImageWithListener(context, path, new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                synchronized (ImageFetcher.this) {
                    cache.put(path, resource);
                }
                downloadCarouselImages(context, objects, callback, index + 1);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                downloadCarouselImages(context, objects, callback, index + 1);
                return false;
            }
        });
    }

    synchronized Bitmap getImage(String path) {
        return cache.get(path);
    }

    public synchronized void clearCache() {
        cache.clear();
    }
}
