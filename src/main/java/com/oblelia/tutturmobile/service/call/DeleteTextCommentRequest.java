/*
 * Builds the parameters for a request that names a comment by commentId and feedItemId. The
 * constructor fills both fields, and setters may replace them before getRequestParams reads them.
 * Because the list is built fresh on each call, it always reflects the current values.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DeleteTextCommentRequest extends AbstractRequest {

	private String commentId;
	private String feedItemId;

	public DeleteTextCommentRequest(String commentId, String feedItemId) {
		this.commentId = commentId;
		this.feedItemId = feedItemId;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getFeedItemId() {
		return feedItemId;
	}

	public void setFeedItemId(String feedItemId) {
		this.feedItemId = feedItemId;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		// Sends commentId and then feedItemId; null values are passed into the pairs unchanged.
		List<NameValuePair> params = new ArrayList<NameValuePair>(2);
		params.add(new BasicNameValuePair("commentId", commentId));
		params.add(new BasicNameValuePair("feedItemId", feedItemId));

		return params;
	}

}
