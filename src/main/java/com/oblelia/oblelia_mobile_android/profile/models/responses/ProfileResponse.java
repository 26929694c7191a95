package com.oblelia.oblelia_mobile_android.profile.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

/**
 * A player's profile: counts, balance, social ban and, for the player, the account details. state 1 is an activated account.
 */
public class ProfileResponse extends AbstractResponse {
	private String username;
	private String avatar;
	private String rank;
	private int state;
	private int followed;
	private int followers;
	private int following;
	private int waiting;
	private int subscription;
	private Boolean subscribed;
	private boolean self;
	private Balance balance;
	private SocialBan socialBan;
	private ProfileDetailResponse profileDetail;

	public String getUsername() {
		return username;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getRank() {
		return rank;
	}

	public int getState() {
		return state;
	}

	public int getFollowed() {
		return followed;
	}

	public int getFollowers() {
		return followers;
	}

	public int getFollowing() {
		return following;
	}

	public int getWaiting() {
		return waiting;
	}

	public int getSubscription() {
		return subscription;
	}

	public Boolean getSubscribed() {
		return subscribed;
	}

	public boolean isSelf() {
		return self;
	}

	public Balance getBalance() {
		return balance;
	}

	public SocialBan getSocialBan() {
		return socialBan;
	}

	public ProfileDetailResponse getProfileDetail() {
		return profileDetail;
	}

	public void setProfileDetail(ProfileDetailResponse profileDetail) {
		this.profileDetail = profileDetail;
	}

    /**
     * The player's money in TL.
     */
    public static class Balance {
        private double realMoney;
        private double bonusMoney;

        public double getRealMoney() {
            return realMoney;
        }

        public double getBonusMoney() {
            return bonusMoney;
        }

        public double getAllMoney() {
            return realMoney + bonusMoney;
        }
    }

    /**
     * A ban from the social features; endDate and interval are in seconds, an endDate of 0 means
     * no end.
     */
    public static class SocialBan extends AbstractModel {
        private boolean banned;
        private long endDate;
        private long interval;

        public boolean isBanned() {
            return banned;
        }

        public long getEndDate() {
            return endDate;
        }

        /** Seconds left until the ban ends. */
        public long getDiff() {
            return endDate - getNow() / 1000;
        }

        /** The length of the whole ban as text. */
        public String getRemaininString() {
            return getRemaininString(interval);
        }
    }
}
