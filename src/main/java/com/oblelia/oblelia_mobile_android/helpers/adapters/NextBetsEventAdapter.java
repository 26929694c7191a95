/*
 * List adapter that shows an EventList as rows, each built by a fresh FeedCouponEvent_VH. The
 * adapter passes itself to every holder as the OnAdapterActionListener. Removal and refresh
 * callbacks from a holder therefore edit eventList and trigger notifyDataSetChanged.
 * eventBundle4GA is handed to every holder before it binds.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.social.models.viewholders.FeedCouponEvent_VH;

import org.json.JSONObject;

public class NextBetsEventAdapter<T extends Event> extends BaseAdapter implements OnAdapterActionListener {

    private final BaseActivity activity;
    private EventList eventList;
    /**
     * A position in eventList, not an event id.
     */
    private int selectedEventId = 0;
    private T selectedEvent;
    @LayoutRes
    private int layoutId;
    private final JSONObject eventBundle4GA;

    public NextBetsEventAdapter(BaseActivity baseActivity, JSONObject eventBundle4GA) {
        this.activity = baseActivity;
        this.eventList = new EventList();
        this.eventBundle4GA = eventBundle4GA;
        this.layoutId = R.layout.event_line_nextbets;
    }

    @Override
    public int getCount() {

        return this.eventList == null ? 0 : this.eventList.size();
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
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // Passes null as the convertView, so every call inflates and binds a new row instead of
        // reusing the recycled view v.
        return jalveDorEventView(
                null,
                position,
                layoutId,
                parent
        );
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        // An empty array means the adapter offers no autofill choices.
        return new CharSequence[0];
    }

    @Nullable
    private T getEvent(int position) {
        // Only positions past the end return null. The element is cast unchecked to T.
        return (position >= eventList.size()) ? null : (T) eventList.get(position);
    }

    public View onBindView(int position, View removeView) {
        // Creates a new view holder per call with this adapter as its listener, so row actions
        // come back to the callbacks below.
        FeedCouponEvent_VH<Event> feedCouponEvent_vh = new FeedCouponEvent_VH<>(activity, removeView, this);
        feedCouponEvent_vh.setEventBundle4GA(eventBundle4GA);
        feedCouponEvent_vh.bind(eventList.get(position));
        return feedCouponEvent_vh.getView();
    }


    private View getSimpleView(@Nullable View convertView, int customLayoutId, ViewGroup parent) {
        return (convertView == null) ?
                activity.getLayoutInflater().inflate(customLayoutId, parent, false) : convertView;
    }

    private View jalveDorEventView(@Nullable View convertView, int position, int customLayoutId, ViewGroup parent) {
        return onBindView(
                position,
                getSimpleView(convertView, customLayoutId, parent));
    }

    public void setEventList(T event) {
        if (this.eventList == null) {
            this.eventList = new EventList();
        }
        // Appends without notifying, unlike the EventList overload below.
        this.eventList.add(event);
    }

    public void setEventList(EventList eventList) {
        this.eventList = eventList;
        // Replaces the whole list and refreshes, and the selected position is not adjusted.
        notifyDataSetChanged();
    }

    private int getSelectedEventId() {
        return selectedEventId;
    }

    public void setSelectedEventId(int selectedEventId) {
        this.selectedEventId = selectedEventId;
        notifyDataSetChanged();
    }

    public void clearList() {
        // Does not notify, so the list view must be refreshed separately.
        this.eventList.clear();
    }

    public void addList(T obj) {
        if (this.eventList == null) {
            this.eventList = new EventList();
        }
        // Appends at the end and does not notify.
        this.eventList.add(getCount(), obj);
    }

    @Override
    public void onRefreshedSection(int sectionIndex) {
        notifyDataSetChanged();
    }

    @Override
    public void onRefreshedItem(int sectionIndex, int feedItemIndex) {
        // Any single-item refresh redraws the whole list.
        this.onRefreshedSection(sectionIndex);
    }

    @Override
    public void onRemovedSection(int sectionIndex) {
        // Removes the event at sectionIndex, which treats each section as one event row, and then
        // refreshes.
        this.eventList.remove(sectionIndex);
        this.onRefreshedSection(sectionIndex);
    }

    @Override
    public void onRemovedItem(int sectionIndex, int itemIndex) {
        // itemIndex is ignored, and the whole event at sectionIndex is removed.
        this.onRemovedSection(sectionIndex);
    }

    @Override
    public <T> void onExtraAction(T extra) {

    }
}
