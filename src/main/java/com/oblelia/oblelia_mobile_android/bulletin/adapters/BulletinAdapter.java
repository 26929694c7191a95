/*
 * Renders a BulletinData as a sectioned sticky-header list: each header in the data becomes a
 * section, and that header's contents become the section's items. setBulletinData stores the data
 * and its adapter type. The SectioningAdapter callbacks then read counts and user types, pick a
 * layout in getCustomView, build a matching view holder, and bind each header or content together
 * with the optional Event. When the placeholder flag is set, placeholder layouts and empty holders
 * are used instead. View holders report changes back through OnAdapterActionListener; the adapter
 * forwards these to its own listener and then notifies the changed section or item.
 */
package com.oblelia.oblelia_mobile_android.bulletin.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinBanner;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.BannerEvent_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.BannerHeader_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.EventHeader_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.EventItem_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.OddItem_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.Reason2BetItem_VH;
import com.oblelia.oblelia_mobile_android.bulletin.viewholders.SimpleBanner_VH;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.NoDataItem_VH;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.HeaderObject;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.SectioningAdapter;

public class BulletinAdapter<T extends AbstractModel> extends SectioningAdapter
		implements OnAdapterActionListener {
	
	/**
	 * User-type codes returned by getSectionHeaderUserType and getSectionItemUserType: PLACEHOLDER
	 * in placeholder mode, BANNER_EVENT or BANNER_SIMPLE for sections whose header id is "BANNER",
	 * and 0 for ordinary items.
	 */
	final int PLACEHOLDER = 1;
	final int STANDART_EVENT = 0;
	final int BANNER_EVENT = 10;
	final int BANNER_SIMPLE = 20;
	
	/**
	 * Null until setBulletinData is first called; getNumberOfSections reports 0 sections while it
	 * is null.
	 */
	private BulletinData<? extends AbstractModel> bulletinData;
	/**
	 * Copied from the data in setBulletinData; it selects both the inflated layout and the
	 * view-holder class.
	 */
	private Enums.AdapterTypes adapterType;
	private final LayoutInflater inflater;
	private final Context context;
	private final OnAdapterActionListener onAdapterActionListener;
	/**
	 * Passed to OddItem_VH and to every bind call; the one-argument setBulletinData leaves it at
	 * its previous value.
	 */
	private Event event;
	/**
	 * Static, so setScreenInfo affects every BulletinAdapter; it is pushed into the static
	 * HeaderObject/ItemObject setters whenever a holder is created.
	 */
	private static Fragments screenInfo;
	/**
	 * Analytics bundle whose "action" key is set to "market"; each item holder receives it when
	 * bound.
	 */
	private JSONObject eventBundle4GA;
	
	public BulletinAdapter(Context context,
						   OnAdapterActionListener onAdapterActionListener) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.onAdapterActionListener = onAdapterActionListener;
	}
	
	public BulletinAdapter(Context context) {
		this(context, null);
	}
	
	/**
	 * Starts from a fresh empty BulletinData, so a null argument leaves zero sections while
	 * keeping the previous adapterType; a non-null argument replaces the data and its type before
	 * the full redraw.
	 */
	public void setBulletinData(@Nullable BulletinData<? extends AbstractModel> bulletinData) {
		this.bulletinData = new BulletinData<>();
		
		if(bulletinData != null) {
			this.bulletinData = bulletinData;
			this.adapterType = bulletinData.getType();
		}
		
		notifyAllSectionsDataSetChanged();
	}
	
	public BulletinData<? extends AbstractModel> getBulletinData() {
		return bulletinData;
	}
	
	/**
	 * The event is stored before delegating, so the redraw triggered inside setBulletinData
	 * already binds with it.
	 */
	public void setBulletinData(BulletinData<? extends AbstractModel> bulletinData, Event event) {
		this.event = event;
		this.setBulletinData(bulletinData);
	}
	
	@Nullable
	private View getCustomView(@Nullable ViewGroup parent) {
		return getCustomView(false, parent, false);
	}
	
	@Nullable
	private View getCustomView(boolean isHeader, @Nullable ViewGroup parent) {
		return getCustomView(isHeader, parent, false);
	}
	
	/**
	 * Resolves the layout in priority order: the placeholder flag first, then NO_DATA, then
	 * EVENT/MOSTBETTING (header or event layout chosen by isHeader), then ODDGROUP and REASON2BET
	 * (one layout each, whatever isHeader is); any other type gives null. Example: EVENT with
	 * isHeader=false inflates event_design_bulletin.
	 */
	@Nullable
	private View getCustomView(boolean isHeader, @Nullable ViewGroup parent, boolean isFooter) {
		return bulletinData.isShowPlaceHolder()
				?
				getPlaceHolderView(isHeader, parent)
				:
				(
						adapterType == Enums.AdapterTypes.NO_DATA
								?
								inflater.inflate(R.layout.fragment_result, parent, false)
								:
								(
										(
												(
														adapterType == Enums.AdapterTypes.EVENT
														||
														adapterType == Enums.AdapterTypes.MOSTBETTING
												)
										)
												?
												(
														isHeader
																?
																inflater
																		.inflate(
																				R.layout.header_design_bulletin,
																				parent,
																				false
																		)
																:
																inflater
																		.inflate(
																				R.layout.event_design_bulletin,
																				parent,
																				false
																		)
												)
												:
												(
														adapterType == Enums.AdapterTypes.ODDGROUP
																?
																inflater
																		.inflate(
																				R.layout.odd_group_design_single_event,
																				parent,
																				false
																		)
																:
																(
																		adapterType == Enums.AdapterTypes.REASON2BET
																				?
																				inflater
																						.inflate(
																								R.layout
																										.reason2bet_design_single_event,
																								parent,
																								false
																						)
																				:
																				null
																)
												)
								)
				);
	}
	
	@Nullable
	private HeaderViewHolder getHeaderViewHolder(@Nullable View view, int sectionHeaderUserType) {
		if(view == null) {
			getIllegalArgumentException("Header View Layout or setShowHeaderView(false)");
		}
		
		HeaderObject viewHolder = null;
		
		if(bulletinData.isShowPlaceHolder()) {
			viewHolder = getPlaceHolder_HeaderObject(view);
		} else {
			HeaderObject.setScreenInfo(this.getScreenInfo());
			
			switch (adapterType) {
				case EVENT:
					viewHolder = new EventHeader_VH<>(context, view);
					break;
			}
			
			// Checked after the switch so a banner section overrides any adapter type;
			// BannerHeader_VH is built without the inflated view.
			if(sectionHeaderUserType == BANNER_EVENT) {
				viewHolder = new BannerHeader_VH<>(context);
			}
			
			if(viewHolder != null) {
				viewHolder.setOnAdapterActionListener(this);
			}
		}
		
		return viewHolder;
	}
	
	@Nullable
	private ItemViewHolder getItemViewHolder(@Nullable View view, int sectionItemUserType) {
		if(view == null) {
			getIllegalArgumentException("Item View Layout");
		}
		
		ItemObject viewHolder = null;
		
		if(bulletinData.isShowPlaceHolder()) {
			viewHolder = getPlaceHolder_ItemObject(view);
		} else {
			ItemObject.setScreenInfo(BulletinAdapter.screenInfo);
			
			// Reapplies "market" on every item-holder creation, so the key holds that value even
			// if a caller changed the shared bundle.
			if(eventBundle4GA != null) {
				try { eventBundle4GA.put("action", "market"); } catch(JSONException e) { e.printStackTrace(); }
			}
			
			if(sectionItemUserType == BANNER_SIMPLE) {
				viewHolder = new SimpleBanner_VH(context);
			} else {
				if(sectionItemUserType == BANNER_EVENT) {
					viewHolder = new BannerEvent_VH(context);
				} else {
					switch (adapterType) {
						case NO_DATA:
							viewHolder = new NoDataItem_VH(context);
							break;
						case EVENT:
							viewHolder = new EventItem_VH<>(context, view);
							break;
						case MOSTBETTING:
							viewHolder = new EventItem_VH<>(context, view);
							break;
						case ODDGROUP:
							viewHolder = new OddItem_VH(context, view, null, event, this);
							break;
						case REASON2BET:
							viewHolder = new Reason2BetItem_VH<>(context, view);
							break;
					}
				}
			}
			
			// Every created holder except NoDataItem_VH reports its actions back to this adapter.
			if(viewHolder != null && !(viewHolder instanceof NoDataItem_VH)) {
				viewHolder.setOnAdapterActionListener(this);
			}
		}
		
		return viewHolder;
	}
	
	@Nullable
	private HeaderObject<T> getPlaceHolder_HeaderObject(View view) {
		return new EmptyHeaderItem(view);
	}
	
	@Nullable
	private ItemObject<T> getPlaceHolder_ItemObject(View view) {
		return new EmptyItem(view);
	}
	
	@Nullable
	private View getPlaceHolderView(boolean isHeader, ViewGroup parent) {
		switch (adapterType) {
			case EVENT:
			case MOSTBETTING:
				return	isHeader
						?
						inflater
								.inflate(
										R.layout.header_placeholder_bulletin,
										parent,
										false
								)
						:
						inflater
								.inflate(
										R.layout.event_placeholder_bulletin,
										parent,
										false
								)
						;
			case ODDGROUP:
				return	inflater
						.inflate(
								R.layout.odd_group_placeholder_single_event,
								parent,
								false
						);
		}
		
		return null;
	}
	
	@Override
	public void onRefreshedSection(int section) {
		if(this.onAdapterActionListener != null) {
			this.onAdapterActionListener.onRefreshedSection(section);
		}
		
		notifySectionDataSetChanged(section);
	}
	
	@Override
	public void onRefreshedItem(int section, int item) {
		if(this.onAdapterActionListener != null) {
			this.onAdapterActionListener.onRefreshedItem(section, item);
		}
		
		notifySectionItemChanged(section, item);
	}
	
	@Override
	public void onRemovedSection(int section) {
		if(this.onAdapterActionListener != null) {
			this.onAdapterActionListener.onRemovedSection(section);
		}
		
		notifySectionRemoved(section);
	}
	
	@Override
	public void onRemovedItem(int section, int item) {
		if(this.onAdapterActionListener != null) {
			this.onAdapterActionListener.onRemovedItem(section, item);
		}
		
		notifySectionItemRemoved(section, item);
	}
	
	@Override
	public <T> void onExtraAction(T object) {
		if(this.onAdapterActionListener != null) {
			this.onAdapterActionListener.onExtraAction(object);
		}
	}
	
	public static void setScreenInfo(Fragments screenInfo) {
		BulletinAdapter.screenInfo = screenInfo;
	}
	
	public Fragments getScreenInfo() {
		return screenInfo;
	}
	
	public void clearFeedList() {
		setBulletinData(null);
	}

	/**
	 * eventBundle must be non-null, because put is called on it directly.
	 */
	public void setEventBundle(JSONObject eventBundle) {
	    this.eventBundle4GA = eventBundle;
	    
	    try {
		    this.eventBundle4GA.put("action", "market");
	    } catch (JSONException e) {
		    e.printStackTrace();
	    }
    }
	
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}
	
	@Override
	public int getSectionHeaderUserType(int section) {
		return	bulletinData.isShowPlaceHolder()
				?
				PLACEHOLDER
				:
				(
						(bulletinData.getHeader(section).getId().equals("BANNER"))
								?
								BANNER_EVENT
								:
								super.getSectionHeaderUserType(section)
				)
				;
	}
	
	@Override
	public int getSectionItemUserType(int section, int position) {
		return	bulletinData.isShowPlaceHolder()
				?
				PLACEHOLDER
				:
				(
						(bulletinData.getHeader(section).getId().equals("BANNER"))
								?
								(((BulletinBanner) bulletinData.getHeader(section)).getBanner().getType().equals("event") ? BANNER_EVENT : BANNER_SIMPLE)
								:
								0
				)
				;
	}
	
	@Override
	public int getNumberOfSections() {
		return bulletinData != null ? bulletinData.getHeaders().size() : 0;
	}
	
	@Override
	public int getNumberOfItemsInSection(int section) {
		// A collapsed section reports 0 items, so its header stays visible while its contents are
		// hidden.
		return bulletinData != null && !isSectionCollapsed(section) ? bulletinData.getHeader(section).getContents().size() : 0;
	}
	
	@Override
	public boolean doesSectionHaveHeader(int section) {
		// A header flagged sticky-hidden makes its section render without a header row.
		return !bulletinData.getHeader(section).isStickyHidden();
	}
	
	@Override
	public boolean doesSectionHaveFooter(int section) {
		// One flag on the data decides the footer for all sections at once.
		return bulletinData.isShowFooter();
	}
	
	@Override
	public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
		final HeaderViewHolder viewHolder = getHeaderViewHolder(getCustomView(true, parent), headerUserType);
		
		if(viewHolder == null) {
			getIllegalArgumentException("Header Object Binder or setShowHeaderView(false)");
		}
		
		return	viewHolder;
	}
	
	@Nullable
    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // The single-argument getCustomView means isHeader=false, so the item layout for the
        // adapter type is used.
        final ItemViewHolder viewHolder = getItemViewHolder(getCustomView(parent), itemUserType);

        if(viewHolder == null) {
        	getIllegalArgumentException("Item Object Binder");
        }
        
        return	viewHolder;
    }
	
	@Override
	public void onBindItemViewHolder(ItemViewHolder itemViewHolder, int sectionIndex, int itemIndex, int itemUserType) {
		onBindItemObject((ItemObject<T>) itemViewHolder, sectionIndex, itemIndex, itemUserType);
	}
	
	/**
	 * The analytics bundle is set before binding. ODDGROUP and REASON2BET bind the content with
	 * the event only, through the raw type; every other type also receives the section's header.
	 */
	private void onBindItemObject(ItemObject<T> viewHolder, int section, int item, int sectionItemUserType) {
		viewHolder.setEventBundle4GA(this.eventBundle4GA);
		
		switch (adapterType) {
			case ODDGROUP:
			case REASON2BET:
				((ItemObject) viewHolder).bind((AbstractModel) bulletinData.getHeader(section).getContent(item), event);
				break;
			default:
				viewHolder.bind((T) bulletinData.getHeader(section).getContent(item), event, bulletinData.getHeader(section));
				break;
		}
	}
	
	@Override
	public void onBindHeaderViewHolder(HeaderViewHolder headerViewHolder, int sectionIndex, int headerUserType) {
		onBindHeaderObject((HeaderObject<T>) headerViewHolder, sectionIndex, headerUserType);
	}
	
	private void onBindHeaderObject(HeaderObject<T> viewHolder, int section, int type) {
		((HeaderObject) viewHolder).bind(bulletinData.getHeader(section), section);
	}
	
	/**
	 * Always throws. The message names the missing piece and the adapter type, and appends "
	 * [Place Holder]" in placeholder mode.
	 */
	private void getIllegalArgumentException(String objectname) {
		throw new IllegalArgumentException("Please define " + objectname + "! (" + adapterType.name() + ")" + (bulletinData.isShowPlaceHolder() ? " [Place Holder]" : ""));
	}
	
	/**
	 * Placeholder item holder: createView returns null and bind does nothing, so no data is bound
	 * into the placeholder layout.
	 */
	private class EmptyItem extends ItemObject<T> {
		EmptyItem(View itemView) {
			super(itemView);
		}
		
		@Override
		protected View createView(View itemView) {
			return null;
		}
		
		@Override
		public void bind() {}
	}
	
	/**
	 * Placeholder header holder that returns the inflated placeholder view unchanged from
	 * createView.
	 */
	private class EmptyHeaderItem extends HeaderObject<T> {
		EmptyHeaderItem(View itemView) {
			super(itemView);
		}
		
		@Override
		protected View createView(View itemView) {
			return itemView;
		}
	}
	
}
