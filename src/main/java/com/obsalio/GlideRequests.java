/*
 * Extends Glide's RequestManager so that each request builder it creates is a GlideRequest and
 * each default option set it stores is a GlideOptions. The as method is the single place where
 * builders are constructed; asDrawable and asFile call it, and the Bitmap, Drawable, Uri, File,
 * URL and byte[] loads go through asDrawable. Overrides that call the superclass cast its result
 * to GlideRequest, which holds only if those superclass builders come from as. The methods that
 * change settings return this, so calls can be chained.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestManager} whose requests are {@link GlideRequest}s and whose request
 * options are always kept as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  // The trailing int only tells this constructor apart from the four-argument one.
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context, int ignored) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Passes 0 to pick the raw-Class constructor, so any resource class can be wrapped without a
    // generic cast.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context, 0);
  }

  @NonNull
  @Override
  public final GlideRequests addDefaultRequestListener(
      @Nullable RequestListener<Object> listener) {
    // Calls the superclass, then returns this in place of its result, so the chain stays on
    // GlideRequests.
    super.addDefaultRequestListener(listener);
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<Drawable> asDrawable() {
    // Goes through as so the Drawable builder is a GlideRequest; the load overloads below that
    // call asDrawable rely on this.
    return (GlideRequest<Drawable>) as(Drawable.class);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<File> asFile() {
    // File results skip the memory cache; the option is applied to the new builder only, not to
    // this manager's defaults.
    return (GlideRequest<File>) as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
  }

  @NonNull
  @Override
  public final GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public final void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options already of type GlideOptions are stored as given; any other RequestOptions are
    // copied into a new GlideOptions built with 0 and then applied on top, so the stored options
    // are always GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions(0).apply(toSet));
    }
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  public final GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) asDrawable().load(bitmap);
  }

  @NonNull
  @Override
  public final GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) asDrawable().load(drawable);
  }

  @NonNull
  @Override
  public final GlideRequest<Drawable> load(@Nullable String string) {
    // The String, Integer and Object loads use the superclass path instead of asDrawable; the cast
    // assumes that path builds through as.
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) asDrawable().load(uri);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) asDrawable().load(file);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  @Override
  @CheckResult
  @Deprecated
  public final GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) asDrawable().load(url);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) asDrawable().load(model);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public final GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Locks on this, the same monitor the synchronized methods below use, so replacing the
    // defaults cannot interleave with applyDefaultRequestOptions.
    synchronized (this) {
      setRequestOptions(requestOptions);
    }
    return this;
  }

  @Override
  public final synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Merges into the existing defaults instead of replacing them, unlike
    // setDefaultRequestOptions.
    super.applyDefaultRequestOptions(requestOptions);

    return this;
  }

  @Override
  public final synchronized GlideRequests clearOnStop() {
    // Calls the superclass and returns this so the call can be chained.
    super.clearOnStop();
    return this;
  }
}
