/*
 * Reasons tab of the event screen, which the parent adds only when the event has reasons. getData
 * tags the adapter bundle with its source and always issues its own request for the event id, with
 * this page as the listener. A non-null response is loaded into the adapter together with the
 * parent's current event.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinAdapter;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.Reason2Bet;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.Reason2BetResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.OddGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleEventReason2BetFragment extends SingleEventBottomFragment<BulletinAdapter<OddGroup>, Reason2BetResponse> implements
    OnAdapterActionListener {

  public SingleEventReason2BetFragment() {
    super();
    setScreenInfo(Fragments.singleEventReason2Bet);
  }

  @Override
  protected void setAnalyticsParams() {
    // The screen info is reset to this page's value right before the base analytics setup runs.
    setScreenInfo(Fragments.singleEventReason2Bet);
    super.setAnalyticsParams();
  }

  @Override
  public void getData() {
    super.getData();
    getAdapter().setEventBundle(toJson());
    // Unlike the ratios page, this page never reuses a parent response; each getData call makes a
    // new request.
    doRequest(getRequest_Impl().getReason2Bet(getEventId()), this);
  }

  @Override
  public void getScreenData() {
  }

  @Override
  public void onRetrofitSubmitted(Reason2BetResponse response) {
    // A null response leaves the adapter unchanged. The event paired with the data comes from the
    // parent, so it is null if the parent has no event yet.
    if (response != null) {
      BulletinData<BulletinHeader<Reason2Bet>> reason2BetsData = response.getAdapterData();
      ((BulletinAdapter) getAdapter()).setBulletinData(reason2BetsData, getSingleEventFragment().getEvent());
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
    // Bets chosen in a reason row go to the activity's next-bet check, the same path the ratios
    // page uses.
    getBaseActivity().checkNextBet(bet);
  }

  @Override
  public JSONObject toJson() {
    JSONObject bundle = super.toJson();
    try {
      bundle.put("source", "coupon_iq");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return bundle;
  }
}
