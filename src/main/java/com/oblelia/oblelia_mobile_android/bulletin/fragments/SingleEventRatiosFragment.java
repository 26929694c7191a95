/*
 * Ratios tab of the event screen. initializeWith stores the parent, the ids and any response the
 * parent already fetched. getData tags the adapter bundle, then either replays that response or
 * asks the parent to run the ratios request with this page as the listener. onRetrofitSubmitted
 * loads the response's grouped odds into the adapter and hides the no-data view.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinAdapter;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.RatiosResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.OddGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleEventRatiosFragment extends SingleEventBottomFragment<BulletinAdapter<OddGroup>, RatiosResponse> implements
		OnAdapterActionListener {
	/**
	 * Null means the parent had no response yet, so getData fetches it through the parent.
	 */
	private RatiosResponse eventResponse;

	public BaseFragment initializeWith(SingleEventFragment singleEventFragment, Fragments fragmentInfo,
			String eventId, String gameId, RatiosResponse eventResponse) {
		this.singleEventFragment = singleEventFragment;
		this.eventId = eventId;
		this.gameId = gameId;
		this.fragmentInfo = fragmentInfo;
		this.eventResponse = eventResponse;

		// The detail id prefers the game id and falls back to the event id when the game id is
		// null.
		this.detailId = (gameId != null ? gameId : eventId);
		setScreenInfo(fragmentInfo);
		return this;
	}

	public SingleEventRatiosFragment() {
		super();
		setScreenInfo(Fragments.singleEventRatios);
	}

	@Override
	public void getData() {
		super.getData();
		getAdapter().setEventBundle(toJson());
		// Replaying a stored response calls onRetrofitSubmitted synchronously, so no second
		// network request is made.
		if (eventResponse == null) {
			getSingleEventFragment().getEventResponse(this);
		} else {
			onRetrofitSubmitted(eventResponse);
		}
	}

	@Override
	public void getScreenData() {

	}

	@Override
	public void onRetrofitSubmitted(RatiosResponse response) {
		// A response without a single event is ignored and leaves the no-data view as it was.
		if (response != null && response.getSingleEvent() != null) {
			BulletinData<BulletinHeader<OddGroup>> ratiosData = response.getAdapterData();
			((BulletinAdapter) getAdapter()).setBulletinData(ratiosData, response.getSingleEvent());
			showNoDataView(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Turns on percentage display for odd views, then redraws every section so that rows
		// already shown pick it up.
		OddView.showPercentages(true);
		if (adapter != null) {
			adapter.notifyAllSectionsDataSetChanged();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A new adapter is created on each attach, bound to the attaching context.
		setAdapter(new BulletinAdapter<OddGroup>(context));
	}

	@Override
	public void onRefreshedSection(int sectionIndex) {
	}

	@Override
	public void onRefreshedItem(int sectionIndex, int feedItemIndex) {
	}

	@Override
	public void onRemovedSection(int sectionIndex) {
	}

	@Override
	public void onRemovedItem(int sectionIndex, int itemIndex) {
	}

	@Override
	public <T> void onExtraAction(T bet) {
		getBaseActivity().checkNextBet(bet);
	}

	@Override
	public JSONObject toJson() {
		JSONObject bundle = super.toJson();
		try {
			bundle.put("source", "event_detail");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bundle;
	}
}
