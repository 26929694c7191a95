package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import app.social4.CommentsHandler;

/**
 * Implements CommentsHandler without declaring any members.
 */
public final class SocialEmptyCallback implements CommentsHandler {
}
