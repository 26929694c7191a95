package app.ui;

import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab;

import java.util.ArrayList;

/**
 * A plain mutable holder. Both fields stay null until a caller assigns them.
 */
public final class LiveStreamHolder {
    public ArrayList items;
    public LiveStreamTab tab;
}
