/*
 * Models one event with its odds, odd groups, team names and colors, results, handicaps and
 * limits, and formats those values into display strings. Handicap text is built in two layers.
 * getHandicapString and getOldHandicapString turn one stored number into a piece of text.
 * getHandicap and getOldHandicap, each guarded by its has... check, join the pieces and strip a
 * ".0" that comes right before "h". Start-time checks and countdown text pass the stored start
 * date to inherited helpers. Several getters fill in a default on the first read and keep it in
 * the field.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.util.ArrayList;
import java.util.Map;

public class Event extends AbstractModel
{
    /**
     * Keyed by odd group key and looked up by getOddGroup.
     */
    private Map<String, OddGroup> oddGroups;
    private ArrayList<Odd> odds;
    private String gameId;
    private String gameNumber;
    private String gameName;
    private String eventType;
    private String eventCode;
    private String leagueCode;
    private String leagueName;
    private String eventName;
    private String homeTeamName;
    private String awayTeamName;
    private ArrayList<String> homeTeamColors;
    private ArrayList<String> awayTeamColors;
    private String country;
    private String oddGroupName;
    private String state;
    private Result results;

    private boolean isBank;
    private boolean hasReasons;
    private int mbc;
    private int totalOddCount;
    private int playedCount;
    private long startDate;
    private int handicapStatus = 0;
    private int limitStatus = 0;

    private float oldLimit = 0;
    /**
     * Read from the JSON key overUnderLimit and formatted by getLimit.
     */
    @SerializedName(value = "overUnderLimit")
    private float limit = 0;

    /**
     * A single odd kept apart from the odds list. MostBettingEvent adds it to the list when that
     * list is empty.
     */
    private Odd odd;

    /**
     * The half, final and extra home handicaps feed getHandicapString, and the old values feed
     * getOldHandicapString. handicapFirst and handicapFinal are only returned by their getters.
     */
    private float oldHandicapFinal = 0;
    private float oldHandicapHalf = 0;
    private float oldHandicapExtra = 0;
    private float homeFinalHandicap = 0;
    private float homeHalfHandicap = 0;
    private float extraHomeHandicap = 0;
    private float handicapFirst = 0;
    private float handicapFinal = 0;

    /**
     * Read from the JSON key selectBank.
     */
    @SerializedName(value = "selectBank")
    private boolean canBank = true;

    private boolean isDod = false;
    private String dodType = "";

    public boolean isDod()
    {
        return isDod;
    }


    /**
     * Clears the stored type whenever the event is not flagged as dod. This overwrites the field
     * itself, not just the returned value.
     */
    public String getDodType()
    {
        if (!isDod())
        {
            dodType = "";
        }

        return dodType;
    }

    /**
     * True when any one of the game name, id or number is set. getUniqueId uses this to decide
     * whether to add the game id.
     */
    public boolean isSpecial()
    {
        return getGameName() != null || getGameId() != null || getGameNumber() != null;
    }

    public String getEventCode()
    {
        return eventCode;
    }

    public String getEventType()
    {
        return eventType;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public String getCountry()
    {
        return country;
    }

    public String getLeagueCode()
    {
        return leagueCode;
    }

    /**
     * Falls back to the event name when no league name is set and keeps it, so later reads skip
     * the check. The result is still null if both are null.
     */
    public String getLeagueName()
    {
        if(leagueName == null)
        {
            leagueName = getEventName();
        }
        return leagueName;
    }

    /**
     * Returns the integer as text, so 3 becomes "3".
     */
    public String getMbc()
    {
        return String.valueOf(mbc);
    }

    /**
     * Uses the odd group name when no home team name is set, without storing it back.
     */
    public String getHomeTeamName()
    {
        return homeTeamName == null ? getOddGroupName() : homeTeamName;
    }

    public String getAwayTeamName()
    {
        return awayTeamName;
    }

    public int getTotalOddCount()
    {
        return totalOddCount;
    }

    public int getPlayedCount()
    {
        return playedCount;
    }

    public String getGameId()
    {
        return gameId;
    }

    public String getEventName()
    {
        return eventName;
    }

    /**
     * Creates and keeps an empty list when none is set, so callers can iterate or add without a
     * null check. A later setOdds replaces it.
     */
    public ArrayList<Odd> getOdds()
    {
        if (odds == null)
        {
            odds = new ArrayList<Odd>();
        }
        return odds;
    }

    public String getGameNumber()
    {
        return gameNumber;
    }

    public String getGameName()
    {
        return gameName;
    }

    public Map<String, OddGroup> getOddGroups()
    {
        return oddGroups;
    }

    private ArrayList<String> getHomeTeamColors()
    {
        return homeTeamColors;
    }

    private ArrayList<String> getAwayTeamColors()
    {
        return awayTeamColors;
    }

    public boolean hasReasons()
    {
        return hasReasons;
    }

    /**
     * Throws IndexOutOfBoundsException when the index falls outside the odds list.
     */
    public Odd getOdd(int oddIndex)
    {
        return getOdds().get(oddIndex);
    }

    public Odd getOdd()
    {
        return odd;
    }

    /**
     * Expects the odd group map to be set. getOddGroups returns it as is, so a null map makes this
     * throw NullPointerException.
     */
    public OddGroup getOddGroup(String oddGroupKey)
    {
        return getOddGroups().get(oddGroupKey);
    }

    /**
     * Needs a non-null color list that holds the index. The same holds for the away side.
     */
    public String getHomeTeamColor(int colorIndex)
    {
        return getHomeTeamColors().get(colorIndex);
    }

    public String getAwayTeamColor(int colorIndex)
    {
        return getAwayTeamColors().get(colorIndex);
    }

    public float getOldHandicapFinal()
    {
        return oldHandicapFinal;
    }

    public float getOldHandicapHalf()
    {
        return oldHandicapHalf;
    }

    public float getOldHandicapExtra()
    {
        return oldHandicapExtra;
    }

    public float getHomeFinalHandicap()
    {
        return homeFinalHandicap;
    }

    public float getHomeHalfHandicap()
    {
        return homeHalfHandicap;
    }

    public float getExtraHomeHandicap()
    {
        return extraHomeHandicap;
    }

    public float getHandicapFirst()
    {
        return handicapFirst;
    }

    public float getHandicapFinal()
    {
        return handicapFinal;
    }

    public boolean isHasReasons()
    {
        return hasReasons;
    }

    /**
     * True when any of the four pieces from getHandicapString is non-empty: the final and half
     * types, each for the home and away side. The final type is checked first, and the half type
     * only when the final type gives nothing.
     */
    public boolean hasHandicap()
    {
        boolean hasHandicap = true;

        if (getHandicapString(true,true).isEmpty() && getHandicapString(true,false).isEmpty())
        {
            hasHandicap = false;
        }

        if (!hasHandicap)
        {
            if (getHandicapString(false,true).isEmpty() && getHandicapString(false,false).isEmpty())
            {
                hasHandicap = false;
            }
            else
            {
                hasHandicap = true;
            }
        }

        return hasHandicap;
    }

    /**
     * Returns "" when hasHandicap finds nothing. Otherwise it joins the half-type piece and the
     * final-type piece for the chosen side, each followed by "h" and separated by a space.
     */
    public String getHandicap(boolean ishomeSide)
    {
        if (!hasHandicap())
        {
            return "";
        }

        String handicapString = "";
        // The first piece is the half type (isFinalType false) for the requested side. The second
        // piece, below, is the final type.
        String homeHandicapString = getHandicapString(false,ishomeSide).trim();

        if (!homeHandicapString.isEmpty())
        {
            homeHandicapString += "h";
        }

        String awayHandicapString = getHandicapString(true,ishomeSide).trim();

        if (!awayHandicapString.isEmpty())
        {
            awayHandicapString += "h";
        }

        handicapString += homeHandicapString;
        // The space is added only when both pieces exist, so a single piece has no stray blank.
        if(!homeHandicapString.isEmpty() && !awayHandicapString.isEmpty()){
            handicapString += " ";
        }
        handicapString += awayHandicapString;

        if (handicapString.trim().isEmpty())
        {
            return "";
        }
        else
        {
            // Wraps the text in parentheses and drops a ".0" that comes right before "h". For
            // example, "İY: 1.0h MS: 2.5h" becomes "(İY: 1h MS: 2.5h)".
            return ("(" + handicapString+ ")").replaceAll("(\\.)0h", "h");
        }
    }

    /**
     * Multiplies the stored home handicap by getAbsMultiplier for the side, and returns the prefix
     * plus the float's text, or "" when the product is zero or negative. The half type uses
     * homeHalfHandicap with the prefix "İY: ". The final type uses homeFinalHandicap, falls back
     * to extraHomeHandicap when that product is not positive, and uses "MS: ". For example,
     * homeFinalHandicap 0 and extraHomeHandicap 1.5 with a multiplier of 1 give "MS: 1.5".
     */
    private String getHandicapString(final boolean isFinalType, final boolean isHomeSide)
    {
        String prefix;
        float handicap;

        if (!isFinalType)
        {
            handicap = getHomeHalfHandicap() * getAbsMultiplier(isHomeSide);
            prefix = "İY: ";
        }
        else
        {
            handicap = getHomeFinalHandicap() * getAbsMultiplier(isHomeSide);
            if(handicap <= 0){
                handicap =  getExtraHomeHandicap()* getAbsMultiplier(isHomeSide);
                if(handicap <= 0) return "";
            }
            prefix = "MS: ";
        }

        if (handicap <= 0)
        {
            return "";
        }
        else
        {
            return prefix + (handicap);
        }
    }

    /**
     * True when getOldHandicapString gives text for the final type or, failing that, for the half
     * type.
     */
    public boolean hasOldHandicap()
    {
        boolean hasHandicap = true;

        if (getOldHandicapString(true).isEmpty() && getOldHandicapString(true).isEmpty())
        {
            hasHandicap = false;
        }

        if (!hasHandicap)
        {
            if (getOldHandicapString(false).isEmpty() && getOldHandicapString(false).isEmpty())
            {
                hasHandicap = false;
            }
            else
            {
                hasHandicap = true;
            }
        }

        return hasHandicap;
    }

    /**
     * Joins the half and final old values, each followed by "h", with " / " between them and no
     * parentheses. Returns "" when neither has a value.
     */
    public String getOldHandicap()
    {
        if (!hasOldHandicap())
        {
            return "";
        }

        String oldHandicapString = "";

        String oldHomeHandicapString = getOldHandicapString(false).trim();

        if (!oldHomeHandicapString.isEmpty())
        {
            oldHomeHandicapString += "h";
        }

        String oldAwayHandicapString = getOldHandicapString(true).trim();

        if (!oldAwayHandicapString.isEmpty())
        {
            oldAwayHandicapString += "h";
        }

        oldHandicapString += oldHomeHandicapString;
        if(!oldHomeHandicapString.isEmpty() && !oldAwayHandicapString.isEmpty()){
            oldHandicapString += " / ";
        }
        oldHandicapString += oldAwayHandicapString;

        String returnVal = "";

        if (oldHandicapString.trim().isEmpty())
        {
            returnVal = "";
        }
        else
        {
            // For example, an old half of -1 and an old final of 2.5 build "1.0h / 2.5h", which
            // becomes "1h / 2.5h".
            returnVal = oldHandicapString.replaceAll("(\\.)0h", "h");
        }

        return returnVal;
    }

    /**
     * Uses the absolute value, so the stored sign never shows. The final type falls back to
     * oldHandicapExtra when oldHandicapFinal is zero. The prefix is empty, so the result is just
     * the number's text, or "" for zero.
     */
    private String getOldHandicapString(boolean isFinalType)
    {
        String prefix = "";
        float oldHandicap;

        if (!isFinalType)
        {
            oldHandicap = Math.abs(getOldHandicapHalf());
        }
        else
        {
            oldHandicap = Math.abs(getOldHandicapFinal());
            if(oldHandicap <= 0){
                oldHandicap =  Math.abs(getOldHandicapExtra());
                if(oldHandicap <= 0) return "";
            }
        }

        if (oldHandicap <= 0)
        {
            return "";
        }
        else
        {
            return prefix + (oldHandicap);
        }
    }

    public void setOddGroups(Map<String, OddGroup> oddGroups)
    {
        this.oddGroups = oddGroups;
    }

    public void setOdds(ArrayList<Odd> odds)
    {
        this.odds = odds;
    }

    /**
     * Passes this event's start date to the inherited isStarted check. Coupon counts its playable
     * events through this.
     */
    public boolean isStarted()
    {
        return isStarted(getStartDate());
    }

    public String getHourInString()
    {
        return getHourInString(getStartDate());
    }

    public String getOddGroupName()
    {
        return oddGroupName;
    }

    public boolean isBank()
    {
        return isBank;
    }

    public String getState()
    {
        return state;
    }

    public Result getResults()
    {
        return results;
    }

    public int getHandicapStatus()
    {
        return handicapStatus;
    }

    public int getLimitStatus()
    {
        return limitStatus;
    }

    /**
     * Both limits pass through NumberFormatHelper.clearUnneccessaryZero before display.
     */
    public String getOldLimit()
    {
        return  NumberFormatHelper.clearUnneccessaryZero(oldLimit);
    }

    public String getLimit()
    {
         return  NumberFormatHelper.clearUnneccessaryZero(limit);
    }

    /**
     * For special events, appends "_" and the game id so that entries sharing a base id stay
     * apart. For example, id "10" with game id "7" gives "10_7".
     */
    public String getUniqueId()
    {
        String uniqueId = getId();

        if(isSpecial())
        {
            uniqueId += "_" + getGameId();
        }

        return uniqueId;
    }

    /**
     * A chain of overloads that fills in defaults: no prefix, the suffix "kaldı.", and both time
     * and over text shown. The last overload passes the start date to the inherited formatter.
     */
    public String getTimeDiffAfterText(final Context context)
    {
        return getTimeDiffAfterText(context, true, true);
    }

    public String getTimeDiffAfterText(final Context context, final boolean withTime, final boolean showOverText)
    {
        return this.getTimeDiffAfterText(context, "", "kaldı.", withTime, showOverText);
    }

    public String getTimeDiffAfterText(final Context context, final String prefix, final String suffix, final boolean withTime, final boolean showOverText)
    {
        return this.getTimeDiffAfterText(context, getStartDate(), prefix, suffix, withTime, showOverText);
    }

    public boolean isCanBank()
    {
        return canBank;
    }

    /**
     * The event's scores as strings, plus an official flag. As a non-static inner class, each
     * instance is tied to an Event.
     */
    public class Result
    {
        private String time;
        private String home;
        private String away;
        private boolean isOfficial;

        public String getTime()
        {
            return time;
        }

        public String getHomeScore()
        {
            return home;
        }

        public String getAwayScore()
        {
            return away;
        }

        public boolean isOfficial()
        {
            return isOfficial;
        }
    }
}
