/*
 * Extends Glide's RequestBuilder so that each option, load and listener method returns
 * GlideRequest instead of the base builder type, which keeps fluent chains on this subtype. Most
 * overrides call the superclass method, or a superclass helper such as loadGeneric or transform,
 * and cast the result back to GlideRequest. The casts hold as long as the superclass returns this
 * builder or a copy made by clone, since Object.clone keeps the runtime class. A few methods route
 * to other overloads here: error(Object) builds a trimmed clone, the varargs thumbnail picks the
 * single or list form, and override(size) forwards to the two-argument form. Every override is
 * final, so subclasses cannot change this routing.
 */
package com.obsalio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * A {@link RequestBuilder} whose option methods return {@code GlideRequest}, so that
 * calls can be chained without casts.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Starts from another builder's state but under a new transcode class.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Creates a fresh builder bound to the given Glide instance, request manager and context, with
   * nothing loaded yet.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // The trailing int only tells this constructor apart from the four-argument one.
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class transcodeClass, @NonNull Context context, int ignored) {
    // The raw Class parameter lets GlideRequests.as hand over its resource class without a generic
    // mismatch; it passes 0 for the unused int.
    super(glide, requestManager, transcodeClass, context);
  }

  // The trailing int only tells this constructor apart from the two-argument one.
  public GlideRequest(@NonNull Class transcodeClass, @NonNull RequestBuilder<?> other, int ignored) {
    // getDownloadOnlyRequest uses this form to make a File-typed copy of a builder of another
    // transcode type, passing 0 for the unused int.
    super(transcodeClass, other);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> listener) {
    // Adds the listener next to any already set, whereas listener() replaces them all with the one
    // given.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * Merges the given options into this builder's options; the options argument keeps its own
   * state.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * Object.clone keeps the runtime class, so the copy is a GlideRequest and the cast holds.
   */
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Sets the Downsampler option directly through this class's set override instead of delegating
    // to a superclass method of the same name.
    return (GlideRequest<TranscodeType>) set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Passes the quality through unchanged; this override adds no range check of its own.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> error(@Nullable Object model) {
    // A null model clears any error request instead of loading a null model on failure.
    if (model == null) {
      return (GlideRequest<TranscodeType>) super.error((RequestBuilder<TranscodeType>) null);
    }
    // The error request is a copy of this one without its own error and thumbnail requests.
    return (GlideRequest<TranscodeType>) super.error(super.clone()
        .error((RequestBuilder<TranscodeType>) null)
        .thumbnail((RequestBuilder<TranscodeType>) null)
        .load(model));
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> error(int resourceId) {
    // Takes a drawable resource id to show on failure, as opposed to a whole fallback request.
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    // The frame time is in microseconds and, per @IntRange, must not be negative.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<File> getDownloadOnlyRequest() {
    // Builds a File-typed copy of this request through the raw-Class constructor, then layers
    // DOWNLOAD_ONLY_OPTIONS on top, so this builder itself is unchanged.
    return (GlideRequest<File>) new GlideRequest<File>(File.class, this, 0).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    // Replaces every listener set so far with this one; use addListener to keep them.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable String string) {
    // The String, File, URL and Object overloads go straight to loadGeneric, while the Bitmap,
    // Drawable, Uri, Integer and byte[] overloads go through the superclass load methods.
    return (GlideRequest<TranscodeType>) loadGeneric(string);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) loadGeneric(file);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public final GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) loadGeneric(url);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) loadGeneric(model);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> lock() {
    super.lock();
    // Returns this directly rather than the superclass result, so no cast is needed.
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation transformation) {
    // Passing false marks the transformation as optional, so a resource type it has no match for
    // is left as it is rather than failing.
    return (GlideRequest<TranscodeType>) transform(transformation, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Same optional behaviour as above, but the transformation is tied to one resource class.
    return (GlideRequest<TranscodeType>) transform(resourceClass, transformation, false);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> override(int width, int height) {
    // Sets the target size in pixels for this load, width first, then height.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> override(int size) {
    // Gives a square target, so override(200) becomes override(200, 200).
    return (GlideRequest<TranscodeType>) override(size, size);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public final <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Scales the target size by this factor; for example 0.5 on a 400x300 target asks for 200x150.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> theme(@NonNull Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public final GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @SafeVarargs
  @SuppressWarnings("varargs")
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbRequests) {
    // A null or empty array clears any thumbnail through the single-builder form; otherwise the
    // builders are wrapped into a list, so three builders become a list of three.
    if (thumbRequests == null || thumbRequests.length == 0) {
      return thumbnail((RequestBuilder<TranscodeType>) null);
    } else {
      return thumbnail(Arrays.asList(thumbRequests));
    }
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> timeout(int timeoutMs) {
    return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> transform(@NonNull Transformation transformation) {
    // Passing true marks the transformation as required, the opposite of optionalTransform.
    return (GlideRequest<TranscodeType>) transform(transformation, true);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) transform(resourceClass, transformation, true);
  }

  @NonNull
  @CheckResult
  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  public final GlideRequest<TranscodeType> transform(@NonNull Transformation... _transformations) {
    // Passes the varargs array to the superclass as is; transforms below wraps it in a
    // MultiTransformation itself.
    return (GlideRequest<TranscodeType>) super.transform(_transformations);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation", "varargs"})
  public final GlideRequest<TranscodeType> transforms(@NonNull Transformation... _transformations) {
    // Combines the transformations into one MultiTransformation, applied in array order and marked
    // required.
    return (GlideRequest<TranscodeType>) transform(new MultiTransformation(_transformations), true);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> _transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(_transitionOptions);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  public final GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public final GlideRequest<TranscodeType> optionalCircleCrop() {
    // Downsamples with CENTER_OUTSIDE, then applies a CircleCrop as an optional transformation, so
    // resources it does not fit keep their shape.
    return (GlideRequest<TranscodeType>) optionalTransform(DownsampleStrategy.CENTER_OUTSIDE,
        new CircleCrop());
  }
}
