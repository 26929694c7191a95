/*
 * Shows an event inside a banner row. It reuses the parent's event binding but inflates the banner
 * design, paints the row in the banner's background colour and fills only the more-odds button,
 * the odd grid and the most-betting line. The header is read back as a banner, and the odd holder
 * built for the grid gets a white background.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinBanner;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class BannerEvent_VH extends EventItem_VH<Event> {

    public BannerEvent_VH(Context context) {
        this(context, null);
    }

    public BannerEvent_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        this(context, LayoutInflater.from(context).inflate(R.layout.event_design_banner, null), onAdapterActionListener);
    }

    BannerEvent_VH(Context context, View eventView, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, eventView, onAdapterActionListener);
    }

    @Override
    public void bind() {
        // Without a banner header the row keeps its current background. The colour string must be
        // one Color.parseColor accepts, such as "#1E88E5", or it throws.
        if (getHeader() != null) {
            final CustomFilter.Banner banner = getHeader().getBanner();
            itemView.setBackgroundColor(Color.parseColor(banner.getBgColor()));
        }

        itemView.requestLayout();
        // Unlike the parent, the background is applied before the null-event check, so a banner
        // with no event still shows its colour.
        if (getEvent() == null)
            return;
        if (moreEventButton != null) {
            setMoreEvent();
        }

        if (oddGrid != null) {
            if (getEvent() != null) {
                oddItemVH = initOddItemVH();
                oddItemVH.setBackColor(R.color.white);
            }
            oddGrid.requestLayout();
        }

        setMostBettingLine();

        itemView.requestLayout();
    }

    protected static Bitmap scaleDown(Bitmap realImage) {
        int maxImageSize = realImage.getWidth()/realImage.getHeight();
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());
        if (ratio != 0 && width != 0 && height != 0) {
            Bitmap scaledImage = Bitmap.createScaledBitmap(realImage, width, height, true);
            // The source bitmap is recycled only when a new one was created, so callers must use
            // the returned bitmap and drop the one they passed in.
            if (scaledImage != realImage) {
                realImage.recycle();
            }
            realImage = scaledImage;
        }
        return realImage;
    }

    /**
     * Returns null when the header is absent, and also when it is not a BulletinBanner, because
     * the failed cast is caught.
     */
    public BulletinBanner getHeader() {
        BulletinBanner bulletinBanner = null;
        try {
            bulletinBanner = (BulletinBanner) header;
        } catch (Exception e) {

        }
        return bulletinBanner;
    }
}
