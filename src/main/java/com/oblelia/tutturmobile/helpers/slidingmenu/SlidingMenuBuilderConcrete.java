/*
 * Builder with no behaviour of its own; its click override only passes the item to the base class.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

public class SlidingMenuBuilderConcrete extends SlidingMenuBuilderBase {

	@Override
	public void onListItemClick(SlidingMenuListItem selectedSlidingMenuListItem) {
		super.onListItemClick(selectedSlidingMenuListItem);
	}

}
