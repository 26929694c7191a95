/*
 * Turns a Coupon into a feed item that carries the coupon's summary figures. The constructor
 * copies these values once, so later changes to the coupon's scalar fields do not reach the
 * footer. The system and possible-systems fields keep the same list objects the coupon's getters
 * returned. Display helpers build a system text and a cost from the copied values.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

import java.util.ArrayList;

public class CouponFooter extends FeedItem
{
    /**
     * The only final field, assigned last in the constructor from the coupon's state.
     */
    private final String state;

    private String couponId;
    private double maxWinnings;
    private ArrayList<String> system;
    private int multiplier;
    private int columnCount;
    private double outcome;
    private double cost;
    private double prizeNetAmount;
    private ArrayList<String> possibleSystems;
    private int requiredBetCount = 0;
    private boolean canPlayMultiple = true;
    private boolean isCancelable;
    private String recordDate;
    private String code;

    /**
     * The feedId and couponFooterType go to FeedItem. Every other value is read from the coupon
     * through its getters, some of them package-private.
     */
    public CouponFooter(String feedId, Coupon coupon, String couponFooterType)
    {
        super(feedId, couponFooterType);

        couponId = coupon.getCouponId();
        maxWinnings = coupon.getMaxWinnings();
        system = coupon.getSystem();
        multiplier = coupon.getMultiplier();
        columnCount = coupon.getColumnCount();
        outcome = coupon.getOutcome();
        cost = coupon.getCost();
        prizeNetAmount = coupon.getPrizeNetAmount();
        possibleSystems = coupon.getPossibleSystems();
        requiredBetCount = coupon.getRequiredBetCount();
        canPlayMultiple = coupon.isCanPlayMultiple();
        isCancelable = coupon.isCancelable();
        recordDate = coupon.getRecordDate();
        code = coupon.getCode();
        state = coupon.getState();
    }

    /**
     * Uses "COUPON_FOOTER" as the feed item type.
     */
    public CouponFooter(String feedId, Coupon coupon)
    {
        this(feedId, coupon, "COUPON_FOOTER");
    }

    public double getMaxWinnings()
    {
        return maxWinnings;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so callers get a list to iterate.
     */
    public ArrayList<String> getSystem()
    {
        if(system == null)
        {
            system = new ArrayList<String>();
        }
        return system;
    }

    public int getMultiplier()
    {
        return multiplier;
    }

    public int getColumnCount()
    {
        return columnCount;
    }

    public double getOutcome()
    {
        return outcome;
    }

    /**
     * Same null-to-empty handling as getSystem.
     */
    public ArrayList<String> getPossibleSystems()
    {
        if (possibleSystems == null)
        {
            possibleSystems = new ArrayList<String>();
        }
        return possibleSystems;
    }

    public int getRequiredBetCount()
    {
        return requiredBetCount;
    }

    public boolean isCanPlayMultiple()
    {
        return canPlayMultiple;
    }

    /**
     * Joins the system values with ", " and then cuts the last separator. For example, ["2","3"]
     * builds "2, 3, " and returns "2, 3". An empty list gives "".
     */
    public String getSystemText()
    {
        String systemText = "";

        for (String systemVal : system)
        {
            systemText += systemVal + ", ";
        }

        if (!systemText.isEmpty())
        {
            systemText = systemText.substring(0, systemText.length() - 2);
        }

        return systemText;
    }

    /**
     * When the copied cost is 0, it is computed as multiplier times column count and stored. The
     * result is cast to int, which drops any fraction. For example, multiplier 2 with 6 columns
     * gives 12, and a stored 7.5 gives 7.
     */
    public int getCost()
    {
        if (cost == 0)
        {
            cost = multiplier * columnCount;
        }

        return (int) cost;
    }

    public double getPrizeNetAmount()
    {
        return prizeNetAmount;
    }

    public boolean isCancelable()
    {
        return isCancelable;
    }

    public String getCode()
    {
        return code;
    }

    public String getRecordDate()
    {
        return recordDate;
    }

    public String getCouponId()
    {
        return couponId;
    }

    public String getState()
    {
        return state;
    }
}
