package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.social.models.SeperatorItem;

/**
 * Separator row in the feed: the constructor inflates the fixed seperator_feed layout, createView
 * hands it back unchanged and bind does nothing, since the row shows no item data.
 */
public class FeedSeperator_VH extends ItemObject<SeperatorItem> {

    public FeedSeperator_VH(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.seperator_feed, null));
    }

    @Override
    protected View createView(View view) {
        return view;
    }

    @Override
    public void bind() {

    }
}
