/*
 * Holds one social feed item: ids, an action sequence, a time, a date string for the service,
 * extras, comments, the like list and permission flags. The three flags with setters,
 * allMatchShow, commentExtended and commentTabExtended, hold state the caller changes locally, as
 * does the likes list through setLikes.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * An item of the social feed: a shared coupon or comment with its likes and comments.
 */
public class SocialFeed {
	private String id;
	private String playerId;
	private Integer actionSequence;
	/**
	 * Primitive long, so it reads 0 when unset; actionSequence is boxed and may be null.
	 */
	private long time;
	private String dateForService;
	private Extra extras;
	private ArrayList<Comment> comments;
	private ArrayList<String> likes;
	private boolean canLike;
	private boolean canDelete;
	private boolean allMatchShow;
	private boolean commentExtended;
	private boolean commentTabExtended;

	public String getId() {
		return id;
	}

	public String getPlayerId() {
		return playerId;
	}

	public Integer getActionSequence() {
		return actionSequence;
	}

	public long getTime() {
		return time;
	}

	public String getDateForService() {
		return dateForService;
	}

	public Extra getExtras() {
		return extras;
	}

	public ArrayList<Comment> getComments() {
		return comments;
	}

	public ArrayList<String> getLikes() {
		return likes;
	}

	/**
	 * Replaces the whole list reference; the old list itself is left unchanged.
	 */
	public void setLikes(ArrayList<String> likes) {
		this.likes = likes;
	}

	public boolean isCanLike() {
		return canLike;
	}

	public boolean isCanDelete() {
		return canDelete;
	}

	public boolean isAllMatchShow() {
		return allMatchShow;
	}

	public void setAllMatchShow(boolean allMatchShow) {
		this.allMatchShow = allMatchShow;
	}

	public boolean isCommentExtended() {
		return commentExtended;
	}

	public void setCommentExtended(boolean commentExtended) {
		this.commentExtended = commentExtended;
	}

	public boolean isCommentTabExtended() {
		return commentTabExtended;
	}

	public void setCommentTabExtended(boolean commentTabExtended) {
		this.commentTabExtended = commentTabExtended;
	}
}
