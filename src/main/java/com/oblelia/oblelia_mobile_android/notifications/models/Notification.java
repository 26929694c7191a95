package com.oblelia.oblelia_mobile_android.notifications.models;

import android.content.Context;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

/**
 * A notification of the player; status 0 is unread, 1 read. time is a unix time in seconds.
 */
public class Notification extends AbstractModel {
	private String type;
	private String message;
	private int status;
	private long time;
	private Extra extra;

	public String getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getTime() {
		return time;
	}

	public Extra getExtra() {
		return extra;
	}

    public Enums.NotificationType getEnumType() {
        return Enums.NotificationType.get(type);
    }

    public String getTime(Context context) {
        return getTimeDiffBeforeText(context, time);
    }

    /**
     * What the notification points at: a feed item or a player.
     */
    public static class Extra {
        private String feedId;
        private String playerId;

        public String getFeedId() {
            return feedId;
        }

        public String getPlayerId() {
            return playerId;
        }
    }
}
