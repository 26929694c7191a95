/*
 * Callback that reports the list position of a refreshed feed item.
 */
package com.oblelia.oblelia_mobile_android.social.interfaces;

public interface ListItemRefreshListener {
    void onFeedItemRefresh(int newItemPosition);
}
