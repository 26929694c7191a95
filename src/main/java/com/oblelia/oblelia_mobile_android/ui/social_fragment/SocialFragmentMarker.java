/*
 * Final class with no fields or methods, usable only as a type.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

public final class SocialFragmentMarker {
}
