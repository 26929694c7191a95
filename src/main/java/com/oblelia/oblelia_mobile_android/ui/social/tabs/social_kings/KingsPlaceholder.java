/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public final class KingsPlaceholder {
}
