/*
 * Holds one page of followed coupons plus a count; unlike the other responses it does not extend
 * AbstractResponse.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

public class FollowMyCouponsResponse {
	/**
	 * Starts empty, so getCoupons is non-null until replaced.
	 */
	private ArrayList<FollowMyCouponItem> coupons = new ArrayList<FollowMyCouponItem>();
	private Integer count;

	public ArrayList<FollowMyCouponItem> getCoupons() {
		return coupons;
	}

	public void setCoupons(ArrayList<FollowMyCouponItem> coupons) {
		this.coupons = coupons;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
