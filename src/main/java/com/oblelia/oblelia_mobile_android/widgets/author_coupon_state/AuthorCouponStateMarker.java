/*
 * Declares an empty final class with no fields or methods.
 */
package com.oblelia.oblelia_mobile_android.widgets.author_coupon_state;

public final class AuthorCouponStateMarker {
}
