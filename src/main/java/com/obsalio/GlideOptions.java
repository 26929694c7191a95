/*
 * Supplies typed request options for image loads by overriding most of Glide's RequestOptions
 * calls to return GlideOptions, so chained calls keep the subtype. Static factories start from a
 * fresh instance and apply one setting. The six common no-argument ones are built once, made
 * auto-cloning, and cached in static fields, so later changes copy the shared object instead of
 * altering it. Instance methods delegate to the superclass and cast the result. The cast holds
 * because the superclass returns either the same object or a clone of it, and cloning keeps the
 * runtime class.
 */
package com.obsalio;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * These six fields stay null until their factory is first called; after that the same locked,
     * auto-cloning instance is returned on every call.
     */
    private static GlideOptions centerCropTransform2;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions noAnimation5;
    private static GlideOptions noTransformation4;

    public GlideOptions() {
    }

    public GlideOptions(int i) {
    }

    public static GlideOptions bitmapTransform(com.bumptech.glide.load.Transformation transformation) {
        // Goes through the single-argument transform, so the transformation is required rather
        // than optional.
        return new GlideOptions(0).transform(transformation);
    }

    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            // autoClone locks the options, so later option calls on the cached object return a
            // modified clone. Without it, a caller chaining onto the shared instance would change
            // it for everyone else who gets it.
            centerCropTransform2 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).centerCrop()).autoClone();
        }
        return centerCropTransform2;
    }

    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).centerInside()).autoClone();
        }
        return centerInsideTransform1;
    }

    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            circleCropTransform3 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).circleCrop()).autoClone();
        }
        return circleCropTransform3;
    }

    public static GlideOptions decodeTypeOf(Class<?> cls) {
        // Like every uncached factory, this builds a new GlideOptions per call, so callers may
        // freely modify what they get back.
        return new GlideOptions(0).decode(cls);
    }

    public static GlideOptions diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new GlideOptions(0).diskCacheStrategy(strategy);
    }

    public static GlideOptions downsampleOf(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideOptions) new GlideOptions(0).downsample(strategy);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat compressFormat) {
        return new GlideOptions(0).encodeFormat(compressFormat);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        return new GlideOptions(0).encodeQuality(quality);
    }

    public static GlideOptions errorOf(Drawable drawable) {
        return new GlideOptions(0).error(drawable);
    }

    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).fitCenter()).autoClone();
        }
        return fitCenterTransform0;
    }

    public static GlideOptions formatOf(com.bumptech.glide.load.DecodeFormat format) {
        return new GlideOptions(0).format(format);
    }

    public static GlideOptions frameOf(long frameTimeMicros) {
        return new GlideOptions(0).frame(frameTimeMicros);
    }

    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).dontAnimate()).autoClone();
        }
        return noAnimation5;
    }

    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            noTransformation4 = (GlideOptions) ((com.bumptech.glide.request.RequestOptions) new GlideOptions(0).dontTransform()).autoClone();
        }
        return noTransformation4;
    }

    public static <T> GlideOptions option(com.bumptech.glide.load.Option option, T value) {
        return new GlideOptions(0).set(option, value);
    }

    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions(0).override(width, height);
    }

    public static GlideOptions placeholderOf(Drawable drawable) {
        return new GlideOptions(0).placeholder(drawable);
    }

    public static GlideOptions priorityOf(com.bumptech.glide.Priority priority) {
        return new GlideOptions(0).priority(priority);
    }

    public static GlideOptions signatureOf(com.bumptech.glide.load.Key signature) {
        return new GlideOptions(0).signature(signature);
    }

    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        // Glide rejects a multiplier outside 0 to 1. For example, 0.5 on a 200x200 target loads at
        // about 100x100.
        return new GlideOptions(0).sizeMultiplier(sizeMultiplier);
    }

    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions(0).skipMemoryCache(skip);
    }

    public static GlideOptions timeoutOf(int timeoutMs) {
        // The timeout is given in milliseconds.
        return new GlideOptions(0).timeout(timeoutMs);
    }

    public final com.bumptech.glide.request.BaseRequestOptions disallowHardwareConfig() {
        // Setting the option to FALSE stops the downsampler from choosing hardware bitmaps for
        // this load; it is the same as disallowHardwareConfigOverride but typed as the base class.
        return set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    public final com.bumptech.glide.request.BaseRequestOptions optionalCircleCrop() {
        // CENTER_OUTSIDE sets the downsample strategy and CircleCrop is registered as optional, so
        // a decoded type with no matching transformation loads unchanged instead of failing.
        return (GlideOptions) optionalTransform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE, new com.bumptech.glide.load.resource.bitmap.CircleCrop());
    }

    public final com.bumptech.glide.request.BaseRequestOptions optionalTransform(com.bumptech.glide.load.Transformation transformation) {
        return optionalTransformDefault(transformation);
    }

    @Deprecated
    @SafeVarargs
    public final com.bumptech.glide.request.BaseRequestOptions transforms(com.bumptech.glide.load.Transformation... transformations) {
        // MultiTransformation applies the given transformations in order as one unit, and true
        // marks the combination as required.
        return transform(new com.bumptech.glide.load.MultiTransformation(transformations), true);
    }

    public static GlideOptions errorOf(int resourceId) {
        return new GlideOptions(0).error(resourceId);
    }

    public final GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        // Merges the other options into this one, and the values set in the argument take
        // priority.
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    public final GlideOptions clone() {
        // Object cloning keeps the runtime class, so the cast to GlideOptions holds for the copy.
        return (GlideOptions) super.clone();
    }

    public final GlideOptions decode(Class<?> cls) {
        return (GlideOptions) super.decode(cls);
    }

    public final GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    public final GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    public final GlideOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    public final GlideOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (GlideOptions) super.encodeFormat(compressFormat);
    }

    public final GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    public final GlideOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    public final GlideOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    public final GlideOptions lock() {
        super.lock();
        // Once locked, any further change throws unless auto-cloning is enabled; returning this
        // keeps the subtype for chaining.
        return this;
    }

    /**
     * With true, the load is served only from the memory or disk caches and fails instead of
     * fetching the source.
     */
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    public final com.bumptech.glide.request.BaseRequestOptions optionalTransform(Class cls, com.bumptech.glide.load.Transformation transformation) {
        // Routes through optionalTransformType, so the transformation is registered for cls with
        // the optional flag.
        return optionalTransformType(cls, transformation);
    }

    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    public final GlideOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    public final <Y> GlideOptions set(com.bumptech.glide.load.Option option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    public final GlideOptions signature(com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    public final GlideOptions timeout(int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    public final com.bumptech.glide.request.BaseRequestOptions transform(Class cls, com.bumptech.glide.load.Transformation transformation) {
        // Routes through transformType, which passes true, so the load fails if cls is decoded and
        // cannot be transformed.
        return transformType(cls, transformation);
    }

    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public final GlideOptions disallowHardwareConfigOverride() {
        return (GlideOptions) set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    @Override
    public final GlideOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // true marks the transformation as required, so a decoded resource type with no matching
        // transformation makes the load fail; optionalTransformDefault passes false and lets such
        // loads go through untransformed.
        return (GlideOptions) transform(transformation, true);
    }

    public final GlideOptions optionalTransformDefault(com.bumptech.glide.load.Transformation transformation) {
        return (GlideOptions) transform(transformation, false);
    }

    public final com.bumptech.glide.request.BaseRequestOptions override(int size) {
        // A single size means a square target, so override(100) asks for 100x100.
        return override(size, size);
    }

    @Deprecated
    @SafeVarargs
    public final GlideOptions transformsVarargs(com.bumptech.glide.load.Transformation... transformations) {
        // Has the same effect as transforms but returns GlideOptions, so callers can keep chaining
        // the subtype.
        return (GlideOptions) transform(new com.bumptech.glide.load.MultiTransformation(transformations), true);
    }

    public final GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    public final GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    public final GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @SafeVarargs
    public final GlideOptions transform(com.bumptech.glide.load.Transformation... transformations) {
        // The superclass combines several transformations into one MultiTransformation, applies a
        // single one directly, and treats them as required.
        return (GlideOptions) super.transform(transformations);
    }

    public final GlideOptions optionalCircleCropDefault() {
        // Has the same effect as optionalCircleCrop, but the return type keeps the GlideOptions
        // subtype for chaining.
        return (GlideOptions) optionalTransform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE, new com.bumptech.glide.load.resource.bitmap.CircleCrop());
    }

    public final <Y> GlideOptions optionalTransformType(Class<Y> cls, com.bumptech.glide.load.Transformation transformation) {
        // false lets resources of type cls pass through untransformed when the transformation
        // cannot apply.
        return (GlideOptions) transform(cls, transformation, false);
    }

    public final GlideOptions overrideSquare(int size) {
        // Both dimensions take the same value, so overrideSquare(64) requests 64x64.
        return override(size, size);
    }

    public static GlideOptions overrideOf(int size) {
        // Starts a fresh instance with a square size, the factory form of overrideSquare.
        return new GlideOptions(0).override(size, size);
    }

    public static GlideOptions placeholderOf(int resourceId) {
        return new GlideOptions(0).placeholder(resourceId);
    }

    public final <Y> GlideOptions transformType(Class<Y> cls, com.bumptech.glide.load.Transformation transformation) {
        // Registers the transformation for cls as required, the counterpart of
        // optionalTransformType.
        return (GlideOptions) transform(cls, transformation, true);
    }
}
