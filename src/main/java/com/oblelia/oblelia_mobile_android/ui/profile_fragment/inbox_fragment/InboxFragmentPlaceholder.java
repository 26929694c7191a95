/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment;

public final class InboxFragmentPlaceholder {
}
