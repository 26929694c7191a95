/*
 * Section header for a group of events. createView caches the flag and name views once, and bind
 * writes the section name and loads a flag image whose address is built from the section code. The
 * flag stays invisible until Picasso reports a successful load, so a failed load leaves a blank
 * slot, not a stale flag.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.HeaderObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

public class EventHeader_VH<T extends BulletinHeader<Event>> extends HeaderObject<T> {
    private ImageView sectionFlagView;
    private CustomTextView sectionNameView;

    public EventHeader_VH(Context context, View headerView) {
        super(context, headerView);
    }

    @Override
    protected View createView(View headerView) {
        sectionFlagView = headerView.findViewById(R.id.flag_section_event_bulletin);
        sectionNameView = headerView.findViewById(R.id.name_section_event_bulletin);
        return headerView;
    }

    @Override
    public void bind(T bulletinHeader, int headerPosition) {
        // The base bind runs before the section's own views are filled.
        super.bind(bulletinHeader, headerPosition);
        sectionNameView.setText(bulletinHeader.getName());
        getFlag().setVisibility(View.INVISIBLE);
        String flag_code = bulletinHeader.getCode();
        // Codes that are null, empty or longer than four characters fall back to "WC". For example
        // "ENGLAND" becomes "WC", while "ENG" is used as it is.
        if (flag_code == null || flag_code.isEmpty() || flag_code.length() > 4)
            flag_code = "WC";
        // Formatting uses the fixed Constants.LOCALE_TR locale, not the device default.
        String flag_url = String.format(Constants.LOCALE_TR, "https://cdn.betting-app.example/public/flags/%s.png", flag_code);
        Picasso.with(getContext())
                .load(flag_url)
                .fit().noPlaceholder()
                .into(getFlag(), new Callback() {

                    @Override
                    public void onSuccess() {
                        getFlag().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    private ImageView getFlag() {
        return sectionFlagView;
    }
}
