/*
 * Returns a new, empty, modifiable item list on each call, without reading the activity passed in.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class SlidingMenuList {
	public static final List<SlidingMenuListItem> getSlidingMenu(Activity activity) {
		
		List<SlidingMenuListItem> arrayListFollowMenuItems = new ArrayList<SlidingMenuListItem>();
		return arrayListFollowMenuItems;
	}

}
