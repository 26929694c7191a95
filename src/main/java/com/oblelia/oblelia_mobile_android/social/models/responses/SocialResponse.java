/*
 * Converts a list of raw feeds into Feed entries in FeedData, keeping their order and passing the
 * last marker along for paging. Unlike the single feed path, each raw feed keeps the share flag it
 * already holds.
 */
package com.oblelia.oblelia_mobile_android.social.models.responses;

import com.google.gson.annotations.Expose;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;

import java.util.ArrayList;

public class SocialResponse extends AbstractResponse {
	
	public static final int SOCIAL = 1, PROFILE = 2, PRIVATE = 3, COMMENT_FEED = 0;

	private ArrayList<FeedRawResponse> feeds;
	@Expose
	private FeedData feedData;
	private String last;
	
	public SocialResponse() {
		// The list starts empty, so the conversion loop runs zero times when no feeds were set.
		feeds = new ArrayList<FeedRawResponse>();
		feedData = new FeedData();
	}
	
	public FeedData getAdapterData() {
		noErrorAdapterData(feedData);
		return feedData;
	}
	
	/**
	 * The last marker is copied on every call, even when the list is empty. canShare is true only
	 * when a logged player with a non-empty id exists.
	 */
	private void noErrorAdapterData(FeedData feedData) {
		feedData.setLast(last);
		
		String loggedPlayerId = "";
		if (ObleliaApplication.getInstance().getMyPlayer() != null) {
			loggedPlayerId = ObleliaApplication.getInstance().getMyPlayer().getId();
		}
		
		// Each raw feed builds its own Feed, and the feeds are added in list order.
		for (FeedRawResponse f: feeds) {
			Feed feed = new Feed(f, loggedPlayerId);
			feed = f.addItems(feed, (!(loggedPlayerId == null || loggedPlayerId.isEmpty())));
			feedData.addFeed(feed);
		}
	}

}
