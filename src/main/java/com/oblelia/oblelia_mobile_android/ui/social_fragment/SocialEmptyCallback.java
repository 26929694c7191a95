package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import app.social4.SocialFeedListener2;

/**
 * Implements SocialFeedListener2 without declaring any members.
 */
public final class SocialEmptyCallback implements SocialFeedListener2 {
}
