/*
 * Shows the text of one feed body item in the body_line_feed layout, with no adapter listener.
 * Only bind(FeedBody) writes the text; the no-argument bind does nothing.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedBody;

public class FeedBody_VH extends ItemObject<FeedBody> {

    private CustomTextView bodyTV;

    public FeedBody_VH(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.body_line_feed, null));
    }

    public FeedBody_VH(Context context, View itemView) {
        super(context, itemView, null);
    }

    @Override
    public View createView(View itemView) {
        bodyTV = (CustomTextView) itemView.findViewById(R.id.body_text_feed);
        return itemView;
    }

    @Override
    public void bind() {
    }

    @Override
    public void bind(FeedBody feedBody) {
        // A null feedBody leaves in place whatever text was bound before.
        if (feedBody != null) {
            bodyTV.setText(feedBody.getText());
        }
    }
}
