/*
 * Holds one selection on a coupon: the event code and names, the odds chosen on it, any special
 * selections, a banko flag, and handicap and limit details. CouponHelper reads selectedOdds,
 * specialSelectedOdds and isBanko to count columns and build ratio lists; the other fields are
 * plain values with getters and setters.
 */
package com.oblelia.tutturmobile.helpers;

import java.util.Map;
import java.util.TreeMap;

public class CouponItem {

    private int code;
    /**
     * Keyed by String with odds text as values, and the TreeMap keeps iteration in key order.
     * Values may carry the arrow markers that CouponHelper strips before parsing. An item with
     * more than one entry counts as a double bet.
     */
    private Map<String, String> selectedOdds = new TreeMap<String, String>();
    /**
     * Each special selection carries its own banko flag and odds text, and CouponHelper counts
     * each one as a separate event.
     */
    private Map<String, CouponSpecialItem> specialSelectedOdds = new TreeMap<String, CouponSpecialItem>();
    private int mbc;
    private String homeTeamName;
    private String awayTeamName;
    private String specialEventName;
    /**
     * Defaults to false. It decides which ratio list the regular selected odds go to, while
     * special selections use their own flag.
     */
    private boolean isBanko = false;
    private Double handicapHalf1;
    private Double handicapHalf2;
    private String overUnderLimit;
    private String type;
    private Double h1Handicap;
    private String handicapChangedArrow;
    private String limitChangedArrow;

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public Map<String, String> getSelectedOdds() {
        return selectedOdds;
    }
    /**
     * Stores the passed map reference rather than copying its entries, so later changes to that
     * map show up here.
     */
    public void setSelectedOdds(Map<String, String> selectedOdds) {
        this.selectedOdds = selectedOdds;
    }
    public Map<String, CouponSpecialItem> getSpecialSelectedOdds() {
        return specialSelectedOdds;
    }
    public void setSpecialSelectedOdds(Map<String, CouponSpecialItem> specialSelectedOdds) {
        this.specialSelectedOdds = specialSelectedOdds;
    }
    public int getMbc() {
        return mbc;
    }
    public void setMbc(int mbc) {
        this.mbc = mbc;
    }
    public String getHomeTeamName() {
        return homeTeamName;
    }
    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }
    public String getAwayTeamName() {
        return awayTeamName;
    }
    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }
    public String getSpecialEventName() {
        return specialEventName;
    }
    public void setSpecialEventName(String specialEventName) {
        this.specialEventName = specialEventName;
    }
    public boolean isBanko() {
        return isBanko;
    }
    public void setBanko(boolean isBanko) {
        this.isBanko = isBanko;
    }
    public Double getHandicapHalf1() {
        return handicapHalf1;
    }
    public void setHandicapHalf1(Double handicapHalf1) {
        this.handicapHalf1 = handicapHalf1;
    }
    public Double getHandicapHalf2() {
        return handicapHalf2;
    }
    public void setHandicapHalf2(Double handicapHalf2) {
        this.handicapHalf2 = handicapHalf2;
    }
    public String getOverUnderLimit() {
        return overUnderLimit;
    }
    public void setOverUnderLimit(String overUnderLimit) {
        this.overUnderLimit = overUnderLimit;
    }
    public Double getH1Handicap() {
        return h1Handicap;
    }
    public void setH1Handicap(Double h1Handicap) {
        this.h1Handicap = h1Handicap;
    }
    public String getHandicapChangedArrow() {
        return handicapChangedArrow;
    }
    public void setHandicapChangedArrow(String handicapChangedArrow) {
        this.handicapChangedArrow = handicapChangedArrow;
    }
    public String getLimitChangedArrow() {
        return limitChangedArrow;
    }
    public void setLimitChangedArrow(String limitChangedArrow) {
        this.limitChangedArrow = limitChangedArrow;
    }

}
