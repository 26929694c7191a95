/*
 * Plain data holder for a player: identity strings, avatar and number fields, ban and editor
 * flags, three money amounts, badges, a Settings object, social counts and bank accounts. Every
 * member is a private field reached through a getter and setter pair with no checks, so each value
 * is whatever the last setter stored. Arrays and the Settings object are stored and returned by
 * reference, never copied.
 */
package com.oblelia.tutturmobile.service.call;

// Player modeli
public class Player {

	private String playerId;

	private String playerAvatarId;

	private String playerBuiltInAvatar;

	private String playerName;

	private String playerNumber;

	private String mobileNumber;

	/**
	 * Unset int fields such as segment and the three social counts read as zero.
	 */
	private int segment;

	private boolean isSocialBanned;

	/**
	 * The explicit false matches the Java default, and because the accessors are isEditor and
	 * setEditor, the bean property is named editor.
	 */
	private boolean isEditor = false;

	/**
	 * Stored and exposed as a boolean through isSocialBanEndDate and setSocialBanEndDate.
	 */
	private boolean socialBanEndDate;

	/**
	 * The three money amounts are independent doubles, and nothing here keeps moneyBalance in step
	 * with realMoney or bonusMoney.
	 */
	private double moneyBalance;

	private double realMoney;

	private double bonusMoney;

	/**
	 * Null until setBadgeProfile is called, and the getter returns the stored array itself.
	 */
	private String[] badgeProfile;

	private Settings settings;

	private int friendCount;

	private int followeeCount;

	private int subscriberCount;

	public boolean isEditor() {
		return isEditor;
	}

	public void setEditor(boolean isEditor) {
		this.isEditor = isEditor;
	}

	/**
	 * Declared after the editor accessors but handled like the other fields; it stays null until
	 * setBankAccounts runs.
	 */
	private BankAccount[] bankAccounts;

	public String getPlayerBuiltInAvatar() {
		return playerBuiltInAvatar;
	}

	public void setPlayerBuiltInAvatar(String playerBuiltInAvatar) {
		this.playerBuiltInAvatar = playerBuiltInAvatar;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public String getPlayerAvatarId() {
		return playerAvatarId;
	}

	public void setPlayerAvatarId(String playerAvatarId) {
		this.playerAvatarId = playerAvatarId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getPlayerNumber() {
		return playerNumber;
	}

	public void setPlayerNumber(String playerNumber) {
		this.playerNumber = playerNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public int getSegment() {
		return segment;
	}

	public void setSegment(int segment) {
		this.segment = segment;
	}

	public boolean isSocialBanned() {
		return isSocialBanned;
	}

	public void setSocialBanned(boolean isSocialBanned) {
		this.isSocialBanned = isSocialBanned;
	}

	public boolean isSocialBanEndDate() {
		return socialBanEndDate;
	}

	public void setSocialBanEndDate(boolean socialBanEndDate) {
		this.socialBanEndDate = socialBanEndDate;
	}

	public double getMoneyBalance() {
		return moneyBalance;
	}

	public void setMoneyBalance(double moneyBalance) {
		this.moneyBalance = moneyBalance;
	}

	public double getRealMoney() {
		return realMoney;
	}

	public void setRealMoney(double realMoney) {
		this.realMoney = realMoney;
	}

	public double getBonusMoney() {
		return bonusMoney;
	}

	public void setBonusMoney(double bonusMoney) {
		this.bonusMoney = bonusMoney;
	}

	public String[] getBadgeProfile() {
		return badgeProfile;
	}

	public void setBadgeProfile(String[] badgeProfile) {
		this.badgeProfile = badgeProfile;
	}

	public Settings getSettings() {
		return settings;
	}

	public void setSettings(Settings settings) {
		this.settings = settings;
	}

	public int getFriendCount() {
		return friendCount;
	}

	public void setFriendCount(int friendCount) {
		this.friendCount = friendCount;
	}

	public int getFolloweeCount() {
		return followeeCount;
	}

	public void setFolloweeCount(int followeeCount) {
		this.followeeCount = followeeCount;
	}

	public int getSubscriberCount() {
		return subscriberCount;
	}

	public void setSubscriberCount(int subscriberCount) {
		this.subscriberCount = subscriberCount;
	}

	public BankAccount[] getBankAccounts() {
		return bankAccounts;
	}

	public void setBankAccounts(BankAccount[] bankAccounts) {
		this.bankAccounts = bankAccounts;
	}

}
