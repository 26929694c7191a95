/*
 * Sets up a SlidingMenu on an activity, fills it with a list fragment and relays item clicks to a
 * registered listener. createSlidingMenu must run first, because prepareLeftSlidingMenu uses the
 * activity and menu it stores. The fragment is given this builder and calls onListItemClick, which
 * hands the item on to the ListItemClicked listener when one is set.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.oblelia.oblelia_mobile_android.R;

import java.util.ArrayList;

public abstract class SlidingMenuBuilderBase {
	protected SlidingMenu menu = null;
	protected FragmentActivity activity;
	SlidingMenuBuilderBase me;

	public void createSlidingMenu(FragmentActivity activity) {

		this.activity = activity;

		menu = new SlidingMenu(activity);
		// With margin touch mode, dragging the menu open works only from the edge margin of the
		// screen.
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		menu.setShadowDrawable(R.drawable.sliding_menu_shadow);
		menu.setBehindOffsetRes(R.dimen.sliding_menu_offset);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(activity, SlidingMenu.SLIDING_WINDOW);
		menu.setMenu(R.layout.sliding_menu);

	}

	public void prepareLeftSlidingMenu(ArrayList<SlidingMenuListItem> leftFragItems) {
		
		me = this;
		final SlidingMenuListFragment leftFrag = new SlidingMenuListFragment();
		leftFrag.setSlidingMenuList(leftFragItems);
		FragmentTransaction transaction = activity.getSupportFragmentManager()
				.beginTransaction();
		menu.setMenu(R.layout.sliding_menu);

		leftFrag.setMenuBuilder(me);
		// The fragment goes into the sliding_menu_frame container. commit is asynchronous, so the
		// list appears only once the transaction executes.
		transaction.replace(R.id.sliding_menu_frame, leftFrag);
		transaction.commit();

	}

	public SlidingMenu getSlidingMenu() {
		return menu;
	}

	public void onListItemClick(SlidingMenuListItem selectedSlidingMenuListItem) {

		// With no listener registered, the click is dropped.
		if (listItemClickListener != null)
			listItemClickListener.callback(selectedSlidingMenuListItem);
	}

	private ListItemClicked listItemClickListener;

	public static interface ListItemClicked {
		void callback(SlidingMenuListItem selectedSlidingMenuItem);
	}

	public void setListItemClickListener(final ListItemClicked listener) {
		listItemClickListener = listener;
	}
}
