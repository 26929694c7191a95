/*
 * Turns one raw feed record into a Feed view. addItems uses the type code to choose a builder, and
 * each builder produces an ordered list of FeedItem rows: owner, body or bubble, event rows,
 * footer and interaction. It then marks type 1 as sticky and, except for type 99 and shares,
 * attaches the comments stamped with this feedId. The share flag also drops the interaction and
 * footer rows, so it must be set before addItems runs. getFeedTime derives the shown time from the
 * record time and the coupon dates.
 */
package com.oblelia.oblelia_mobile_android.social.models.responses;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.models.Comment;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.CouponFooter;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.FeedInterraction;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.CouponFooterCoupons;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedBody;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedBubble;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedBulletinEvent;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedCouponEvent;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedCouponEventCoupons;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedOwner;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedOwnerCoupons;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedSharer;

import java.util.ArrayList;

public class FeedRawResponse extends AbstractModel {

	/**
	 * These strings have no setters. feedId also stands in for the inherited id when that id is
	 * null.
	 */
	@SuppressWarnings("unused")
	private String feedId, username, avatar, playerId, logo, rank, body, actionSequence;
	@SerializedName("coupon")
	private Coupon coupon;
	private long time;
	private boolean share = false, king = false, commentAccepted = false, canDelete = false;
	/**
	 * type selects the builder in addItems and the name in getFeedType: 1 coupon, 4 text, 6 event,
	 * 99 coupon list. Any other value leaves the feed items unset.
	 */
	private int commentCount = 0, type, likeCount = 0;
	private Player sharer;
	private ArrayList<Comment> comments;
	private ArrayList<String> likes;
	private boolean liked = false;
	private Event event;
	
	/**
	 * share is fixed here but can be changed later by setShare, and every builder reads it at
	 * build time.
	 */
	public FeedRawResponse(String id, boolean share) {
		super(id);
		this.share = share;
	}
	
	public FeedRawResponse(String id) {
		this(id, false);
	}
	
	public void setShare(boolean share) {
		this.share = share;
	}
	
	@Override
	public String getId() {
		// Copies feedId into the inherited id on first read. If feedId is also null, the id stays
		// null and the copy is tried again on the next call.
		if (super.getId() == null) {
			setId(feedId);
		}
		return super.getId();
	}
	
	public String getFeedId() {
		return feedId;
	}
	
	public String getUsername() {
		return username;
	}
	
	public String getAvatar() {
		return avatar;
	}
	
	public String getPlayerId() {
		return playerId;
	}
	
	public String getLogo() {
		return logo;
	}
	
	public String getRank() {
		return rank;
	}
	
	public boolean isKing() {
		return king;
	}
	
	public String getBody() {
		return body;
	}
	
	public int getType() {
		return type;
	}
	
	public boolean isCommentAccepted() {
		return commentAccepted;
	}
	
	public boolean isCanDelete() {
		return canDelete;
	}

	public String getActionSequence() {
		return actionSequence;
	}

	public long getTime() {
		return time;
	}
	
	public Coupon getCoupon() {
		return coupon;
	}
	
	public Event getEvent() {
		return event;
	}

	public int getCommentCount() {
		return commentCount;
	}
	
	/**
	 * Created lazily so callers and createFeedComments can iterate without a null check.
	 */
	public ArrayList<Comment> getComments() {
		if (comments == null) {
			comments = new ArrayList<Comment>();
		}
		return comments;
	}

	public int getLikeCount() {
		return likeCount;
	}
	
	public ArrayList<String> getLikes() {
		if (likes == null) {
			likes = new ArrayList<String>();
		}
		return likes;
	}

	public boolean isLiked() {
		return liked;
	}
	
	public Player getSharer() {
		return sharer;
	}
	
	public boolean isShare() {
		return share;
	}
	
	public Feed addItems(Feed feed) {
		return addItems(feed, false);
	}

	/**
	 * Sticky is cleared first so a feed reused after a type 1 build does not keep it. canShare
	 * only reaches the type 1 interaction row. Comments are attached for every type except 99 when
	 * not a share, including types with no builder.
	 */
	public Feed addItems(Feed feed, boolean canShare) {
		feed.setSticky(false);
		ArrayList<FeedItem> items;
		switch (type) {
			case 1:
				feed.setSticky(true);
				items = createCouponFeedItems(canShare, type);
				feed.setFeedItems(items);
				break;
			case 99:
				items = createCouponItems(feed);
				feed.setFeedItems(items);
				break;
			case 4:
				items = createTextFeedItems(type);
				feed.setFeedItems(items);
				break;
			case 6:
				items = createEventFeedItems(type);
				feed.setFeedItems(items);
				break;
		}
		if (type != 99 && !isShare()) {
			ArrayList<Comment> comments = createFeedComments(type);
			feed.setComments(comments);
		}
		return feed;
	}

