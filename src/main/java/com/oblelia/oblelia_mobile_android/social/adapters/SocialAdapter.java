/*
 * Sticky-header SectioningAdapter that shows one section per Feed in its FeedData, each section
 * being the feed's items, then its comments, then one separator row. getSectionItemUserType and
 * findFeedItem map a row to a FeedItem whose type picks the view holder, and onBindItemViewHolder
 * finds that same FeedItem again to bind it. Many view holders receive the adapter as their
 * OnAdapterActionListener and call back to refresh or remove sections and items. The screen info
 * is static, so every SocialAdapter shares it, and it is passed to ItemObject before each item
 * view holder is built.
 */
package com.oblelia.oblelia_mobile_android.social.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.bulletin.viewholders.EventItem_VH;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.CouponEventItem_VH;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.CouponFooter_VH;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.FeedOwnerCoupons_VH;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.FeedHeaderVH;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;
import com.oblelia.oblelia_mobile_android.social.models.SeperatorItem;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.CouponFooterCoupons_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.CommentItem_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedBody_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedBubble_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedCouponEvent_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedHeader_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedInterraction_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedItem_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedOwner_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedSeperator_VH;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedSharer_VH;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.SectioningAdapter;

public class SocialAdapter extends SectioningAdapter implements OnAdapterActionListener {

    private final Context mContext;
    /**
     * Static, so setting it through any adapter changes it for all of them.
     */
    private static Fragments screenInfo;
    private FeedData feedData;
    /**
     * Event data given to every bound item view holder; setEventBundle stores the caller's object
     * itself, not a copy.
     */
    private JSONObject eventBundle4GA;

    public SocialAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        Feed feed = feedData.getFeed(sectionIndex);
        FeedItem feedItem;
        // If no feed or no item is found the type stays 0, which getItemViewHolder has no case
        // for, so onCreateItemViewHolder falls back to a separator holder.
        int type = 0;

        if (feed != null) {
            feedItem = findFeedItem(itemIndex, feed);
            if (feedItem != null)
                type = feedItem.getType();

        }

