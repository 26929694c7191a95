/*
 * Renders the line shown above a shared feed entry: the sharer's avatar, username, optional
 * description and the time of the share. createView caches the child views of the share_line_feed
 * layout in fields, and bind fills them from the Player returned by getSharer() on the current
 * FeedSharer, with the avatar and username both opening that player's profile.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.ProfileClickListener;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedSharer;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedSharer_VH extends ItemObject<FeedSharer>{

    private CircleImageView avatarCIV;
    private CustomTextView usernameTV;
    private CustomTextView descriptionTV;
    private CustomTextView timeTV;

    public FeedSharer_VH(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.share_line_feed,null));
    }

    public FeedSharer_VH(Context context, View view) {
        super(context, view, null);
    }

    @Override
    public View createView(View view) {
        avatarCIV = view.findViewById(R.id.sharer_avatar_social);
        usernameTV = view.findViewById(R.id.sharer_username_social);
        descriptionTV = view.findViewById(R.id.sharer_description_social);
        timeTV = view.findViewById(R.id.share_time_text_social);

        return view;
    }

    @Override
    public void bind() {
        // Nothing is bound while no item is set.
        if (getItem() != null) {
            Player item = getItem().getSharer();
            ProfileClickListener profileClickListener = new ProfileClickListener(getBaseActivity(), item.getPlayerId());
            Picasso.with(getContext())
                    .load(item.getAvatar())
                    .placeholder(R.drawable.random_profile)
                    .into(avatarCIV);
            avatarCIV.setOnClickListener(profileClickListener);
            usernameTV.setText(item.getUsername());
            usernameTV.setOnClickListener(profileClickListener);

            descriptionTV.setText(item.getDescription());
            // The description is hidden with GONE when it equals the empty string, so the row
            // collapses; otherwise it is made visible again, which matters if an earlier bind hid
            // it.
            if (!item.getDescription().equals("")) {
                descriptionTV.setVisibility(View.VISIBLE);
            } else {
                descriptionTV.setVisibility(View.GONE);
            }

            // The relative time is computed from the item's shared time.
            timeTV.setText(getItem().getTimeDiffBeforeText(getContext(), getItem().getSharedTime()));
        }
    }
}
