/*
 * Binds SlidingMenuListItem objects to menu rows and chooses each row's look from its itemType and
 * from whether its Id equals the shared SlidingMenuListItem.lastSelectedItemId. Each getView call
 * looks up the row's child views afresh into instance fields, hides the optional parts and then
 * shows the ones the type needs. Header types show only header text, title types show title text
 * and an icon, and feed titles also show a count. A last step gives the selected row a highlight
 * background in place of the one chosen by type.
 */
package com.oblelia.tutturmobile.helpers.slidingmenu;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenuListAdapter extends ArrayAdapter<SlidingMenuListItem> {
	private List<SlidingMenuListItem> slidingMenuItemsList = new ArrayList<SlidingMenuListItem>();

	/**
	 * These view fields are overwritten on every getView call and only refer to the row bound most
	 * recently.
	 */
	private RelativeLayout relativeLayoutLeftMenuListRow;

	private RelativeLayout relativeLayoutNumOfNews;
	private ImageView imageViewLeftMenuItemImage;
	private TextView slidingMenuHeaderName;
	private TextView slidingMenuItemName;

	private CustomTextView textviewNumOfNews;

	private Context context;

	private int rowViewResourceId;

	public SlidingMenuListAdapter(Context context, int resource,
			List<SlidingMenuListItem> objects) {
		super(context, resource, objects);
		this.context = context;
		this.rowViewResourceId = resource;
		// This is the same list given to the superclass, and getCount and getItem read it
		// directly.
		this.slidingMenuItemsList = objects;
	}

	@Override
	public int getCount() {
		return slidingMenuItemsList.size();
	}

	@Override
	public SlidingMenuListItem getItem(int index) {
		return slidingMenuItemsList.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Rows are recycled through convertView and inflated only when none is offered.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(rowViewResourceId, parent, false);
		}

		SlidingMenuListItem slidingMenuListItem = getItem(position);

		relativeLayoutLeftMenuListRow = (RelativeLayout) row.findViewById(R.id.relativelayout_left_menu_list_row);
		relativeLayoutNumOfNews = (RelativeLayout) row.findViewById(R.id.relativelayout_num_of_news);
		imageViewLeftMenuItemImage = (ImageView) row.findViewById(R.id.imageview_left_menu_item_image);
		textviewNumOfNews = (CustomTextView) row.findViewById(R.id.textview_num_of_news);
		slidingMenuHeaderName = (TextView) row.findViewById(R.id.main_header);
		slidingMenuItemName = (TextView) row.findViewById(R.id.main_title);

		// Hidden first so a recycled row drops parts shown for its previous item. An item type
		// matched by none of the branches below ends with header, title and count all hidden.
		slidingMenuHeaderName.setVisibility(View.GONE);
		slidingMenuItemName.setVisibility(View.GONE);
		relativeLayoutNumOfNews.setVisibility(View.GONE);

		// Writes the chosen icon into the item itself: the selected item gets its active icon and
		// every other item its passive one.
		if (slidingMenuListItem.Id == SlidingMenuListItem.lastSelectedItemId)
			slidingMenuListItem.currentIconId = slidingMenuListItem.activeIconResourceId;
		else
			slidingMenuListItem.currentIconId = slidingMenuListItem.passiveIconResourceId;

		if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.socialMenuMainHeader)) {
			// Name holds a string resource id, which is resolved through the context.
			slidingMenuHeaderName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuHeaderName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.GONE);
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_header));

		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.socialMenuMainTitle)) {
			slidingMenuItemName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuItemName.setVisibility(View.VISIBLE);

			imageViewLeftMenuItemImage.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setBackgroundDrawable(context
					.getResources().getDrawable(
							slidingMenuListItem.currentIconId));
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_background));

		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.menuTypeIndicator)) {
			// The menu-type row looks like a header but uses the menu_footer background.
			slidingMenuHeaderName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuHeaderName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.GONE);
			relativeLayoutNumOfNews.setVisibility(View.GONE);
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.menu_footer));
			
		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.feedMenuMainHeader)) {
			slidingMenuHeaderName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuHeaderName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.GONE);
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_header));

		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.feedMenuMainTitle)) {
			slidingMenuItemName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuItemName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.VISIBLE);
			// Only feed title rows show the count badge, filled from numOfEvents.
			relativeLayoutNumOfNews.setVisibility(View.VISIBLE);
			textviewNumOfNews.setText(String.valueOf(slidingMenuListItem.numOfEvents));

			imageViewLeftMenuItemImage.setBackgroundDrawable(context
					.getResources().getDrawable(
							slidingMenuListItem.currentIconId));
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_background));

		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.followMenuMainHeader)) {
			slidingMenuHeaderName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuHeaderName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.GONE);
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_header));

		} else if (slidingMenuListItem.itemType
				.equals(SlidingMenuListItem.followMenuMainTitle)) {
			slidingMenuItemName.setText(context.getString(slidingMenuListItem.Name));
			slidingMenuItemName.setVisibility(View.VISIBLE);
			imageViewLeftMenuItemImage.setVisibility(View.VISIBLE);

			imageViewLeftMenuItemImage.setBackgroundDrawable(context
					.getResources().getDrawable(
							slidingMenuListItem.currentIconId));
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sliding_menu_list_selector_background));

		}

		StateListDrawable states = new StateListDrawable();

		// An active icon id of 0 means there is no icon, so no state drawable is built. Otherwise
		// the pressed and focused states show the active icon as the image, drawn over the
		// background icon set above. In any other state the list draws nothing and the background
		// icon stays visible.
		if (slidingMenuListItem.activeIconResourceId != 0) {

			states.addState(
					new int[] { android.R.attr.state_pressed },
					context.getResources().getDrawable(
							slidingMenuListItem.activeIconResourceId));
			states.addState(
					new int[] { android.R.attr.state_focused },
					context.getResources().getDrawable(
							slidingMenuListItem.activeIconResourceId));

			imageViewLeftMenuItemImage.setImageDrawable(states);
		}
		
		// Uses == rather than equals, so the highlight applies only when itemType holds the very
		// constant object, as when it is assigned from these fields, and not an equal string built
		// elsewhere. Selected title rows get menu_a, a selected follow header gets header2, and
		// other selected headers keep their type's background.
		if(slidingMenuListItem.Id == SlidingMenuListItem.lastSelectedItemId && (
				(slidingMenuListItem.itemType == SlidingMenuListItem.socialMenuMainTitle)
				|| (slidingMenuListItem.itemType == SlidingMenuListItem.feedMenuMainTitle)
				|| (slidingMenuListItem.itemType == SlidingMenuListItem.followMenuMainTitle)
				))
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.menu_a));		
	else if(slidingMenuListItem.Id == SlidingMenuListItem.lastSelectedItemId && (
				(slidingMenuListItem.itemType == SlidingMenuListItem.followMenuMainHeader)
				))
			relativeLayoutLeftMenuListRow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.header2));
		
		
		
		return row;
	}
}
