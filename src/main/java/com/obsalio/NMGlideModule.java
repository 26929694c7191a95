package com.obsalio;

/**
 * Glide module of the SDK.
 */
public final class NMGlideModule extends com.bumptech.glide.module.AppGlideModule {}