        return type;
    }

    public void setFeedData(@Nullable FeedData feedData) {
        // A null argument leaves an empty FeedData, so feedData is not null after this call, and
        // every section is redrawn.
        this.feedData = new FeedData();
        if (feedData != null)
            this.feedData = feedData;

        notifyAllSectionsDataSetChanged();
    }

    public FeedData getFeedData() {
        if (feedData == null) feedData = new FeedData();
        return feedData;
    }

    @Nullable
    private ItemViewHolder getItemViewHolder(int type) {
        ItemViewHolder itemViewHolder = null;
        // Runs on every call, before the switch, so ItemObject carries the adapter's current
        // static screen info whenever a holder is built.
        ItemObject.setScreenInfo(screenInfo);
        // item types as returned by FeedItem.getType()
        switch (type) {
            case 1:
                itemViewHolder = new FeedSharer_VH(mContext);
                break;
            case 2:
                itemViewHolder = new FeedBubble_VH(mContext);
                break;
            case 3:
                itemViewHolder = new FeedOwner_VH(mContext);
                break;
            case 4:
                itemViewHolder = new FeedBody_VH(mContext);
                break;
            case 5:
                // Types 5 to 10 and 12 get this adapter as their OnAdapterActionListener.
                itemViewHolder = new EventItem_VH<>(mContext, this);
                break;
            case 6:
                itemViewHolder = new FeedCouponEvent_VH<>(mContext, this);
                break;
            case 7:
                itemViewHolder = new CouponFooter_VH(mContext, this);
                break;
            case 8:
                itemViewHolder = new FeedInterraction_VH(mContext, this);
                break;
            case 9:
                itemViewHolder = new CommentItem_VH(mContext, this);
                break;
            case 10:
                itemViewHolder = new FeedOwnerCoupons_VH(mContext, this);
                break;
            case 11:
                itemViewHolder = new CouponEventItem_VH(mContext);
                break;
            case 12:
                itemViewHolder = new CouponFooterCoupons_VH(mContext, this);
                break;
            case 14:
                itemViewHolder = new FeedSeperator_VH(mContext);
                break;
        }

        // Any type without a case, such as 0 or 13, returns null for the caller to replace.
        return itemViewHolder;
    }

    @Override
    public void onRefreshedSection(int sectionIndex) {
        // Called back by a view holder so that only this one section is rebound.
        notifySectionDataSetChanged(sectionIndex);
    }

    @Override
    public void onRefreshedItem(int sectionIndex, int itemIndex) {
        notifySectionItemChanged(sectionIndex, itemIndex);
    }

    @Override
    public <T> void onExtraAction(T t) {

    }

    @Override
    public void onRemovedSection(int section_index) {
        // Removing a feed shifts the index of every later section, so all sections are redrawn
        // rather than just one.
        feedData.removeFeed(section_index);
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public void onRemovedItem(int section_index, int item_index) {
        // Removes a row through the feed's own remove method and redraws everything, since the row
        // count and the later item indices in that section change.
        feedData.getFeed(section_index).remove(item_index);
        notifyAllSectionsDataSetChanged();
    }

    public static void setScreenInfo(Fragments screenInfo) {
        SocialAdapter.screenInfo = screenInfo;
    }

    public Fragments getScreenInfo() {
        return screenInfo;
    }

    public void clearFeedList() {
        // Clearing goes through setFeedData(null), which installs an empty FeedData and notifies
        // all sections.
        setFeedData(null);
    }

    @Override
    public int getNumberOfSections() {
        return feedData == null ? 0 : feedData.getFeeds().size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {

        int count = 0;

        // A collapsed section reports zero rows.
        if (feedData != null && !isSectionCollapsed(sectionIndex)) {

            // An out-of-range index is clamped to the last feed and a negative one to 0; with no
            // feeds, index 0 becomes -1, then 0, getFeed returns null and the count stays 0.
            if (feedData.getFeeds().size() <= sectionIndex)
                sectionIndex = feedData.getFeeds().size() - 1;

            sectionIndex = sectionIndex <= 0 ? 0 : sectionIndex;

            Feed feed = feedData.getFeed(sectionIndex);
            // The +1 is the separator row that findFeedItem builds after the last comment; 3 items
            // and 2 comments give 6 rows.
            if (feed != null)
                count = feed.getFeedItems().size() + feed.getComments().size() + 1;

        }

        return count;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {

        Feed feed = getFeedData().getFeed(sectionIndex);

        // Only sticky feeds get a header row.
        return feed != null && feed.isSticky();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        // Every header, whatever its user type, uses FeedHeader_VH.
        return new FeedHeader_VH(mContext);
    }

    @Nullable
    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {

        ItemViewHolder itemViewHolder = getItemViewHolder(itemUserType);

        // Unknown types fall back to a separator holder, so this method does not return null.
        if (itemViewHolder == null)
            itemViewHolder = new FeedSeperator_VH(mContext);

        return itemViewHolder;
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder itemViewHolder, int sectionIndex, int itemIndex, int itemUserType) {

        ItemObject itemObject = (ItemObject) itemViewHolder;

        if (itemObject != null) {

            if (feedData != null) {
                Feed feed = feedData.getFeed(sectionIndex);

                if (feed != null) {
                    FeedItem feedItem = findFeedItem(itemIndex, feed);

                    // FeedItem_VH holders are left unbound; every other holder gets the event
                    // bundle and the same section and item indices that onRefreshedItem and
                    // onRemovedItem take, all set before bind is called.
                    if (feedItem != null && !(itemViewHolder instanceof FeedItem_VH)) {
                        itemObject.setEventBundle4GA(eventBundle4GA);
                        itemObject.setSectionIndex(sectionIndex);
                        itemObject.setItemIndex(itemIndex);

                        // Coupon footers also receive the coupon taken from the feed's raw data.
                        if (itemViewHolder instanceof CouponFooter_VH)
                            itemObject.bind(feedItem, feed.getFeedRaw().getCoupon());
                        else
                            itemObject.bind(feedItem);
                    }
                }
            }

        }

    }

    /**
     * Rows run feed items first, then comments, then a separator: with 3 items and 2 comments,
     * rows 0 to 2 are items, rows 3 and 4 are comments 0 and 1, and row 5 or higher gets a new
     * SeperatorItem built from the feed's raw data.
     */
    private FeedItem findFeedItem(int itemIndex, Feed feed) {
        boolean isFeed;
        boolean isComment;
        FeedItem feedItem;

        int feedItemSize = feed.getFeedItems().size();
        int feedCommentSize = feed.getComments().size();

        isFeed = feedItemSize > itemIndex;
        isComment = feedItemSize + feedCommentSize > itemIndex;

        if (isFeed) {
            feedItem = feed.getFeedItem(itemIndex);
        } else if (isComment) {
            // Shifts the row past the feed items to get the comment's own index.
            itemIndex -= feedItemSize;
            feedItem = feed.getComment(itemIndex);
        } else {
            feedItem = new SeperatorItem(feed.getFeedRaw());
        }

        return feedItem;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder headerViewHolder, int sectionIndex, int headerUserType) {

        if (feedData != null) {
            Feed feed = feedData.getFeed(sectionIndex);

            if (feed != null) {
                FeedHeaderVH feedHeaderVH = (FeedHeaderVH) headerViewHolder;
                if (feedHeaderVH != null)
                    feedHeaderVH.bind(feed, sectionIndex);
            }
        }
    }

    public void setEventBundle(JSONObject eventBundle4GA) {
        // Defaults the action to "social".
        setEventBundle(eventBundle4GA, "social");
    }

    public void setEventBundle(JSONObject eventBundle4GA, String override_action) {
        this.eventBundle4GA = eventBundle4GA;
        // An empty override keeps whatever action the bundle already has; otherwise the passed
        // JSONObject is changed in place, so the caller's object sees the new action too.
        if (!override_action.isEmpty()) {
            try {
                this.eventBundle4GA.put("action", override_action);
            } catch (JSONException e) {
                // A JSON error is only printed, and the bundle is kept without the override.
                e.printStackTrace();
            }
        }
    }

}
