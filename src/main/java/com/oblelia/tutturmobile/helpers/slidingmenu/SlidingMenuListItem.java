/*
 * Plain data for one sliding menu row, read and written directly through public fields. The type
 * constants are the values the adapter compares itemType against. The static lastSelectedItemId,
 * starting at 3, is shared by all items and marks the one row drawn as selected.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

public class SlidingMenuListItem {

	public final static String socialMenuMainHeader = "Social Menu Main Header";
	public final static String socialMenuMainTitle = "Social Menu Main Title";
	public final static String menuTypeIndicator = "Menu Type";
	public final static String feedMenuMainHeader = "Feed Menu Main Header";
	public final static String feedMenuMainTitle = "Feed Menu Main Title";
	public final static String followMenuMainHeader = "Follow Menu Main Header";
	public final static String followMenuMainTitle = "Follow Menu Main Title";

	public int Id;
	/**
	 * String resource id of the label, not the text itself.
	 */
	public int Name;
	/**
	 * 0 means no icon, and the adapter then builds no pressed or focused state drawable.
	 */
	public int activeIconResourceId = 0;
	public int passiveIconResourceId = 0;
	public int currentIconId = 0;
	public String itemType;
	public String pathUrl;
	public boolean isExpandable;
	public boolean canBeToggled;

	public int numOfEvents;

	public static int lastSelectedItemId = 3;

	public SlidingMenuListItem() {

	}

	public SlidingMenuListItem(int id, int name, String itemType,
			int activeIconId, int passiveIconId, boolean isExpandable,
			boolean canBeToggled) {
		this.Id = id;
		this.Name = name;
		this.activeIconResourceId = activeIconId;
		this.passiveIconResourceId = passiveIconId;
		this.itemType = itemType;
		// Starts passive; the adapter and fragment switch it to the active icon when the row is
		// the selected one or is clicked.
		this.currentIconId = passiveIconId;
		this.pathUrl = pathUrl;
		this.isExpandable = isExpandable;
		this.canBeToggled = canBeToggled;
	}

	/**
	 * Adds numOfEvents, the count shown on feed title rows.
	 */
	public SlidingMenuListItem(int id, int name, String itemType,
			int activeIconId, int passiveIconId, boolean isExpandable,
			boolean canBeToggled, int numOfEvents) {
		this.Id = id;
		this.Name = name;
		this.activeIconResourceId = activeIconId;
		this.passiveIconResourceId = passiveIconId;
		this.itemType = itemType;
		this.currentIconId = passiveIconId;
		this.isExpandable = isExpandable;
		this.canBeToggled = canBeToggled;
		this.numOfEvents = numOfEvents;
	}

}
