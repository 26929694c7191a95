/*
 * RecyclerView adapter that lays out the odds of one Event in a grid of Odd_VH holders. The item
 * layout must be set through setItemLayout before holders are created. Each holder receives the
 * context, the detail flag, the event and this adapter as its listener. On every bind it also gets
 * the current event, odd and eventBundle4GA. Item-level refreshes from holders become
 * notifyItemChanged, and extra actions are forwarded to the outer listener.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd_VH;

import java.util.ArrayList;

import org.json.JSONObject;

public class OddGridAdapter extends RecyclerView.Adapter<Odd_VH> implements OnAdapterActionListener {
    private Context context;
    private ArrayList<Odd> itemList;
    /**
     * -1 means nothing is selected. getSelectedItem needs a valid index here.
     */
    private int selectedItemPosition = -1;
    /**
     * -1 is the unset marker that getItemLayout reports.
     */
    private int itemLayout = -1;
    /**
     * -1 leaves the holder's own background color in place.
     */
    private int backColor = -1;
    private boolean detailedView;
    private Event event;
    private final OnAdapterActionListener onAdapterActionListener;
    private JSONObject eventBundle4GA;

    public OddGridAdapter(Context context,
                          boolean detailScreen,
                          Event event,
                          OnAdapterActionListener onAdapterActionListener
                          ) {
        this.context = context;
        this.detailedView = detailScreen;
        this.event = event;
        this.onAdapterActionListener = onAdapterActionListener;
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public OddGridAdapter setItemLayout(@LayoutRes int layout) {
        this.itemLayout = layout;
        return this;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    @Override
    public Odd_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).
                inflate(getItemLayout(), parent, false);
        Odd_VH oddVH = new Odd_VH(context, layoutView, detailedView, event, this);
        // The color is applied only when a holder is created, so a later setBackColor reaches only
        // holders created afterwards.
        if (backColor != -1) {
            oddVH.getItem().setBackColor(backColor);
        }
        return oddVH;
    }

    public String getSelectedItemId() {
        // Relies on getSelectedItem, so it needs a selected position inside the list.
        return getSelectedItem().getId();
    }

    @Override
    public void onBindViewHolder(Odd_VH vh, final int position) {
        Odd odd = itemList.get(position);
        // The bundle and event are pushed on every bind, so values set later through the setters
        // reach rows as they are rebound.
        vh.setEventBundle4GA(eventBundle4GA);
        vh.setEvent(event);
        vh.setOdd(odd);
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        // Does not notify, so rows are not redrawn when the selection changes.
        this.selectedItemPosition = selectedItemPosition;
    }

    @Override
    public int getItemCount() {
        return this.itemList == null ? 0 : this.itemList.size();
    }

    public void setList(Event eventData) {
        // Uses only the event's odds. The adapter's event field is left unchanged and needs
        // setEvent if it differs.
        setList(eventData.getOdds());
    }

    public void setList(ArrayList<Odd> list) {
        this.itemList = list;
         // The list is held by reference and every row is rebound.
         notifyDataSetChanged();
    }

    /**
     * get selected item position
     *
     * @return
     */
    public int getSelectedItemPosition() {
        return this.selectedItemPosition;
    }

    /**
     * add item
     *
     * @param pjo
     */
    public void addItem(Odd pjo) {
        // Appends at the end. itemList must already be set through setList.
        addItem(getItemCount(), pjo);
    }

    public void addItem(int position, Odd pjo) {
        itemList.add(position, pjo);
        notifyDataSetChanged();
    }

    /**
     * item at the selected position
     *
     * @return
     */
    public Odd getSelectedItem() {
        // Indexes the list directly with the stored position, so the position must be inside the
        // list.
        return this.itemList.get(getSelectedItemPosition());
    }

    // logs a stack trace when no item layout was set
    private int getItemLayout() {
        if (this.itemLayout == -1) {
            try {
                // The exception is thrown and caught at once only to print a stack trace that
                // shows the missing layout. The method still returns -1.
                throw new Exception("should define item layout setItemLayout(@layout) for " + getClass().getSimpleName());
            } catch (Exception t) {
                t.printStackTrace();
            }
        }
        return this.itemLayout;
    }

    public <T extends Event> void setEvent(T event) {
        // Not notified, so rows see the new event only when they are next bound.
        this.event = event;
    }

    @Override
    public void onRefreshedSection(int sectionIndex) {
    }

    /**
     * refresh section item
     *
     * @param sectionIndex
     * @param feedItemIndex
     */
    @Override
    public void onRefreshedItem(int sectionIndex, int feedItemIndex) {
        // Uses feedItemIndex as the adapter position and ignores sectionIndex.
        this.notifyItemChanged(feedItemIndex);
    }

    @Override
    public void onRemovedSection(int sectionIndex) {
    }

    @Override
    public void onRemovedItem(int sectionIndex, int itemIndex) {

    }

    /**
     * forwards the extra action to the listener
     *
     * @param extra
     * @param <T>
     */
    @Override
    public <T> void onExtraAction(T extra) {
        if (this.onAdapterActionListener != null) {
            // Nothing is forwarded when the adapter was built with a null listener.
            this.onAdapterActionListener.onExtraAction(extra);
        }
    }

    public void setEventBundle4GA(JSONObject jsonObject) {
        // Not notified, so the object reaches rows on their next bind.
        this.eventBundle4GA = jsonObject;
    }
}
