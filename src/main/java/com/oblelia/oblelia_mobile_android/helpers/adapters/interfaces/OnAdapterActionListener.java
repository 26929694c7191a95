package com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces;

/**
 * Interface declares CRUD operations will be applied during using adapter
 * and runs extra actions
 *
 */
public interface OnAdapterActionListener {

    void onRemovedSection(int position);

    /**
     * position selects the section and innerPosition selects the item within it.
     */
    void onRemovedItem(int position, int innerPosition);

    void onRefreshedSection(int position);

    void onRefreshedItem(int position, int innerPosition);

    <T> void onExtraAction(T extra);
}
