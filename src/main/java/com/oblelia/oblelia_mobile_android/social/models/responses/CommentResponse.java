/*
 * Holds a page of comments and a last marker that defaults to "1". The list is created empty on
 * first read, so getComments never returns null.
 */
package com.oblelia.oblelia_mobile_android.social.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.Comment;

import java.util.ArrayList;

public class CommentResponse extends AbstractResponse {
	
	private ArrayList<Comment> comments;
	private String last = "1";
	

	public ArrayList<Comment> getComments() {
		if (comments == null) {
			comments = new ArrayList<Comment>();
		}
		return comments;
	}
	
	/**
	 * Returns the first comment. On an empty list, get(0) throws IndexOutOfBoundsException.
	 */
	public Comment getComment() {
		return getComment(0);
	}
	
	private Comment getComment(int i) {
		return getComments().get(i);
	}

	public String getLast() {
		return last;
	}
	
	

}