	/**
	 * Stamps feedId on each comment and returns the same list. The loop's getComments call makes
	 * sure the field is non-null before it is returned.
	 */
	private ArrayList<Comment> createFeedComments(int type) {
		for (Comment comment: getComments()) {
			comment.setFeedId(feedId);
		}
		return comments;
	}

	/**
	 * Text rows are owner, body and, unless shared, interaction: three items normally, two for a
	 * share.
	 */
	private ArrayList<FeedItem> createTextFeedItems(int type) {
		ArrayList<FeedItem> items = new ArrayList<FeedItem>();
		FeedOwner feedOwner = new FeedOwner(this.feedId, new Player(this), getFeedTime());
		items.add(feedOwner);
		FeedBody feedBody = new FeedBody(this.feedId, body);
		items.add(feedBody);
		if (!isShare()) {
			FeedInterraction ei = new FeedInterraction(this, type);
			items.add(ei);
		}
		return items;
	}
	
	private ArrayList<FeedItem> createEventFeedItems(int type) {
		ArrayList<FeedItem> items = new ArrayList<FeedItem>();
		FeedOwner feedOwner = new FeedOwner(this.feedId, new Player(this), getFeedTime());
		items.add(feedOwner);

		// The body row is skipped when the text is null or empty, so an event feed can show only
		// owner and event.
		if (body != null && !body.isEmpty()) {
			FeedBody feedBody = new FeedBody(this.feedId, body);
			items.add(feedBody);
		}
		
		// The event is passed as stored, whether or not it is null.
		FeedBulletinEvent feedEvent = new FeedBulletinEvent(this.feedId, event);
		items.add(feedEvent);
		
		if (!isShare()) {
			FeedInterraction ei = new FeedInterraction(this, type);
			items.add(ei);
		}
		return items;
	}

	/**
	 * Coupon rows in order are: sharer if present, bubble if the body is non-empty, owner, one row
	 * per coupon event, then footer and interaction unless shared. The owner row here uses the raw
	 * time, not getFeedTime.
	 */
	private ArrayList<FeedItem> createCouponFeedItems(boolean canShare, int type) {
		ArrayList<FeedItem> items = new ArrayList<FeedItem>();
		//sharer
		if (sharer != null) {
			FeedSharer feedSharer = new FeedSharer(this.feedId, sharer, time);
			items.add(feedSharer);
		}
		//bubble
		if (body != null && !body.isEmpty()) {
			FeedBubble feedBubble = new FeedBubble(this.feedId, body);
			items.add(feedBubble);
		}
		//owner
		FeedOwner feedOwner = new FeedOwner(this.feedId, new Player(this), getTime());
		items.add(feedOwner);
		//events
		for (Event event : getCoupon().getEvents()) {
			FeedCouponEvent feedEvent = new FeedCouponEvent(this.feedId, event);
			items.add(feedEvent);
		}
		if (!isShare()) {
			CouponFooter couponFooter = new CouponFooter(this.feedId, getCoupon());
			items.add(couponFooter);
			FeedInterraction ei = new FeedInterraction(this, canShare, type);
			items.add(ei);
		}
		return items;
	}
	
	/**
	 * Coupon-list rows are owner, one row per event, and footer. There is no share check here, so
	 * the footer is always added and a coupon is required.
	 */
	private ArrayList<FeedItem> createCouponItems(Feed feed) {
		ArrayList<FeedItem> items = new ArrayList<FeedItem>();
		FeedOwnerCoupons feedOwner = new FeedOwnerCoupons(this.feedId, feed, getCoupon(), getFeedTime());
		items.add(feedOwner);
		//events
		for (Event event : getCoupon().getEvents()) {
			FeedCouponEventCoupons feedEvent = new FeedCouponEventCoupons(this.feedId, event);
			items.add(feedEvent);
		}
		CouponFooterCoupons couponFooter = new CouponFooterCoupons(this.feedId, getCoupon());
		items.add(couponFooter);
		return items;
	}

	/**
	 * Starts from the record time. When there is a coupon, it takes the settlement date if the
	 * coupon is finished, otherwise the betting end date. That coupon date replaces the time when
	 * the time is 0 or the date is already before getNow(). For example, time 500, coupon date 300
	 * and now 400 gives 300; time 500, coupon date 900 and now 400 keeps 500.
	 */
	private long getFeedTime() {
		long feedTime = getTime();
		if (coupon != null) {
			long couponDate = coupon.isFinished() ? coupon.getSettlementDate() : coupon.getBettingEndDate(); 
			if (feedTime == 0 || (couponDate < getNow())) {
				feedTime = couponDate;
			}
		}
		return feedTime;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Returns null for 99 and for any code without a builder.
	 */
	public String getFeedType() {
		switch (type) {
			case 1: return "coupon_feed";
			case 4: return "text_feed";
			case 6: return "event_feed";
		}
		return null;
	}
	
	
}
