/*
 * Binds one bulletin event into its row. createView looks up every sub-view once; bind then fills
 * the code, start time, dod icon, mbc state and team names, builds an OddItem_VH for the odd grid
 * and shows the most-betting line for MostBettingEvent items. Several views are optional, so their
 * setters check for null and one class serves layouts that lack them. Fields left package-private
 * are reused by BannerEvent_VH. The more-odds button shows how many odds are not on the row and is
 * highlighted when the coupon holds a selection outside the shown odds. It opens the full event
 * screen, and on return the row is asked to refresh.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.SingleEventFragment;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.helpers.models.MostBettingEvent;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.util.Map;

public class EventItem_VH<T> extends ItemObject<T> {

    private CustomTextView oddGroupNameView;
    private CustomTextView eventCodeView;
    private CustomTextView leagueCodeView;
    private CustomTextView percentagesView;
    private CustomTextView eventHomeHandicapView;
    private CustomTextView eventNameSeperator;
    private CustomTextView eventAwayHandicapView;
    private CustomTextView eventStartDateView;
    private CustomTextView eventMbcStatusView;
    private CustomTextView eventMbcView;
    private CustomTextView eventAwayNameView;
    private CustomTextView eventHomeNameView;
    private CustomTextView eventDodIconView;
    private CustomTextView moreEventButtonText;

    LinearLayout mostBettingLine;
    private ImageView flagView;
    LinearLayout moreEventButton;

    RecyclerView oddGrid;


    public EventItem_VH(Context context, View eventView) {
        this(context, eventView, null);
    }

    public EventItem_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        this(context, LayoutInflater.from(context).inflate(R.layout.event_design_bulletin, null), onAdapterActionListener);
    }

    /**
     * A new holder is built on each bind for the current event. It is kept so a subclass can style
     * it after binding.
     */
    OddItem_VH oddItemVH;

    EventItem_VH(Context context, View eventView, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, eventView, onAdapterActionListener);
    }

    @Override
    protected View createView(View eventView) {
        eventCodeView = eventView.findViewById(R.id.code_event_bulletin);
        eventHomeNameView = eventView.findViewById(R.id.home_name_event_bulletin);
        eventHomeHandicapView = eventView.findViewById(R.id.home_handicap_event_bulletin);
        eventNameSeperator = eventView.findViewById(R.id.seperator_event_bulletin);
        eventAwayNameView = eventView.findViewById(R.id.away_name_event_bulletin);
        eventAwayHandicapView = eventView.findViewById(R.id.away_handicap_event_bulletin);
        eventStartDateView = eventView.findViewById(R.id.startdate_event_bulletin);
        eventMbcStatusView = eventView.findViewById(R.id.mbc_status_event_bulletin);
        eventDodIconView = eventView.findViewById(R.id.dod_icon_event_bulletin);
        eventMbcView = eventView.findViewById(R.id.mbc_event_bulletin);
        mostBettingLine = eventView.findViewById(R.id.most_betting_line);
        flagView = eventView.findViewById(R.id.flag_event_mostbetting);
        leagueCodeView = eventView.findViewById(R.id.league_code_event_mostbetting);
        oddGroupNameView = eventView.findViewById(R.id.oddgroup_event_mostbetting);
        percentagesView = eventView.findViewById(R.id.percentages_oddgroup_event_mostbetting);
        moreEventButton = eventView.findViewById(R.id.more_event_bulletin);
        // The button is optional per layout. Only when it is present is its label looked up and
        // this holder set as its click handler, which routes taps to onClick.
        if (moreEventButton != null) {
            moreEventButtonText = moreEventButton.findViewById(R.id.more_event_bulletin_text);
            moreEventButton.setOnClickListener(this);
        }
        oddGrid = eventView.findViewById(R.id.odd_grid_event_bulletin);

        return eventView;
    }

    @Override
    public void bind() {
        // Rows without an event are left untouched and keep whatever a previous bind showed.
        if (getEvent() == null)
            return;

        setEventCode();
        setStartDate();
        setDod();
        setMbc();
        setEventName();
        if (moreEventButton != null) {
            setMoreEvent();
        }

        // The grid is optional. When it is present, a fresh OddItem_VH replaces the previous one
        // for this event.
        if (oddGrid != null) {
            if (getEvent() != null) {
                oddItemVH = initOddItemVH();
            }

            oddGrid.requestLayout();
        }

        setMostBettingLine();
        itemView.requestLayout();
    }

    /**
     * Wires a new odd holder to this row and grid. The analytics bundle and the special flag are
     * set before setOddViews builds the odd views, and the event is attached last.
     */
    OddItem_VH initOddItemVH() {
        OddItem_VH oddItemVH = new OddItem_VH(getContext(), itemView, oddGrid, getEvent(), onAdapterActionListener);
        oddItemVH.setEventBundle4GA(eventBundle4GA);
        oddItemVH.setSpecial(getEvent().isSpecial());
        oddItemVH.setOddViews(getEvent().getOdds());
        oddItemVH.setEvent(getEvent());
        return oddItemVH;
    }

    private void setDod() {
        if (eventDodIconView == null || getEvent() == null)
            return;
        // The icon is shown only for events flagged as dod. Otherwise it is GONE, so the row
        // reserves no space for it.
        if (getEvent().isDod()) {
            eventDodIconView.setVisibility(View.VISIBLE);
        }
        else {
            eventDodIconView.setVisibility(View.GONE);
        }
    }

    void setMostBettingLine() {
        // Only MostBettingEvent items show the line; any other type hides it with GONE.
        // mostBettingLine is used in both branches, so every layout bound here needs it.
        if (getEvent() instanceof MostBettingEvent) {
            mostBettingLine.setVisibility(View.VISIBLE);
            leagueCodeView.setText(getEvent().getLeagueCode());
            oddGroupNameView.setText(getEvent().getOddGroupName());
            // "%%%s" puts a literal percent sign before the value, so 45 is shown as "%45".
            percentagesView.setText(String.format("%%%s", ((MostBettingEvent)getEvent()).getPercentages()));
            // The flag is hidden until the load succeeds, so on failure it stays hidden instead of
            // showing a flag from an earlier bind.
            flagView.setVisibility(View.INVISIBLE);
            String flag_code = getEvent().getLeagueCode();
            // Same fallback as the section header: a code that is null, empty or over four
            // characters becomes "WC".
            if (flag_code == null || flag_code.isEmpty() || flag_code.length() > 4)
                flag_code = "WC";
            String flag_url = String.format(Constants.LOCALE_TR, "https://cdn.betting-app.example/public/flags/%s.png", flag_code);
            Picasso.with(getContext())
                    .load(flag_url)
                    .fit().noPlaceholder()
                    .into(flagView, new Callback() {

                        @Override
                        public void onSuccess() {
                            flagView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
        else {
            mostBettingLine.setVisibility(View.GONE);
        }
    }

    private void setEventCode() {
        if (eventCodeView != null)
            eventCodeView.setText(getEvent().getEventCode());
    }

    private void setEventName() {
        // Skips only when both name views are missing. Otherwise the separator and handicap views
        // are expected to exist alongside them.
        if (eventHomeNameView == null && eventAwayNameView == null)
            return;
        eventNameSeperator.setText("-");
        // Without a handicap both fields are emptied. Non-special events then set them again below
        // from getHandicap.
        if (!event.hasHandicap()) {
            eventHomeHandicapView.setText("");
            eventAwayHandicapView.setText("");
        }

        // Special events show one game name in the home slot, hide the away name and blank the
        // separator. Regular events show both team names, with getHandicap(true) feeding the home
        // view and getHandicap(false) the away view.
        if (getEvent().isSpecial()) {
            eventHomeNameView.setText(getEvent().getGameName());
            eventAwayNameView.setVisibility(View.GONE);
            eventNameSeperator.setText("");
        }
        else {
            eventAwayNameView.setVisibility(View.VISIBLE);
            eventHomeNameView.setText(getEvent().getHomeTeamName());
            eventAwayNameView.setText(getEvent().getAwayTeamName());
            eventHomeHandicapView.setText(getEvent().getHandicap(true));
            eventAwayHandicapView.setText(getEvent().getHandicap(false));
        }
    }


    private void setStartDate() {
        if (eventStartDateView != null) {
            eventStartDateView.setText(getEvent().getTimeDiffAfterText(getContext()));
        }
    }


    private void setMbc() {
        CommonFunctions.bindMbcView(getContext(), eventMbcView, getEvent().getId(), getEvent().getMbc());
        if (eventMbcStatusView != null) {
            // The status badge is visible only when the dod type is exactly "mbc"; the comparison
            // is case-sensitive.
            if (getEvent().getDodType().equals("mbc")) {
                eventMbcStatusView.setVisibility(View.VISIBLE);
            }
            else {
                eventMbcStatusView.setVisibility(View.GONE);
            }
        }
    }


    void setMoreEvent() {
        // The label is "+" followed by the odds not already on the row. A total of 40 with 3 shown
        // gives "+37"; a total of zero or less gives "+0".
        String moreEventText = "+";
        if (getEvent().getTotalOddCount() > 0)
            moreEventText += String.valueOf(getEvent().getTotalOddCount() - getEvent().getOdds().size());
        else
            moreEventText += "0";

        moreEventButtonText.setText(moreEventText);
        // Highlighted when the coupon has selections for this event and at least one of them is
        // not among the odds shown on the row.
        if (CouponBets.getOddTypeMap(getEvent().getUniqueId(), false) != null && !isAllSelectedOddsAtMain(getEvent().getUniqueId())) {
            moreEventButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.more_event_button_selected));
            moreEventButton.setSelected(true);
        }
        else {
            moreEventButton.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.more_event_button_selector));
            moreEventButton.setSelected(false);
        }
    }

    /**
     * Decides whether every coupon selection for the event is among the row's odds. The result
     * starts false, and it stays false when there is no event, no map, or the map is larger than
     * the odd list.
     */
    private boolean isAllSelectedOddsAtMain(String eventId) {
        boolean selectedAll = false;
        if (getEvent() != null) {
            CouponBets.OddTypeMap oddTypeMap = CouponBets.getOddTypeMap(eventId, false);
            if (oddTypeMap != null && oddTypeMap.size() <= getEvent().getOdds().size()) {
                // For regular events, each selected odd type must match some shown odd type, or
                // the method returns false at once. If every type matches, the result is true, and
                // that includes an empty map.
                selectedAll = true;
                // activeOdds counts matches across all entries and is not reset per entry. Special
                // events return true once it reaches the map size. For example, map {A,B} with
                // odds A,B,C counts 1 then 2 and returns true, while map {A,D} ends at 1 and falls
                // through.
                int activeOdds = 0;
                for (Map.Entry oddObject : oddTypeMap.entrySet()) {
                    boolean foundAtMain = false;
                    for (Odd odd : getEvent().getOdds()) {
                        if (oddObject.getKey().equals(odd.getOddType())) {
                            foundAtMain = true;
                        }
                        if (getEvent().isSpecial() && oddObject.getKey().equals(odd.getOddType())) {
                            activeOdds++;
                        }
                    }
                    if (!getEvent().isSpecial() && !foundAtMain)
                        return false;
                    if (activeOdds >= oddTypeMap.size())
                        return true;
                }
                // A special event whose count never reached the map size, or whose map is empty,
                // ends false.
                if (getEvent().isSpecial())
                    selectedAll = false;
            }
        }
        return selectedAll;

    }

    @Override
    public void onClick(View v) {
        // Only the more-odds button is handled; taps on other views do nothing here.
        switch (v.getId()) {
            case R.id.more_event_bulletin:
                SingleEventFragment singleEventFragment = new SingleEventFragment();
                // The fragment is opened for this event's id and game id. The context must be a
                // BaseActivity for the cast before startFragment.
                singleEventFragment.setContentId(getEvent().getId(), getEvent().getGameId());
                singleEventFragment.onAfterBackScreen(new OnBackActionListener() {
                    @Override
                    public void onBackPage() {
                        // On returning from the event screen, the adapter listener is asked to
                        // refresh this item, identified by its section and its position within
                        // that section.
                        onAdapterActionListener.onRefreshedItem(getSection(), getPositionInSection());
                    }
                });
                ((BaseActivity) getContext()).startFragment(singleEventFragment);
                break;
        }
    }


    @Override
    public View getView() {
        return itemView;
    }

}
