/*
 * Binds one event row of the coupon edit screen, reusing the social feed row layout and adding
 * swipe-to-delete, bank styling and a changed-odds notice. Deleting removes the event from the
 * application's shared bet placer under this row's section, asks the host activity to recalculate,
 * and finishes that activity once no bets remain. The host must be the coupon activity, because
 * getActivity casts the base activity to it. Handicap and limit changes are shown as old versus
 * current values, with the current handicap built as text from the event's handicap fields.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.daimajia.swipe.SwipeLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.activities.JalveDorActivity;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedCouponEvent;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedCouponEvent_VH;

public class JalveDorEvent_VH extends FeedCouponEvent_VH<FeedCouponEvent> {

	/**
	 * Stays -1 until setSection is called; deleteEvent passes it on to the bet placer, so the
	 * adapter must set it before a delete.
	 */
	private int section = -1;
	private SwipeLayout swipe;

	public JalveDorEvent_VH(Context context, View eventView, OnAdapterActionListener onAdapterActionListener) {
		super(context, eventView, onAdapterActionListener);
	}

	@Nullable
	@Override
	protected View createView(View eventView) {
		if (eventView != null) {
			eventView = super.createView(eventView);

			// The row root must be a SwipeLayout, or this cast throws; deleteEvent closes it
			// later.
			swipe = (SwipeLayout) eventView;
			// Info and code clicks reach onClick but fall to its empty default branch; only the
			// delete button acts.
			eventInfoView.setOnClickListener(this);
			eventCodeView.setOnClickListener(this);

			LinearLayout deleteButtonView = (LinearLayout) eventView.findViewById(R.id.delete_event);
			deleteButtonView.setOnClickListener(this);

			changedLineView = (LinearLayout) eventView.findViewById(R.id.changed_line_event_social);
			changedLabelView = (CustomTextView) eventView.findViewById(R.id.changed_label_event_social);
			changedValueView = (CustomTextView) eventView.findViewById(R.id.changed_value_event_social);
			actualValueView = (CustomTextView) eventView.findViewById(R.id.actual_value_event_social);
		}
		return eventView;
	}

	@Override
	public void setBank() {
		super.setBank();

		// When banking is allowed, an unselected bank icon is greyed and a selected one gets the
		// banked icon text; otherwise it is hidden.
		if (event.isCanBank()) {
			if (!bankView.isSelected()) {
				bankView.setTextColor(ContextCompat.getColor(getContext(), R.color.subTextColor));
			} else {
				bankView.setText(R.string.ic_bankom);
			}
			bankView.setVisibility(View.VISIBLE);
		} else {
			bankView.setVisibility(View.GONE);
		}
	}

	public void setBankSelectedListener(View.OnClickListener bankSelectedListener) {
		// Listeners are attached only while the bound event can be banked, so this must be called
		// after the event is bound.
		if (event.isCanBank()) {
			bankButton.setOnClickListener(bankSelectedListener);
			startDateView.setOnClickListener(bankSelectedListener);
			mbcView.setOnClickListener(bankSelectedListener);
		}
	}

	@Override
	protected <oddView extends OddView> void designOutComeView(oddView outcomeView, @Nullable View.OnClickListener clickListener) {
		// Passes null instead of the given listener, then paints both normal and selected outcome
		// colours blue.
		super.designOutComeView(outcomeView, null);

		outcomeView.setSelectedOutcomeColor(R.color.blue);
		outcomeView.setOutcomeColor(R.color.blue);
	}

	@Override
	public void setChangedLine() {
		changedLineView.setVisibility(View.GONE);

		// A status other than zero means that value changed since the bet was added.
		boolean handicapChanged = event.getHandicapStatus() != 0,
				limitChanged = event.getLimitStatus() != 0;

		if (handicapChanged || limitChanged) {
			changedLineView.setVisibility(View.VISIBLE);
		}

		if (handicapChanged) {
			changedLabelView.setText(String.format(Constants.LOCALE_TR, getContext().getString(R.string.changed_label_string), "Handikap"));
			changedValueView.setText(event.getOldHandicap());
			actualValueView.setText(getCouponHandicap(event));
		}

		// When both changed, these limit texts overwrite the handicap texts, so only the limit
		// change is shown.
		if (limitChanged) {
			changedLabelView.setText(String.format(Constants.LOCALE_TR, getContext().getString(R.string.changed_label_string), "Limit"));
			changedValueView.setText(event.getOldLimit());
			actualValueView.setText(event.getLimit());
		}
	}

	/**
	 * Prefers first/final handicaps, joined by " / " when both are non-zero; otherwise uses home
	 * half with home final, or extra home when final is zero. A value printed as 1.0 loses its
	 * ".0", so first 1.0 and final -1.5 give "1h / -1.5h". Null or all-zero fields give "".
	 */
	private String getCouponHandicap(Event event) {
		String returnVal = "";
		if (event != null) {
			if (event.getHandicapFirst() != 0) {
				returnVal += event.getHandicapFirst() + "h";
			}

			if (event.getHandicapFinal() != 0 && event.getHandicapFirst() != 0) {
				returnVal += " / ";
			}

			if (event.getHandicapFinal() != 0) {
				returnVal += event.getHandicapFinal() + "h";
			}

			if (!returnVal.isEmpty()) {
				returnVal = returnVal.replaceAll("\\.0h", "h");
			} else {
				if (event.getHomeHalfHandicap() != 0) {
					returnVal += event.getHomeHalfHandicap() + "h";
				}

				// The separator is added only when a second value follows the half handicap.
				if ((event.getHomeFinalHandicap() != 0 || event.getExtraHomeHandicap() != 0) && event.getHomeHalfHandicap() != 0) {
					returnVal += " / ";
				}

				if (event.getHomeFinalHandicap() != 0) {
					returnVal += event.getHomeFinalHandicap() + "h";
				} else if (event.getExtraHomeHandicap() != 0) {
					returnVal += event.getExtraHomeHandicap() + "h";
				}

				returnVal = returnVal.replaceAll("\\.0h", "h");
			}
		}
		return returnVal;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.delete_event:
				deleteEvent();
				break;
			default:
				break;
		}
	}

	/**
	 * Outside edit mode the swipe is closed first so the reused row does not stay open after
	 * removal.
	 */
	private void deleteEvent() {
		if (!getActivity().isEditMode()) {
			swipe.close();
		}
		getActivity().getRakamHelper().sendEvent("Jalvedor_options", CommonFunctions.createEventBundle("action", "Delete_bets"));
		getPlaceBet().removeEvent(event.getUniqueId(), getSection(), onAdapterActionListener);
		// Recalculates right after removal so the coupon totals match the remaining bets.
		getActivity().doCalculate();

		// An empty bet list ends the coupon screen.
		if (CouponBets.getBets().size() < 1) {
			getActivity().finish();
		}
	}

	public PlaceBet getPlaceBet() {
		return ObleliaApplication.getInstance().getPlaceBet();
	}

	public JalveDorActivity getActivity() {
		return (JalveDorActivity) getBaseActivity();
	}

	public void setSection(int section) {
		this.section = section;
	}

	@Override
	public int getSection() {
		return section;
	}

}
