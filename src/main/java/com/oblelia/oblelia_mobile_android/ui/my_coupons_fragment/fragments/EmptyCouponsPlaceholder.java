/*
 * Declares an empty final class with no fields or methods.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments;

public final class EmptyCouponsPlaceholder {
}
