/*
 * A banner holder that binds no fields of its own. It inflates event_design_banner, returns the
 * view unchanged from createView and only requests a layout in bind, so everything else comes from
 * BannerEvent_VH. getHeader exposes the base header as a BulletinBanner.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinBanner;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class SimpleBanner_VH extends BannerEvent_VH {
    public SimpleBanner_VH(Context context) {
        // The form without a listener delegates with a null listener.
        this(context, (OnAdapterActionListener) null);
    }

    public SimpleBanner_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        // The layout is inflated without a parent, so no parent supplies layout params for its
        // root at this point.
        this(context, LayoutInflater.from(context).inflate(R.layout.event_design_banner, null), onAdapterActionListener);
    }

    private SimpleBanner_VH(Context context, View viewObject, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, viewObject, onAdapterActionListener);
    }

    @Override
    protected View createView(View view) {
        return view;
    }

    @Override
    public void bind() {
        itemView.requestLayout();
    }

    @Override
    public BulletinBanner getHeader() {
        BulletinBanner<Event> banner = null;
        try {
            // A header of another type throws ClassCastException, which is caught, and null is
            // returned. A null header also yields null.
            banner = (BulletinBanner) header;
        } catch (Exception e) {
        }
        return banner;
    }
}
