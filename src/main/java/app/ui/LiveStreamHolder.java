package app.ui;

import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab;

import java.util.ArrayList;

/**
 * A plain mutable holder. Both fields stay null until a caller assigns them.
 */
public final class LiveStreamHolder {
    public ArrayList items;
    public LiveStreamTab tab;

    /** The live stream screen's names: tabs are items, the selected tab is tab. */
    @SuppressWarnings("unchecked")
    public ArrayList<LiveStreamTab> getTabs() {
        return items;
    }

    public void setTabs(ArrayList<LiveStreamTab> tabs) {
        items = tabs;
    }

    public LiveStreamTab getCurrentSelectedTab() {
        return tab;
    }

    public void setCurrentSelectedTab(LiveStreamTab selected) {
        tab = selected;
    }
}
