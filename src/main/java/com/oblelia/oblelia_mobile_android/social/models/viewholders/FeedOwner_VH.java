/*
 * Shows the header line of a feed entry: the owner's avatar, username, an optional rank line with
 * text and logo, and a relative time. The inflating constructor builds the row from the
 * owner_line_feed layout, createView looks up and caches its child views in fields, and bind reads
 * the current FeedOwner through getItem() and writes its Player data into those cached views.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.ProfileClickListener;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedOwner;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedOwner_VH extends ItemObject<FeedOwner>{

    private CircleImageView avatarCIV;
    private CustomTextView usernameTV;
    private LinearLayout rankInfoLL;
    private CustomTextView rankInfoTV;
    private ImageView rankLogoIV;
    private CustomTextView timeTV;

    public FeedOwner_VH(Context context) {
        // Convenience constructor that inflates the layout with no parent, then hands off to the
        // two-argument form.
        this(context, LayoutInflater.from(context).inflate(R.layout.owner_line_feed,null));
    }

    public FeedOwner_VH(Context context, View view) {
        super(context, view, null);
    }

    @Override
    public View createView(View view) {
        avatarCIV = view.findViewById(R.id.avatar_owner);
        usernameTV = view.findViewById(R.id.username_owner);
        rankInfoLL = view.findViewById(R.id.rank_line_owner);
        timeTV = view.findViewById(R.id.time_owner);

        // The rank text and logo are looked up inside the rank line container, so they are only
        // assigned when that container is found.
        if (rankInfoLL != null) {
            rankInfoTV = rankInfoLL.findViewById(R.id.rank_info_owner);
            rankLogoIV = rankInfoLL.findViewById(R.id.rank_logo_owner);
        }

        return view;
    }

    @Override
    public void bind() {
        FeedOwner item = getItem();
        // With no item set, bind leaves every view untouched.
        if (item != null) {
            Player owner = item.getOwner();

            // One listener is shared by the avatar and the username, so both open the same
            // player's profile.
            ProfileClickListener profileClickListener = new ProfileClickListener(getBaseActivity(), owner.getPlayerId());
            Picasso.with(getContext())
                    .load(owner.getAvatar())
                    .placeholder(R.drawable.random_profile)
                    .into(avatarCIV);
            avatarCIV.setOnClickListener(profileClickListener);
            usernameTV.setText(owner.getUsername());
            usernameTV.setOnClickListener(profileClickListener);

            // An empty rank hides the whole rank line with GONE so it takes no space; setting
            // VISIBLE explicitly matters when bind runs again after an earlier item hid the line.
            if (!owner.getRank().isEmpty()) {
                rankInfoLL.setVisibility(View.VISIBLE);
                rankInfoTV.setText(owner.getRank());
                Picasso.with(getContext())
                        .load(owner.getLogo())
                        .into(rankLogoIV);
            } else {
                rankInfoLL.setVisibility(View.GONE);
            }

            timeTV.setText(item.getTimeDiffBeforeText(getContext(), item.getTime()));
        }
    }
}
