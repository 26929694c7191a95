/*
 * Lists statistics rows in a single sticky-header section. The Class token given to the
 * constructor fixes the user type for both header and items: Statistics.Stat gives 1 (form lines),
 * Statistics.SummaryStat gives 2 (summary lines, no header), and any other class gives 0 (team
 * lines). View holders are built against the RecyclerView captured when the adapter is attached.
 * Each row binds its item together with the shared info object and the summary flag.
 */
package com.oblelia.oblelia_mobile_android.bulletin.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.FormLineHeader_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.FormLineSummary_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.FormLine_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.TeamLineHeader_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.TeamLine_VH;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatItem;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatsHeader;

import java.util.ArrayList;

import org.zakariya.stickyheaders.SectioningAdapter;

public class StatisticAdapter<Item, Info> extends SectioningAdapter {
	
	private final Context context;
	private final Class<Item> classOfItem;
	private ArrayList<Item> items = new ArrayList<>();
	private Info info;
	/**
	 * Captured on attach and handed to every holder constructor in place of the parent argument of
	 * the create callbacks.
	 */
	private RecyclerView parent;
	private boolean summary;
	
	public StatisticAdapter(Context context, Class<Item> classOfItem) {
		this.context = context;
		this.classOfItem = classOfItem;
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		
		this.parent = recyclerView;
	}
	
	@Override
	public int getSectionHeaderUserType(int section) {
		// Returns the same code as getSectionItemUserType for a given class, so header and rows
		// always match.
		return classOfItem == Statistics.Stat.class ? 1 : classOfItem == Statistics.SummaryStat.class ? 2 : 0;
	}
	
	@Override
	public int getSectionItemUserType(int section, int position) {
		return classOfItem == Statistics.Stat.class ? 1 : classOfItem == Statistics.SummaryStat.class ? 2 : 0;
	}
	
	/**
	 * Copies the items into a new list, so later changes to the caller's list do not reach the
	 * adapter; null leaves an empty list, which means zero rows.
	 */
	public void setItems(@Nullable ArrayList<Item> items) {
		this.items=new ArrayList<>();
		this.items.clear();
		
		if(null!=items)
			this.items.addAll(items);
		
		notifyAllSectionsDataSetChanged();
	}
	
	/**
	 * The flag is set before setItems, so the redraw it triggers already binds with the new value.
	 */
	public void setItems(@Nullable ArrayList<Item> items, boolean isSummary) {
		this.summary = isSummary;
		
		setItems(items);
	}
	
	public ArrayList<Item> getItems() {
		if(items==null)
			items=new ArrayList<>();
		
		return items;
	}
	
	@Nullable
	private ItemViewHolder getItemViewHolder(int sectionItemUserType) {
		StatItem viewHolder = null;
		
		switch (sectionItemUserType) {
			case 0:
				viewHolder = new TeamLine_VH(context, parent);
				break;
			case 1:
				viewHolder = new FormLine_VH(context, parent);
				break;
			case 2:
				viewHolder = new FormLineSummary_VH(context, parent);
				break;
		}
		
		return viewHolder;
	}
	
	@Nullable
	private HeaderViewHolder getHeaderViewHolder(int sectionHeaderUserType) {
		StatsHeader viewHolder = null;
		
		switch (sectionHeaderUserType) {
			case 0:
				viewHolder = new TeamLineHeader_VH(context, parent);
				break;
			case 1:
				viewHolder = new FormLineHeader_VH(context, parent);
				break;
		}
		
		return viewHolder;
	}
	
	public void clearFeedList() {
		setItems(null);
	}
	
	@Override
	public int getNumberOfSections() {
		// There is always exactly one section, so a row's position is its index in items.
		return 1;
	}
	
	@Override
	public int getNumberOfItemsInSection(int section) {
		return getItems().size();
	}
	
	@Override
	public boolean doesSectionHaveHeader(int section) {
		return !(classOfItem == Statistics.SummaryStat.class);
	}
	
	@Override
	public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
		return getHeaderViewHolder(headerUserType);
	}
	
	@Nullable
	@Override
	public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
		return getItemViewHolder(itemUserType);
	}
	
	@Override
	public void onBindItemViewHolder(ItemViewHolder itemViewHolder, int section, int position, int itemUserType) {
		StatItem<Item, Info>	sti=(StatItem<Item, Info>)itemViewHolder
		;
		
		if(null!=sti) {
			// info is passed as last set and may be null if setInfo was never called.
			sti.bind(this.getItems().get(position), this.info, this.summary);
		}
	}
	
	/**
	 * Sets the value without triggering a redraw; it takes effect on the next bind.
	 */
	public void setInfo(Info info) {
		this.info = info;
	}
	
}
