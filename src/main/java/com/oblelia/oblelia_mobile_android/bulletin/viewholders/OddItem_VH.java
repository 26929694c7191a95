/*
 * Shows one odd group of an event: its name, mbc badge, dod icon, an optional handicap line and a
 * grid of odds. The constructor builds an OddGridAdapter that owns the odd cells, and createView
 * finds the views. bind passes the event to the adapter, sets the header texts, records whether
 * the group is special, and then installs a layout manager and the odds list on the grid. Event
 * changes and the eventBundle4GA JSON go to the adapter as well as to the base class, so the cells
 * and the holder see the same data. Reason2BetItem_VH reuses setEvent, setSpecial and setOddViews
 * to drive only the grid.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.OddGridAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.factories.OddLayoutManagerFactory;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.models.OddGroup;

import java.util.ArrayList;

import org.json.JSONObject;

public class OddItem_VH extends ItemObject<OddGroup> {
    private CustomTextView oddGroupNameView,
            handicapNameView, handicapView, mbcView, dodIconView, mbcStatusView;
    /**
     * special decides which layout manager setOddViews asks the factory for. showPercentages is
     * only ever false and is handed to the adapter once, at construction.
     */
    private boolean special, showPercentages = false;
    private FlexboxLayout handicapLineView;
    private RecyclerView oddGrid;
    private OddGridAdapter oddGridAdapter;

    public OddItem_VH(Context context, View viewObject, @Nullable RecyclerView oddGrid, Event event, OnAdapterActionListener onAdapterActionListener) {
        super(context, viewObject);

        // A grid supplied by the caller takes precedence, because createView looks one up only
        // while this field is still null.
        if (oddGrid != null)
            this.oddGrid = oddGrid;

        this.event = event;
        this.onAdapterActionListener = onAdapterActionListener;

        showPercentages = false;

        // The adapter is created once per holder and kept across binds. Each bind replaces only
        // its event and its list.
        oddGridAdapter = new OddGridAdapter(getContext(), showPercentages, event, onAdapterActionListener);
        oddGridAdapter.setItemLayout(R.layout.layout_odd_view);
    }

    public void setBackColor(int color) {
        oddGridAdapter.setBackColor(color);
    }

    @Override
    protected View createView(View viewObject) {

        // The lookup is skipped when a caller such as Reason2BetItem_VH has already handed in a
        // grid from a layout with a different id.
        if (oddGrid == null)
            oddGrid = viewObject.findViewById(R.id.odd_grid_single_event);

        oddGroupNameView = viewObject.findViewById(R.id.name_section_single_event);
        handicapLineView = viewObject.findViewById(R.id.handicap_line_single_event);
        handicapNameView = viewObject.findViewById(R.id.handicap_name_single_event);
        handicapView = viewObject.findViewById(R.id.handicap_single_event);
        mbcView = viewObject.findViewById(R.id.mbc_single_event);
        dodIconView = viewObject.findViewById(R.id.dod_icon_event_bulletin);
        mbcStatusView = viewObject.findViewById(R.id.mbc_status_event_bulletin);

        return viewObject;
    }


    @Override
    public void bind() {
        // The event reaches the adapter before setOddViews gives it the odds list.
        setEvent(event);
        setDod();
        oddGroupNameView.setText(getItem().getName());
        setMbcView();
        // The line is hidden on every bind and shown again below only for groups with a handicap,
        // so a group without one never shows stale handicap text.
        handicapLineView.setVisibility(View.GONE);
        // This must come before setOddViews, which reads special when it chooses the layout
        // manager.
        setSpecial(getItem().isSpecial());
        setOddViews(getItem().getOdds());

        if (getItem().hasHandicap()) {
            setHandicap();
            handicapLineView.setVisibility(View.VISIBLE);
        }
        itemView.requestLayout();
    }

    private void setMbcView() {
        CommonFunctions.bindMbcView(getContext(), mbcView, event.getId(), getItem().getMbc());
        // mbcStatusView and dodIconView are null-checked because findViewById returns null when
        // the inflated layout lacks those ids. The status badge appears only when the event's dod
        // type equals "mbc" exactly.
        if (mbcStatusView != null) {
            if (event.getDodType().equals("mbc"))
                ((CustomTextView) mbcStatusView).setVisibility(View.VISIBLE);
            else
                ((CustomTextView) mbcStatusView).setVisibility(View.GONE);
        }
    }

    private void setDod() {
        if (dodIconView != null) {
            if (event.isDod())
                ((CustomTextView) dodIconView).setVisibility(View.VISIBLE);
            else
                ((CustomTextView) dodIconView).setVisibility(View.GONE);
        }
    }

    private void setHandicap() {
        // The label is built from fixed parts. If getHandicap(true) is non-empty and
        // getHandicap(false) is empty, the text is "Handikap 1. Takım". If both are non-empty it
        // is "Handikap 1. 2. Takım", and if neither is, just "Handikap Takım".
        String handicapName = "Handikap ";
        if (getItem().hasHandicap()) {
            if (!getItem().getHandicap(true).isEmpty())
                handicapName = handicapName + "1. ";
            if (!getItem().getHandicap(false).isEmpty())
                handicapName = handicapName + "2. ";
        }
        handicapName = handicapName + "Takım";
        handicapNameView.setText(handicapName);
        handicapView.setText(getItem().getHandicap());
    }

    /**
     * setOddViews
     * Initialize the odds view for an event.
     */
    void setOddViews(ArrayList<Odd> odds) {
        // Each call builds a fresh layout manager from both the odds and the special flag, so the
        // grid's arrangement follows the current group.
        oddGrid.setLayoutManager(new OddLayoutManagerFactory().create(getContext(), odds, special).getLayoutManager());
        oddGrid.setAdapter(oddGridAdapter);
        oddGridAdapter.setList(odds);
    }

    public void setSpecial(boolean isSpecial) {
        special = isSpecial;
    }

    @Override
    public void setEvent(Event event) {
        super.setEvent(event);
        oddGridAdapter.setEvent(event);
    }

    @Override
    public void setEventBundle4GA(JSONObject eventBundle4GA) {
        // The bundle goes to the adapter before the base class stores it, the same pattern as
        // setEvent.
        oddGridAdapter.setEventBundle4GA(eventBundle4GA);
        super.setEventBundle4GA(eventBundle4GA);
    }
}
