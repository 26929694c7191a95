/*
 * Builds the unfollow request, sending the id given at construction as its only parameter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FollowUnfollowRequest extends AbstractRequest {

		private String id;
		
		public FollowUnfollowRequest(String id) {
			this.id = id;
		}
		
		@Override
		public List<NameValuePair> getRequestParams() {
			List<NameValuePair> params = new ArrayList<NameValuePair>(1);
			// The id is sent under the key "id" unchanged, with no null check.
			params.add(new BasicNameValuePair("id",id));
			return params;
		}
}
