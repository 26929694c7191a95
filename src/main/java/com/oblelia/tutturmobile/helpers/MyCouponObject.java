/*
 * Holds the state of a coupon: items and a system map, both keyed by integers, plus a multiplier
 * that starts at 3. cleanCoupon empties both maps in place and puts the multiplier back to 3,
 * matching a freshly built object.
 */
package com.oblelia.tutturmobile.helpers;

import java.util.HashMap;
import java.util.Map;

public class MyCouponObject {

    private Map<Integer, CouponItem> couponList = new HashMap<Integer, CouponItem>();
    private Map<Integer, Integer> systemMap = new HashMap<Integer, Integer>();
    private int multiplier = 3;

    public MyCouponObject() {

    }

    public Map<Integer, CouponItem> getCouponList() {
        return couponList;
    }

    /**
     * The setters store the given map itself, so a later cleanCoupon clears the caller's map too.
     */
    public void setCouponList(Map<Integer, CouponItem> couponList) {
        this.couponList = couponList;
    }

    public Map<Integer, Integer> getSystemMap() {
        return systemMap;
    }

    public void setSystemMap(Map<Integer, Integer> systemMap) {
        this.systemMap = systemMap;
    }

    public void cleanCoupon() {
        couponList.clear();
        systemMap.clear();

        setMultiplier(3);
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

}
