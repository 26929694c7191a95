/*
 * Holds one betting coupon as read from data: its code, dates, state, system and cost figures,
 * events, selected odds, and social fields such as avatars and owner. Most members are plain
 * getters. The package-private ones are read by CouponFooter in the same package when it copies a
 * coupon. The derived checks walk the events: isCanPlay compares the number of events not yet
 * started with the total. isFinished treats any non-zero settlement date as settled.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.util.ArrayList;

public class Coupon extends AbstractModel
{
    private String code;
    private String recordDate;

    private long settlementDate;
    private long bettingEndDate;

    private String type;
    private String couponId;
    private String state;

    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<String> bankList = new ArrayList<String>();

    private double cost = 0;
    private ArrayList<String> system = new ArrayList<String>();
    private ArrayList<String> possibleSystems = new ArrayList<String>();
    private int multiplier = 0;
    private int columnCount = 0;
    private double maxWinnings = 0;
    private double winningRatio = 0;

    /**
     * Filled from either the JSON key outcome or the key totalRatio.
     */
    @SerializedName(value = "outcome", alternate = {"totalRatio"})
    private double outcome = 0;

    private int requiredBetCount = 0;
    private String info = "";
    private int playedCount;
    private boolean canPlayMultiple = false;
    private String playerId;
    private boolean isCancelable = false;
    private int multipleCouponCount;

    private String description;
    private double prizeNetAmount;
    private ArrayList<String> oddIdList;
    private String sharedCouponOwnerId;

    private ArrayList<String> avatars;
    private String feedId;
    private String sourceCouponId;

    private String badge;
    private String couponOwnerName;

    /**
     * Iterated as Event objects by playableEventCount, and sized by isCanPlay.
     */
    private EventList events;

    private CouponBets.EventIdMap selectedOdds;

    public ArrayList<String> getPossibleSystems()
    {
        return possibleSystems;
    }

    /**
     * The package-private getters in this class are what CouponFooter copies in its constructor.
     */
    int getRequiredBetCount()
    {
        return requiredBetCount;
    }

    public String getInfo()
    {
        return info;
    }

    boolean isCanPlayMultiple()
    {
        return canPlayMultiple;
    }

    /**
     * Parses the stored text type. Any failure, including a null or non-numeric value, leaves the
     * default 1. For example, "3" gives 3 and "abc" gives 1.
     */
    public int getType()
    {
        int type = 1;
        try
        {
            type = Integer.parseInt(this.type);
        }
        catch(Exception ex)
        {

        }
        return type;
    }

    /**
     * Goes through String.valueOf, so a null id comes back as the text "null" and not as null.
     */
    public String getCouponId()
    {
        return String.valueOf(couponId);
    }

    public String getState()
    {
        return state;
    }

    public int getPlayedCount()
    {
        return playedCount;
    }

    public String getPlayerId()
    {
        return playerId;
    }

    double getMaxWinnings()
    {
        return maxWinnings;
    }

    public double getWinningRatio()
    {
        return winningRatio;
    }

    String getSharedCouponOwnerId()
    {
        return sharedCouponOwnerId;
    }

    public String getDescription()
    {
        return description;
    }

    public long getBettingEndDate()
    {
        return bettingEndDate;
    }

    public String getSourceCouponId()
    {
        return sourceCouponId;
    }

    public ArrayList<String> getSystem()
    {
        return system;
    }

    public int getMultiplier()
    {
        return multiplier;
    }

    int getColumnCount()
    {
        return columnCount;
    }

    public double getOutcome()
    {
        return outcome;
    }

    public EventList getEvents()
    {
        return events;
    }

    public String getBadge()
    {
        return badge;
    }

    public double getCost()
    {
        return cost;
    }

    public double getPrizeNetAmount()
    {
        return prizeNetAmount;
    }

    public int getMultipleCouponCount()
    {
        return multipleCouponCount;
    }

    public void setMultipleCouponCount(int multipleCouponCount)
    {
        this.multipleCouponCount = multipleCouponCount;
    }

    public long getSettlementDate()
    {
        return settlementDate;
    }

    /**
     * Creates and keeps an empty list on the first read when none is set, so callers always get a
     * list they can iterate.
     */
    public ArrayList<String> getAvatars()
    {
        if (avatars == null)
        {
            avatars = new ArrayList<String>();
        }
        return avatars;
    }

    ArrayList<String> getOddIdList()
    {
        return oddIdList;
    }

    public CouponBets.EventIdMap getSelectedOdds()
    {
        return selectedOdds;
    }

    public ArrayList<String> getBankList()
    {
        return bankList;
    }

    boolean isCancelable()
    {
        return isCancelable;
    }

    public String getCode()
    {
        return code;
    }

    String getRecordDate()
    {
        return recordDate;
    }

    public String getFeedId()
    {
        return feedId;
    }

    /**
     * True only when no event has started yet. An empty event list gives 0 == 0, which is true.
     * The events must be non-null.
     */
    public boolean isCanPlay()
    {
        return playableEventCount() == getEvents().size();
    }

    /**
     * Counts the events whose isStarted is false. With three events of which one has started, the
     * result is 2.
     */
    public int playableEventCount()
    {
        int playableEventCount = 0;

        for (Event event : getEvents())
        {
            if (!event.isStarted())
            {
                playableEventCount++;
            }
        }

        return playableEventCount;
    }

    /**
     * A settlement date of 0 marks an unsettled coupon, and any other value counts as finished.
     */
    public boolean isFinished()
    {
        return getSettlementDate() != 0;
    }

    public String getCouponOwnerName()
    {
        return couponOwnerName;
    }
}
