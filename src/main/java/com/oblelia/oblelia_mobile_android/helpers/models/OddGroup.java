/*
 * Holds a list of Odd entries and an mbc number, and builds handicap labels from three float
 * fields that start at 0. Each handicap value is multiplied by getAbsMultiplier for the chosen
 * side, and only a strictly positive product is shown. getHandicapString yields one raw value and
 * hasHandicap checks all four half/final and side combinations. The getHandicap overloads join the
 * half and final values into a bracketed label.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.util.ArrayList;

public class OddGroup extends AbstractModel {
    /**
     * Null after the no-argument constructor until setOdds runs; getOdd reads from it directly.
     */
    ArrayList<Odd> odds;
    /**
     * Kept as an int: getMbc returns "0" before setMbc is called, and setMbc throws
     * NumberFormatException on null or non-numeric text.
     */
    int mbc;
    private float homeFinalHandicap = 0f;
    private float homeHalfHandicap = 0f;
    private float extraHomeHandicap = 0f;
    private boolean isSpecial;

    public OddGroup() {
    }

    /**
     * Pre-fills the list with groupSize new Odd objects, so getOdd(i) is valid for 0 <= i <
     * groupSize.
     */
    public OddGroup(int groupSize) {
        odds = new ArrayList<>(groupSize);
        for (int i = 0; i < groupSize; i++) {
            odds.add(new Odd());
        }
    }

    public Odd getOdd(int oddsIndex) {
        return getOdds().get(oddsIndex);
    }

    public ArrayList<Odd> getOdds() {
        return odds;
    }

    public String getMbc() {
        return String.valueOf(mbc);
    }

    public void setOdds(ArrayList<Odd> odds) {
        this.odds = odds;
    }

    public void setMbc(String mbc) {
        this.mbc = Integer.parseInt(mbc);
    }

    public void setSpecial(boolean special) {
        this.isSpecial = special;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public boolean hasHandicap() {
        boolean result = false;
        result = !getHandicapString(true, true).isEmpty();
        result = result || !getHandicapString(true, false).isEmpty();
        result = result || !getHandicapString(false, true).isEmpty();
        result = result || !getHandicapString(false, false).isEmpty();

        return result;
    }

    public String getHandicap() {
        // Home label first, then the other side, both with a plus sign and no separator; when only
        // the home final value works out to 1.0 the result is "(+1h)".
        return getHandicap(true, "+").trim() + getHandicap(false, "+").trim();
    }

    public String getHandicap(boolean isHomeHandicap) {
        return getHandicap(isHomeHandicap, "");
    }

    /**
     * The half value comes before the final value, each prefixed by joiner and suffixed by h, with
     * a space between when both exist. A half value of 0.5 and a final of 1.0 with joiner "+" give
     * "(+0.5h +1.0h)", which the replace turns into "(+0.5h +1h)".
     */
    public String getHandicap(boolean isHomeHandicap, String joiner) {
        if (!hasHandicap()) {
            return "";
        }

        String handicapString = "";
        String halfHandicapString = getHandicapString(false, isHomeHandicap).trim();
        if (!halfHandicapString.isEmpty()) {
            halfHandicapString = joiner + halfHandicapString + "h";
        }
        String finalHandicapString = getHandicapString(true, isHomeHandicap).trim();
        if (!finalHandicapString.isEmpty()) {
            finalHandicapString = joiner + finalHandicapString + "h";
        }


        handicapString += halfHandicapString;
        if (!halfHandicapString.isEmpty() && !finalHandicapString.isEmpty()) {
            handicapString += " ";
        }
        handicapString += finalHandicapString;


        if (!handicapString.trim().isEmpty()) {
            handicapString = ("(" + handicapString + ")").replaceAll("(\\.)0h", "h");
        } else {
            handicapString = "";
        }

        return handicapString;
    }

    /**
     * Half uses homeHalfHandicap; final uses homeFinalHandicap and, if that product is not
     * positive, falls back to extraHomeHandicap. Zero or negative results give "", otherwise
     * String.valueOf prints the float, such as "1.0".
     */
    private String getHandicapString(boolean isFinal, boolean isHomeHandicap) {
        float handicap;
        if (!isFinal) {
            handicap = homeHalfHandicap * getAbsMultiplier(isHomeHandicap);
        } else {
            handicap = (homeFinalHandicap * getAbsMultiplier(isHomeHandicap));
            if (handicap <= 0) {
                handicap = extraHomeHandicap * getAbsMultiplier(isHomeHandicap);
                if (handicap <= 0) {
                    return "";
                }
            }
        }

        return handicap <= 0 ? "" : String.valueOf(handicap);
    }
}
