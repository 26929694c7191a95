package com.oblelia.oblelia_mobile_android.helpers.models;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;

import org.json.JSONObject;

/**
 * A cell of the odds grid: its view is an OddView that shows one odd of the event. In the
 * detailed view the cell also shows how many players chose the odd.
 */
public class Odd_VH extends RecyclerView.ViewHolder {
    private final Context context;
    private final OddView item;
    private final boolean detailedView;
    private final OnAdapterActionListener onAdapterActionListener;
    private Event event;

    public Odd_VH(Context context, View itemView, boolean detailedView, Event event, OnAdapterActionListener onAdapterActionListener) {
        super(itemView);
        this.context = context;
        this.item = (OddView) itemView;
        this.detailedView = detailedView;
        this.event = event;
        this.onAdapterActionListener = onAdapterActionListener;
    }

    public OddView getItem() {
        return item;
    }

    public void setEvent(Event event) {
        this.event = event;
        item.setEvent(event);
    }

    public void setEventBundle4GA(JSONObject eventBundle4GA) {
        item.setEventBundle4GA(eventBundle4GA);
    }

    public void setOdd(Odd odd) {
        item.setOdd(event, odd);
        if (!detailedView) {
            item.setPercentageVisibility(View.GONE);
        }
    }
}
