/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

public interface SocialFeedCallbacks {
}
