/*
 * Holds a player profile from a response: identity, status and visibility strings, subscription
 * and ban flags, avatar and online details, and money and subscriber figures. Each field has a
 * plain getter and setter with no validation. The money and count fields use boxed Double and
 * Integer while the flags use primitive booleans, and this changes how an unset value reads.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Oyuncu profil response
public class PlayerProfileResponse extends AbstractResponse {

    /**
     * builtin and avatarId are separate strings, and nothing here chooses between them.
     */
    private String builtin;
    private String id;
    private String status;
    private String profileVisibility;
    /**
     * This flag and the other primitive booleans below read as false when never set; the accessors
     * drop the is prefix for the setter, as in setSubscribed.
     */
    private boolean isSubscribed;
    private String avatarId;
    /**
     * The online date is kept as the raw string passed to the setter, with no parsing.
     */
    private String lastOnlineDate;
    private String playerNumber;
    /**
     * Because the field has no is prefix, its accessors are isProfileProtection and
     * setProfileProtection.
     */
    private boolean profileProtection;
    /**
     * Boxed, so an absent value stays null; unboxing it, for example by assigning
     * getMoneyBalance() to a double, throws NullPointerException.
     */
    private Double moneyBalance;
    /**
     * The subscription and subscriber counts are likewise null until set, not zero.
     */
    private Integer subscriptionCount;
    private Integer subscriberCount;
    private Double realMoney;
    private Double bonusMoney;
    private String name;
    private boolean isSocialBanned;

    public String getBuiltin() {
        return builtin;
    }

    public void setBuiltin(String builtin) {
        this.builtin = builtin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProfileVisibility() {
        return profileVisibility;
    }

    public void setProfileVisibility(String profileVisibility) {
        this.profileVisibility = profileVisibility;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getLastOnlineDate() {
        return lastOnlineDate;
    }

    public void setLastOnlineDate(String lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
    }

    public String getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(String playerNumber) {
        this.playerNumber = playerNumber;
    }

    public boolean isProfileProtection() {
        return profileProtection;
    }

    public void setProfileProtection(boolean profileProtection) {
        this.profileProtection = profileProtection;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public Double getMoneyBalance() {
        return moneyBalance;
    }

    public void setMoneyBalance(Double moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public Integer getSubscriptionCount() {
        return subscriptionCount;
    }

    public void setSubscriptionCount(Integer subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public Integer getSubscriberCount() {
        return subscriberCount;
    }

    public void setSubscriberCount(Integer subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public Double getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(Double bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSocialBanned() {
        return isSocialBanned;
    }

    public void setSocialBanned(boolean isSocialBanned) {
        this.isSocialBanned = isSocialBanned;
    }
}
