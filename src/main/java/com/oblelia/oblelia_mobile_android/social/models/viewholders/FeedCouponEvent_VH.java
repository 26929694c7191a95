/*
 * Shows one coupon event in a feed row, using the inherited event field. bind fills in the event
 * code, the mbc badge, the bank marker, one odd row per odd, the team names with handicaps, the
 * league and the start date. Most views are null-checked, so layouts may leave some of them out.
 * This holder is the click listener for the code view, the info area and each odd outcome. Clicks
 * on the code or info area open the single-event screen, and clicks on an outcome go to the shared
 * PlaceBet. setChangedLine is an empty public hook that bind calls after the other setters.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet;
import com.oblelia.oblelia_mobile_android.helpers.components.SocialOddView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;

public class FeedCouponEvent_VH<T extends AbstractModel> extends ItemObject<T> {

    protected CustomTextView mbcView;
    protected CustomTextView changedLabelView;
    protected CustomTextView actualValueView;
    protected CustomTextView changedValueView;
    protected CustomTextView leagueNameView;
    /**
     * Holds one inflated social_odd_design row per displayed odd, and is cleared on every bind
     * that has an event.
     */
    public LinearLayout oddLine;
    protected LinearLayout changedLineView;
    protected CustomTextView startDateView;
    protected CustomTextView eventCodeView;
    /**
     * The team name and handicap views are searched only inside this container, so they stay null
     * when the layout lacks it.
     */
    public FlexboxLayout eventInfoView;
    protected CustomTextView bankView;
    protected RelativeLayout bankButton;
    private int position;
    protected CustomTextView homeNameView;
    protected CustomTextView homeHandicapView;
    protected CustomTextView nameSeperatorView;
    protected CustomTextView awayNameView;
    protected CustomTextView awayHandicapView;

    public FeedCouponEvent_VH(Context context, OnAdapterActionListener adapterActionListener) {
        this(context, LayoutInflater.from(context).inflate(R.layout.coupon_event_line_feed, null), adapterActionListener);
    }

    public FeedCouponEvent_VH(Context context, View itemView, OnAdapterActionListener adapterActionListener) {
        super(context, itemView, adapterActionListener);
    }

    @Override
    protected View createView(View itemView) {
        // Any of these may be null when the layout lacks the id; most setters check for that.
        mbcView = itemView.findViewById(R.id.mbc_coupon_event_feed);
        leagueNameView = itemView.findViewById(R.id.league_name_coupon_event_feed);
        bankView = itemView.findViewById(R.id.bank_coupon_event_feed);
        bankButton = itemView.findViewById(R.id.bank_button_coupon_event_feed);
        oddLine = itemView.findViewById(R.id.odd_line_coupon_event_feed);
        eventCodeView = itemView.findViewById(R.id.code_coupon_event_feed);
        eventInfoView = itemView.findViewById(R.id.info_coupon_event_feed);

        if (eventInfoView != null) {
            homeNameView = eventInfoView.findViewById(R.id.home_name_coupon_event_feed);
            homeHandicapView = eventInfoView.findViewById(R.id.home_handicap_coupon_event_feed);
            nameSeperatorView = eventInfoView.findViewById(R.id.seperator_coupon_event_feed);
            awayNameView = eventInfoView.findViewById(R.id.away_name_coupon_event_feed);
            awayHandicapView = eventInfoView.findViewById(R.id.away_handicap_coupon_event_feed);
            // Clicks on the info area and on the code view both reach onClick, which dispatches on
            // the view id.
            eventInfoView.setOnClickListener(this);
        }
        if (eventCodeView != null) eventCodeView.setOnClickListener(this);
        startDateView = itemView.findViewById(R.id.startdate_coupon_event_feed);

        return itemView;
    }

    @Override
    public void bind() {

        // When event is null nothing is touched, so a recycled row keeps its previous content.
        if (event != null) {
            setEventCode();

            CommonFunctions.bindMbcView(getContext(), mbcView, event.getId(), event.getMbc(), true);
            setBank();

            // A non-empty odds list takes priority over the single getOdd(). When both are empty,
            // the old odd views are removed. getOdds() must not return null.
            if (event.getOdds().size() > 0) {
                // For example, three odds give three rows. An empty list with a non-null getOdd()
                // gives one row.
                oddLine.removeAllViewsInLayout();
                for (Odd odd : event.getOdds()) setOddLine(odd);
            } else if (event.getOdd() != null) {
                oddLine.removeAllViewsInLayout();
                setOddLine(event.getOdd());
            } else if (oddLine != null) {
                oddLine.removeAllViewsInLayout();
            }

            setEventName();
            setLeagueName();
            setStartDate();
            setChangedLine();

            // Needed because removeAllViewsInLayout removes the children without requesting a new
            // layout.
            itemView.requestLayout();
        }
    }

    public void setChangedLine() {
    }

    private void setLeagueName() {
        if (leagueNameView != null) {
            leagueNameView.setText(event.getLeagueName());
        }
    }

    /**
     * The row is inflated with attachToRoot false and then added to oddLine by hand. Returns null
     * when oddLine is absent; bind ignores the returned value.
     */
    private View setOddLine(Odd odd) {
        View view = null;
        if (oddLine != null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.social_odd_design, null, false);

            CustomTextView descriptionOdd = view.findViewById(R.id.description_odd_event);
            descriptionOdd.setText(odd.getDescription());

            SocialOddView socialOddView = view.findViewById(R.id.outcome_odd_event);
            socialOddView.setEventBundle4GA(eventBundle4GA);
            socialOddView.setOdd(event, odd);
            // Passing this as the listener makes taps on the outcome reach onClick under
            // outcome_odd_event.
            designOutComeView(socialOddView, this);

            oddLine.addView(view);
        }

        return view;
    }

    /**
     * Protected and generic over OddView, so subclasses can style other outcome views or pass a
     * different listener or null.
     */
    protected <oddView extends OddView> void designOutComeView(oddView socialOddView, @Nullable View.OnClickListener onclick) {
        socialOddView.setOnClickListener(onclick);
        socialOddView.setSelectedOutcomeColor(R.color.selectedSocialOddColor);
        socialOddView.setOutcomeColor(R.color.blue);
    }

    public void setBank() {
        if (bankView != null) {
            // bankButton is used without its own null check, so any layout that has bankView must
            // also have bankButton.
            bankButton.setTag(R.id.idTag, event.getId());
            bankView.setTag(R.id.idTag, event.getId());
            bankView.setSelected(event.isBank());
            bankView.setText(getContext().getString(R.string.ic_banko));
            bankView.setTextColor(ContextCompat.getColor(getContext(), R.color.ultraMarine));
            // Visibility reads the selected state set just above: a bank event shows the marker,
            // and any other event hides it with GONE so it takes no space.
            if (bankView.isSelected()) bankView.setVisibility(View.VISIBLE);
            else bankView.setVisibility(View.GONE);
        }
    }

    private void setEventCode() {
        if (eventCodeView != null) {
            eventCodeView.setText(event.getEventCode());
        }
    }

    private void setEventName() {
        if (nameSeperatorView != null) {
            // "-" is set before the special check, so a recycled row gets its separator back when
            // the next event is not special.
            nameSeperatorView.setText("-");
            if (event.isSpecial()) {
                nameSeperatorView.setText("");
            }
        }
        if (homeNameView != null) {
            homeNameView.setText(event.getHomeTeamName());
        }
        if (homeHandicapView != null) {
            // getHandicap(true) gives the home handicap, and getHandicap(false) below gives the
            // away handicap.
            homeHandicapView.setText(event.getHandicap(true));
        }
        if (awayNameView != null) {
            awayNameView.setText(event.getAwayTeamName());
        }
        if (awayHandicapView != null) {
            awayHandicapView.setText(event.getHandicap(false));
        }
    }

    private void setStartDate() {
        if (startDateView != null) {
            startDateView.setTag(R.id.idTag, event.getId());
            startDateView.setText(event.getTimeDiffAfterText(getContext(), true, false));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_coupon_event_feed:
            case R.id.info_coupon_event_feed:
                // Fragments.singleEvent is an enum constant, a single shared instance, so
                // setContentId acts on that instance and not on a copy.
                Fragments fragments = Fragments.singleEvent;
                fragments.setContentId(event.getId(), event.getGameId());
                getBaseActivity().switchActivity(fragments);
                break;
            case R.id.outcome_odd_event:
                PlaceBet placeBet = ObleliaApplication.getInstance().getPlaceBet();
                // The cast holds because only the SocialOddView rows get this listener through
                // designOutComeView. Section, position and the adapter listener go to PlaceBet
                // along with the view.
                placeBet.addRemoveBet((SocialOddView) view, getSection(), getPositionInSection(), onAdapterActionListener);
                break;
        }
    }

    @Override
    public View getView() {
        return itemView;
    }
}
