/*
 * Plain mutable holder for one coupon selection's game and odd details, read and written through
 * getters and setters that do no checking or copying.
 */
package com.oblelia.tutturmobile.helpers;

public class CouponSpecialItem {
    private int code;
    private int gameNumber;
    private String gameName;
    private String oddCode;
    private String oddOutcome;
    private String oddDescription;
    private int mbc;
    /**
     * Starts false, so an item is not banko until setBanko(true) is called; the int fields start
     * at zero and the String fields at null.
     */
    private boolean isBanko = false;

    public int getCode() {
        return code;
    }


    public void setCode(int code) {
        this.code = code;
    }


    public int getGameNumber() {
        return gameNumber;
    }


    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }


    public String getGameName() {
        return gameName;
    }


    public void setGameName(String gameName) {
        this.gameName = gameName;
    }


    public String getOddCode() {
        return oddCode;
    }


    public void setOddCode(String oddCode) {
        this.oddCode = oddCode;
    }


    public String getOddOutcome() {
        return oddOutcome;
    }


    public void setOddOutcome(String oddOutcome) {
        this.oddOutcome = oddOutcome;
    }


    public String getOddDescription() {
        return oddDescription;
    }


    public void setOddDescription(String oddDescription) {
        this.oddDescription = oddDescription;
    }


    public int getMbc() {
        return mbc;
    }


    public void setMbc(int mbc) {
        this.mbc = mbc;
    }


    public boolean isBanko() {
        return isBanko;
    }


    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the value
     * reach the field.
     */
    public void setBanko(boolean isBanko) {
        this.isBanko = isBanko;
    }

}
