/*
 * Shows the sliding menu's items in a list and passes clicks on to its builder. The item list and
 * the builder are set from outside before the activity is created. onActivityCreated builds the
 * adapter only if a list was given.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;

import java.util.List;

public class SlidingMenuListFragment extends ListFragment {
	protected List<SlidingMenuListItem> slidingMenuList;
	/**
	 * Static, so every instance shares it; onDestroyView clears it only while it is still this
	 * fragment's adapter, which leaves a newer fragment's adapter in place.
	 */
	public static SlidingMenuListAdapter adapter;

	public void setSlidingMenuList(List<SlidingMenuListItem> slidingMenuList) {
		this.slidingMenuList = slidingMenuList;
	}

	private SlidingMenuBuilderBase slidingMenuBuilderBase;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sliding_menu_holo_light_list,
				null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (slidingMenuList != null) {
			adapter = new SlidingMenuListAdapter(
					getActivity(), R.layout.sliding_menu_list_item, slidingMenuList);
			setListAdapter(adapter);
		}

	}

	@Override
	public void onDestroyView() {
		if (adapter != null && adapter == getListAdapter()) {
			adapter = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		l.setSelection(position);
		
		SlidingMenuListItem item = slidingMenuList.get(position);

		// Nothing happens for the item already marked selected or for one that can't be toggled.
		// Otherwise the item's icon switches to active, the builder is told, and the menu is
		// toggled, so setMenuBuilder must have been called first.
		if( item.Id != SlidingMenuListItem.lastSelectedItemId 
				&& item.canBeToggled ) {
			item.currentIconId = item.activeIconResourceId;

			slidingMenuBuilderBase.onListItemClick(item);
			slidingMenuBuilderBase.getSlidingMenu().toggle();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	public void setMenuBuilder(SlidingMenuBuilderBase slidingMenuBuilderBase) {
		this.slidingMenuBuilderBase = slidingMenuBuilderBase;
	}

}
