/*
 * A BaseSwipeAdapter that shows FeedCouponEvent items. Each row is inflated from
 * event_design_jalvedor, with R.id.swipe_layout as its swipe layout. generateView only inflates
 * the row. fillValues wraps it in a new JalveDorEvent_VH and gives that holder the analytics JSON
 * bundle, the event, its position as the section and the bank-selected listener, and passes the
 * adapter itself as the OnAdapterActionListener. The adapter's refresh callbacks redraw the whole
 * list, and its removal callbacks delete the event at the section index first.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.models.viewholders.JalveDorEvent_VH;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedCouponEvent;

import java.util.ArrayList;

import org.json.JSONObject;

public class JalveDorEventAdapter<T extends FeedCouponEvent> extends BaseSwipeAdapter implements OnAdapterActionListener {


    @LayoutRes
    private int layoutId;
    private ArrayList<T> eventList = new ArrayList<>();
    /**
     * getSelectedEvent uses this value as an index into eventList.
     */
    private int selectedEventId = 0;
    private String viewType;
    private T selectedEvent;
    private final BaseActivity activity;
    private JSONObject eventBundle4GA;
    private View.OnClickListener bankSelectedListener;

    /**
     * All public constructors end here; the ones without a view type use "JALVEDOR_EVENT".
     */
    private JalveDorEventAdapter(BaseActivity baseActivity, ArrayList<T> eventList, String viewType) {
        this.activity = baseActivity;
        this.eventList = eventList;
        this.eventBundle4GA = eventBundle4GA;
        setViewType(viewType);
    }

    public JalveDorEventAdapter(BaseActivity baseActivity) {
        this(baseActivity, new ArrayList<T>());
    }

    public JalveDorEventAdapter(BaseActivity baseActivity, ArrayList<T> eventList) {
        this(baseActivity, eventList, "JALVEDOR_EVENT");
    }

    public JalveDorEventAdapter(BaseActivity baseActivity, String viewTypes) {
        this(baseActivity, new ArrayList<T>(), viewTypes);
    }

    @Override
    public int getCount() {
        return eventList == null ? 0 : eventList.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return getEvent(position);
    }

    @Nullable
    private T getSelectedEvent() {
        return getEvent(getSelectedEventId());
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Nullable
    private T getEvent(int position) {
        // A position at or past the end gives null instead of throwing; a negative position still
        // goes to ArrayList.get.
        return position >= eventList.size() ? null : eventList.get(position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        switch (viewType) {
            case "JALVEDOR_EVENT":
                // set custom view when need
                break;
            default:

        }
        // A null convertView is passed, so a new row is always inflated, sized against parent but
        // not attached to it.
        return jalveDorEventView(null, position, layoutId, parent);
    }

    @Override
    public void fillValues(final int position, final View convertView) {
        // A new holder object is created on every fill and bound to the convertView.
        JalveDorEvent_VH jalveDorEventItem = new JalveDorEvent_VH(activity, convertView, this);
        jalveDorEventItem.setEventBundle4GA(eventBundle4GA);
        jalveDorEventItem.bind(eventList.get(position));
        jalveDorEventItem.setSection(position);
        jalveDorEventItem.setBankSelectedListener(bankSelectedListener);

    }

    private View getSimpleView(@Nullable View v, int customLayoutId, ViewGroup parent) {
        return v == null ? activity.getLayoutInflater().inflate(customLayoutId, parent, false) : v;
    }

    private View jalveDorEventView(@Nullable View convertView, final int position /* feedItemIndex*/, int customLayoutId, ViewGroup parent) {
        return getSimpleView(convertView, customLayoutId, parent);
    }


    /**
     * Replaces the list with a new one-element list; there is no change notification, so the
     * caller must refresh.
     */
    public void setEventList(T event) {
        this.eventList = new ArrayList<>();
        this.eventList.add(event);
    }

    public void setEventList(ArrayList<T> eventList) {
        this.eventList = eventList;
    }

    private int getSelectedEventId() {
        return selectedEventId;
    }

    public void setSelectedEventId(int selectedEventId) {
        this.selectedEventId = selectedEventId;
        // Redraws every row so the new value takes effect.
        notifyDataSetChanged();
    }

    public void clearList() {
        // Empties the list in place, so a list given to setEventList or returned by getEventList
        // is emptied too; there is no change notification.
        this.eventList.clear();
    }

    public void addList(T event) {
        if (this.eventList == null) {
            this.eventList = new ArrayList<>();
        }
        // Inserting at getCount() appends to the end, so adding to [a, b] gives [a, b, event].
        this.eventList.add(getCount(), event);
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case "JALVEDOR_EVENT":
                // assign custom ids for custom views here - if needed
                break;
            default:

        }
        this.layoutId = R.layout.event_design_jalvedor;
    }

    @Override
    public void onRefreshedSection(int sectionIndex) {
        notifyDataSetChanged();
    }

    @Override
    public void onRefreshedItem(int sectionIndex, int feedItemIndex) {
        // A refresh of one item redraws the whole list.
        onRefreshedSection(sectionIndex);
    }

    @Override
    public void onRemovedSection(int sectionIndex) {

        // Indexes past the end are ignored; with 3 events, index 3 changes nothing.
        if (this.eventList.size() > sectionIndex) {
            this.eventList.remove(sectionIndex);
            onRefreshedSection(sectionIndex);
        }
    }

    @Override
    public void onRemovedItem(int sectionIndex, int itemIndex) {
        // Removing an item removes the whole event at its section index.
        onRemovedSection(sectionIndex);
    }

    @Override
    public <T> void onExtraAction(T object) {

    }

    public void setBankSelectedListener(View.OnClickListener bankSelectedListener) {
        this.bankSelectedListener = bankSelectedListener;
    }

    public ArrayList<T> getEventList() {
        // Returns the live list, so changes to it show up in the adapter after the next notify.
        return this.eventList;
    }

    public void setEventBundle4GA(JSONObject eventBundle4GA) {
        this.eventBundle4GA = eventBundle4GA;
    }
}
