/*
 * A response for a ranking sub-tab. It holds an array of Rows, category, category id and window
 * strings, a Pager, and two flags next to a self-ranking number. It only stores values through its
 * getters and setters.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class BestOfSubTabResponse extends AbstractResponse {
	private Rows[] rows;
	private String category;
	private String categoryId;
	private String window;
	private Pager pager;
	/**
	 * positionRight and showSelfRanking are primitives, so they read false when the response never
	 * set them.
	 */
	private boolean positionRight;
	private boolean showSelfRanking;
	/**
	 * A primitive int, so it reads 0 when unset; callers see it next to the separate
	 * showSelfRanking flag rather than through a null check.
	 */
	private int selfRanking;

	public Rows[] getRows() {
		return rows;
	}

	public void setRows(Rows[] rows) {
		this.rows = rows;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getWindow() {
		return window;
	}

	public void setWindow(String window) {
		this.window = window;
	}

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public boolean isPositionRight() {
		return positionRight;
	}

	public void setPositionRight(boolean positionRight) {
		this.positionRight = positionRight;
	}

	public boolean isShowSelfRanking() {
		return showSelfRanking;
	}

	public void setShowSelfRanking(boolean showSelfRanking) {
		this.showSelfRanking = showSelfRanking;
	}

	public int getSelfRanking() {
		return selfRanking;
	}

	public void setSelfRanking(int selfRanking) {
		this.selfRanking = selfRanking;
	}
}
