/*
 * Header row for a banner: paints the row in the banner's background colour, loads the banner
 * image with Picasso and opens the banner's link when the image is tapped.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinBanner;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.HeaderObject;

public class BannerHeader_VH<T extends BulletinBanner> extends HeaderObject<T> {


    public BannerHeader_VH(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.simple_design_banner, null));
    }

    @Override
    public void bind(T bulletinHeader, int headerPosition) {
        final CustomFilter.Banner banner = bulletinHeader.getBanner();
        itemView.setBackgroundColor(Color.parseColor(banner.getBgColor()));
        ImageView bannerImage = itemView.findViewById(R.id.banner_image);
        // Both load callbacks are empty, so a failed load leaves the image view as it was.
        Picasso.with(context).load(banner.getImg()).into(bannerImage, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });
        // Setting the listener replaces the one from any earlier bind, so the click always opens
        // the link of the banner bound last.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                openLink(banner.getUrl());
            }
        });

        itemView.requestLayout();
    }
}
