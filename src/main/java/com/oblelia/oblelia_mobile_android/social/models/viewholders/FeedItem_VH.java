/*
 * Holds the header views of a social feed entry and fills them from Player objects: the poster's
 * name, rank text, rank logo and avatar, an optional sharer block, and a body text area. Avatars
 * and logos load through Picasso with a placeholder, and each name and avatar opens that player's
 * profile through ProfileClickListener. createView returns the inflated view as it is, and bind
 * stops when no item is set.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CouponListView;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomListView;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.ProfileClickListener;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over FeedItem subtypes, and always built without an adapter listener.
 */
public class FeedItem_VH <T extends FeedItem> extends ItemObject<T>{

    public FeedItem_VH(Context context) {
        this(context, (ViewGroup) null);
    }

    /**
     * Inflates content_design_social with attachToRoot false. A given parent supplies layout
     * params without attaching the view, while a null parent leaves the root's layout_ attributes
     * unapplied.
     */
    public FeedItem_VH(Context context, @Nullable ViewGroup viewGroup) {
        this(context, LayoutInflater.from(context).inflate(R.layout.content_design_social, viewGroup, false));
    }

    public FeedItem_VH(Context context, View convertView) {
        super(context, convertView, null);
    }
    private CircleImageView avatar,sharerAvatar;
    private CustomTextView username,rank,time;
    private CustomTextView sharerUsername,sharerDescription,shareTime;
    private CustomTextView bodyView;
    private View seperatorView;
    private CouponListView feedContentCouponListView;
    private CustomListView feedContentEventListView;
    private LinearLayout sharerInfoLayer,bubbleTime;
    private ImageView rankLogo;
    private CustomTextView bubbleTimeText;

    @Override
    protected View createView(View convertView) {

        return convertView;
    }

    @Override
    public void bind() {
        if (getItem() == null)
            return;
    }

    /**
     * A null sharer hides the block and clears its image and texts, so a recycled view does not
     * show the previous sharer. Otherwise the block is shown, and its name and avatar open the
     * sharer's profile.
     */
    private void setSharerInfo(final Player sharer) {
        if (sharer == null) {
            sharerInfoLayer.setVisibility(View.GONE);
            sharerAvatar.setImageDrawable(null);
            sharerDescription.setText(null);
            sharerUsername.setText(null);
        } else {
            sharerInfoLayer.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(sharer.getAvatar()).placeholder(R.drawable.random_profile).into(sharerAvatar);
            sharerUsername.setText(sharer.getUsername());
            sharerDescription.setText(sharer.getDescription());
            ProfileClickListener profileClickListener = new ProfileClickListener(getBaseActivity(), sharer.getPlayerId());
            sharerUsername.setOnClickListener(profileClickListener);
            sharerAvatar.setOnClickListener(profileClickListener);
        }
    }

    /**
     * Rank and logo are made visible first and hidden only when their string is empty, so recycled
     * views reset correctly. Both strings must be non-null, because isEmpty is called on them.
     */
    private void setFeedPlayerInfo(final Player feedPlayer) {
        username.setText(feedPlayer.getUsername());
        rank.setVisibility(View.VISIBLE);
        rankLogo.setVisibility(View.VISIBLE);
        if (!feedPlayer.getRank().isEmpty()) {
            rank.setText(feedPlayer.getRank());
        }else{
            rank.setVisibility(View.GONE);
        }
        Picasso.with(getContext()).load(feedPlayer.getAvatar()).placeholder(R.drawable.random_profile).into(avatar);
        if (!feedPlayer.getLogo().isEmpty()){
            Picasso.with(getContext()).load(feedPlayer.getLogo()).placeholder(R.drawable.random_profile).into(rankLogo);
        }else{
            rankLogo.setVisibility(View.GONE);
        }
        ProfileClickListener onClickListener = new ProfileClickListener(getBaseActivity(), feedPlayer.getPlayerId());
        username.setOnClickListener(onClickListener);
        avatar.setOnClickListener(onClickListener);
    }

    /**
     * Hides the body and the separator and empties the body text.
     */
    private void resetView() {
        bodyView.setVisibility(View.GONE);
        seperatorView.setVisibility(View.GONE);
        bodyView.setText("");
    }
}
