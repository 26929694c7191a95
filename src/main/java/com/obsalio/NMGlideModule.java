package com.obsalio;

/**
 * Glide module of the SDK.
 */
public final class NMGlideModule extends I1.a {}
