/*
 * Holds one row of a best-of list: a description and a nested player with id, name and avatar id,
 * all read-only.
 */
package com.oblelia.tutturmobile.service.call;

/**
 * A row of a best-of list.
 */
public class Rows {
	private String description;
	private RowPlayer player;

	public String getDescription() {
		return description;
	}

	public RowPlayer getPlayer() {
		return player;
	}

	public static class RowPlayer {
		private String id;
		private String name;
		private String avatarId;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getAvatarId() {
			return avatarId;
		}
	}
}
