/*
 * Shows the text of one feed bubble item in the bubble_line_feed layout, with no adapter listener.
 * Only bind(FeedBubble) sets the text; the no-argument bind leaves the view unchanged.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedBubble;

public class FeedBubble_VH extends ItemObject<FeedBubble> {

    private CustomTextView bubbleTV;

    public FeedBubble_VH(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.bubble_line_feed, null));
    }

    public FeedBubble_VH(Context context, View itemView) {
        super(context, itemView, null);
    }

    @Override
    public View createView(View itemView) {
        bubbleTV = (CustomTextView) itemView.findViewById(R.id.bubble_text_feed);
        return itemView;
    }

    @Override
    public void bind() {

    }

    @Override
    public void bind(FeedBubble feedBubble) {

        // A null feedBubble leaves the text from the previous bind, so a recycled row keeps its
        // old text.
        if (feedBubble != null) {
            bubbleTV.setText(feedBubble.getText());
        }
    }
}
