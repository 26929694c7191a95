/*
 * Stateless shared instance whose get() builds a new BaseSocialFeedFragment.SocialFeedViewModel on
 * every call.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

public final class SocialViewModelFactory implements D9.b_2 {
    public static final SocialViewModelFactory INSTANCE = new SocialViewModelFactory();

    @Override
    public final Object get() {
        return new BaseSocialFeedFragment.SocialFeedViewModel();
    }
}
