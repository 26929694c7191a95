/*
 * Callback contract for a search flow: query submitted, search shown, search closed and query
 * emptied.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces;

public interface SearchActions {

    void onSearch(String search);

    void onSearchShown();

    void onSearchClosed();

    void onQueryEmpty();
}
