/*
 * Binds a Reason2Bet card: body text, mbc badge, odd group name and a grid of odds. The grid is
 * filled by an OddItem_VH that is built anew on every bind over the same item view and this card's
 * grid. The odds cells therefore use OddItem_VH's adapter and layout manager logic.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.Reason2Bet;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;

/**
 * Representation of a Reason2Bet based on
 * the type that extends the `Reason2Bet` abstraction
 * class.
 */
public class Reason2BetItem_VH<T extends Reason2Bet> extends ItemObject<T>{

  private CustomTextView bodyView;
  private CustomTextView mbcView;
  private CustomTextView oddGroupNameView;
  private RecyclerView oddGrid;
  private OddItem_VH oddItemVH;

  public Reason2BetItem_VH(Context context, @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  protected View createView(View itemView) {
    bodyView = itemView.findViewById(R.id.body_reason2bet);
    mbcView = itemView.findViewById(R.id.mbc_reason2bet);
    oddGroupNameView = itemView.findViewById(R.id.oddgroupname_reason2bet);
    oddGrid = itemView.findViewById(R.id.odd_grid_reason2bet);
    return itemView;
  }


  @Override
  public void bind() {

    setBody();

    // Without an event, the mbc view is bound with a null event id.
    if (event != null)
      CommonFunctions.bindMbcView(getContext(), mbcView, event.getId(), getItem().getMbc());
    else
      CommonFunctions.bindMbcView(getContext(), mbcView, null, getItem().getMbc());

    setOddGroupName();

    oddItemVH = initOddItemVH();

    // Marks the card for a fresh measure, redraws it and schedules a layout pass after its text
    // and grid contents have changed.
    itemView.forceLayout();
    itemView.invalidate();
    itemView.requestLayout();
  }

  /**
   * initOddItemVH
   * Initialize the OddItem_VH for the Reason2Bet's odd view.
   * @return OddItem_VH
   */
  private OddItem_VH initOddItemVH() {

    // Passing oddGrid makes OddItem_VH use this card's odd_grid_reason2bet instead of looking up
    // its own grid id.
    OddItem_VH oddItemVH = new OddItem_VH(getContext(), itemView, oddGrid, getEvent(), onAdapterActionListener);

    //OddItem_VH
    oddItemVH.setEvent(getEvent());
    // The event is also stored on the Reason2Bet model itself.
    getItem().setEvent(getEvent());
    // Here special comes from the event, not from the odd group, and it is false when there is no
    // event. OddItem_VH.bind is never called, so only the grid is filled and its name, handicap
    // and dod views are left untouched.
    oddItemVH.setSpecial(getEvent() != null && getEvent().isSpecial());

    //Set odds
    oddItemVH.setOddViews(getItem().getOdds());


    return oddItemVH;

  }


  private void setOddGroupName() {
    oddGroupNameView.setText(getItem().getOddGroupName());
  }


  private void setBody() {
    bodyView.setText(getItem().getBody());
  }
}
