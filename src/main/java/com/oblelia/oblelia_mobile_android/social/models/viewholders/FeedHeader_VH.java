/*
 * Fills one row of a social feed header. It looks up the header layer's child views once, then on
 * each bind resets them and shows two things: a played-count line with a popularity badge, and a
 * clickable coupon-owner line. The bind path reads the Feed from getHeader() and formats the
 * header text through a string resource chosen from the feed state. It styles the badge and the
 * row background from the badge name. The stringResId field is shared state: the constructor sets
 * it and headerTextFormatted overwrites it on each call.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.FeedHeaderVH;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.ProfileClickListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;

public class FeedHeader_VH extends FeedHeaderVH {

    /**
     * Holds the resource id for the played-count text. It starts as the played-info string and is
     * replaced on every headerTextFormatted call, so after a bind it reflects the last feed shown.
     */
    @StringRes
    int stringResId;

    private LinearLayout feedHeaderLayer;
    private CustomTextView popularityBadge;
    private CustomTextView playedCountInfo;
    private CustomTextView popularityRate;
    private CustomTextView couponOwnerNameView;

    public FeedHeader_VH(Context context, View itemView) {
        super(context, itemView);

        stringResId = R.string.played_info_string;

    }

    public FeedHeader_VH(Context context) {
        // Inflates the header layout with no parent, then hands the view to the two-argument
        // constructor.
        this(context, LayoutInflater.from(context).inflate(R.layout.header_line_feed, null));
    }



    @Override
    public View createView(View itemView) {

        // All four child views are looked up inside this layer, so they stay null when the layer
        // is missing. That is why bind checks only the layer before using them.
        feedHeaderLayer = (LinearLayout) itemView.findViewById(R.id.feed_header_social);

        if (feedHeaderLayer != null){
            couponOwnerNameView = feedHeaderLayer.findViewById(R.id.coupon_owner_name);
            playedCountInfo = feedHeaderLayer.findViewById(R.id.played_count_info_social);
            popularityRate = feedHeaderLayer.findViewById(R.id.popularity_rate_social);
            popularityBadge = feedHeaderLayer.findViewById(R.id.popularity_rate_badge_social);
        }

        return itemView;
    }

    @Override
    public void bind() {
        Feed feed = getHeader();

        // The layer and its views are reset on each bind. It shows when the played count is
        // positive or the coupon owner name is non-empty.
        if (feedHeaderLayer != null){

            feedHeaderLayer.setVisibility(View.GONE);
            playedCountInfo.setText("");
            popularityRate.setVisibility(View.INVISIBLE);
            popularityBadge.setVisibility(View.INVISIBLE);
            // The background is reset to white here because setPopularityBadge may have tinted
            // this recycled row light green for a winner on an earlier bind.
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            couponOwnerNameView.setVisibility(View.GONE);
            couponOwnerNameView.setOnClickListener(null);

            // A played count of zero or less leaves the badge hidden and the text empty, whatever
            // the badge name is.
            if (feed.getPlayedCount() > 0){
                feedHeaderLayer.setVisibility(View.VISIBLE);
                setPopularityBadge(feed.getBadge());
                playedCountInfo.setText(headerTextFormatted(feed));
            }

            // The owner check runs independently of the played count, so a row with no plays can
            // still show only the owner line.
            Coupon coupon = feed.getFeedRaw().getCoupon();

            if (coupon != null){

                String couponOwnerName = coupon.getCouponOwnerName();

                if (couponOwnerName != null && !couponOwnerName.isEmpty()){
                    feedHeaderLayer.setVisibility(View.VISIBLE);
                    couponOwnerNameView.setVisibility(View.VISIBLE);
                    couponOwnerNameView.setText(couponOwnerNameFormatted(couponOwnerName));
                    // The listener opens the profile by the coupon's player id, not by the owner
                    // name shown.
                    couponOwnerNameView.setOnClickListener(new ProfileClickListener(getBaseActivity(), coupon.getPlayerId()));
                }

            }

        }

    }

    private CharSequence couponOwnerNameFormatted(String couponOwnerName){

        // The owner name is inserted into a format resource, and then that same name is bolded
        // inside the resulting string.
        String couponOwnerResStr = CommonFunctions.StringFormat(getContext(), R.string.coupon_owner_string, couponOwnerName);

        CharSequence couponOwnerString = CommonFunctions.boldText(getContext(), couponOwnerResStr, couponOwnerName);

        return couponOwnerString;
    }

    private CharSequence headerTextFormatted(Feed feed){

        // State "W" picks the win text, with a different resource when the feed is the user's own.
        // Any other state uses the played text. For example, state "W" with isMine true gives
        // win_info_with_player_string.
        switch (feed.getState()){
            case "W":
                stringResId = R.string.win_info_string;

                if (feed.isMine()){
                    stringResId = R.string.win_info_with_player_string;
                }

                break;
            default:
                stringResId = R.string.played_info_string;
        }

        // The format arguments are the played count and the winning ratio formatted through
        // formatDecimal.
        CharSequence headerText = CommonFunctions.StringFormat(getContext(), stringResId, feed.getPlayedCount(), NumberFormatHelper.formatDecimal(feed.getWinningRatio()));

        if (feed.isMine()){
            headerText = CommonFunctions.boldText(getContext(), headerText.toString(), "Sen");
        }

        // The played count is bolded by matching its decimal text, so a count of 12 bolds the
        // substring "12".
        headerText = CommonFunctions.boldText(getContext(), headerText.toString(), String.valueOf(feed.getPlayedCount()));

        return headerText;
    }

    private void setPopularityBadge(String badge){

        // These defaults leave the label empty and both colors white, which is what an
        // unrecognised badge ends up with.
        String rateStr = "";
        int badgeColor = R.color.white;
        int backColor = R.color.white;

        popularityBadge.setVisibility(View.VISIBLE);
        popularityRate.setVisibility(View.VISIBLE);
        popularityBadge.setText(getContext().getString(R.string.ic_feedbadge));

        int badgeIndex;

        // Matching is case-sensitive, so any name other than these four exact strings maps to -1.
        switch(badge){
            case "gold":
                badgeIndex = 0;
                break;
            case "silver":
                badgeIndex = 1;
                break;
            case "bronze":
                badgeIndex = 2;
                break;
            case "winner":
                badgeIndex = 3;
                break;
            default:
                badgeIndex = -1;
                break;
        }

        switch (badgeIndex) {
            case 0:
                rateStr = "Altın";
                badgeColor = R.color.goldenBadgeColor;
                break;
            case 1:
                rateStr = "Gümüş";
                badgeColor = R.color.silverBadgeColor;
                break;
            case 2:
                rateStr = "Bronz";
                badgeColor = R.color.bronzeBadgeColor;
                break;
            case 3:
                // Only the winner case swaps the icon and gives the row a light green background.
                rateStr = "Kazandı!";
                badgeColor = R.color.winnerBadgeColor;
                backColor = R.color.lightGreen;
                popularityBadge.setText(getContext().getString(R.string.ic_wincoupon));
                break;
            default:
                // Unrecognised badges hide both views again after they were made visible above.
                popularityRate.setVisibility(View.INVISIBLE);
                popularityBadge.setVisibility(View.INVISIBLE);
                break;
        }

        popularityRate.setText(rateStr);
        popularityBadge.setTextColor(ContextCompat.getColor(getContext(), badgeColor));
        // The background is applied last, so it overrides the white that bind set before calling
        // this method.
        itemView.setBackgroundColor(ContextCompat.getColor(getContext(), backColor));

    }



}
