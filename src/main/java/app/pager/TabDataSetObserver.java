/*
 * Relays adapter data-set events to a ViewGroup fixed at construction. Kind 0 casts it to
 * FetchEventsRemoteContinuation and calls dataSetChanged, and any other kind casts it to TabLayout
 * and calls s. onChanged and onInvalidated do the same thing, so an invalidation is handled like a
 * change.
 */
package app.pager;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public final class TabDataSetObserver extends DataSetObserver {
    public final int kind;
    public final ViewGroup group;

    /**
     * The kind must match the group's real type, or the cast in the callbacks throws
     * ClassCastException.
     */
    public TabDataSetObserver(ViewGroup viewGroup, int i) {
        super();
        this.kind = i;
        this.group = viewGroup;
    }

    @Override
    public final void onChanged() {
        int i = kind;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                ((FetchEventsRemoteContinuation) viewGroup).dataSetChanged();
                return;
            default:
                ((TabLayout) viewGroup).s();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int i = kind;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                ((FetchEventsRemoteContinuation) viewGroup).dataSetChanged();
                return;
            default:
                ((TabLayout) viewGroup).s();
                return;
        }
    }
}
