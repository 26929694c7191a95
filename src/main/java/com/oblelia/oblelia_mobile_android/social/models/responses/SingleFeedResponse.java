/*
 * Wraps one raw feed and, on request, builds it into a Feed that is added to a FeedData created in
 * the constructor. The caller's isShare value is written into the raw feed before building.
 */
package com.oblelia.oblelia_mobile_android.social.models.responses;

import com.google.gson.annotations.Expose;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;

public class SingleFeedResponse extends AbstractResponse {

	@Expose
	private FeedData feedData;
	private FeedRawResponse feeds;
	
	public SingleFeedResponse() {
		feedData = new FeedData();
	}
	
	public FeedData getAdapterData() {
		return getAdapterData(false);
	}
	
	/**
	 * Each call runs the conversion again against the same FeedData instance.
	 */
	public FeedData getAdapterData(boolean isShare) {
		noErrorAdapterData(feedData, isShare);
		return feedData;
	}
	
	private void noErrorAdapterData(FeedData feedData, boolean isShare) {
		// The id stays empty when no player is logged in, so canShare below is true only for a
		// non-null, non-empty id.
		String loggedPlayerId = "";
		if (ObleliaApplication.getInstance().getMyPlayer() != null) {
			loggedPlayerId = ObleliaApplication.getInstance().getMyPlayer().getId();
		}
		
		// With no raw feed, nothing is added and the FeedData is returned unchanged.
		if (feeds != null) {
			Feed feed = new Feed(feeds, loggedPlayerId);
			// Must come before addItems, which reads the share flag to drop interaction rows and
			// comments.
			feeds.setShare(isShare);
			feed = feeds.addItems(feed, (!(loggedPlayerId == null || loggedPlayerId.isEmpty())));
			feedData.addFeed(feed);
		}
	}

}
