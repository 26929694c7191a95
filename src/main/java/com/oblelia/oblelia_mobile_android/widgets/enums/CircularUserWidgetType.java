package com.oblelia.oblelia_mobile_android.widgets.enums;

import com.oblelia.oblelia_mobile_android.R;

/**
 * The discover widgets of users and coupons: the popular coupons and the winning users, each as a
 * horizontal card strip or as a full list, with the title shown above it.
 */
public enum CircularUserWidgetType {
    POPULAR_COUPONS_WIDGET_CARD_TYPE(R.string.popular_coupons_widget_title),
    POPULAR_COUPONS_WIDGET_LIST_TYPE(R.string.popular_coupons_widget_title),
    WINNER_USERS_WIDGET_CARD_TYPE(R.string.winner_users_widget_title),
    WINNER_USERS_WIDGET_LIST_TYPE(R.string.winner_users_widget_title);

    private final int titleResId;

    CircularUserWidgetType(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
