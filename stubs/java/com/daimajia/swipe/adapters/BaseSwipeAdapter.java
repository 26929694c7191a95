// Stand-in for daimajia's AndroidSwipeLayout (not served by any registry): a list adapter whose
// rows are made once by generateView and filled by fillValues; in Single mode opening a row's
// SwipeLayout closes the others.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.util.Attributes;

public abstract class BaseSwipeAdapter extends BaseAdapter {
    private Attributes.Mode mode = Attributes.Mode.Single;

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    private final java.util.Set<Integer> openItems = new java.util.HashSet<>();

    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) openItems.clear();
        openItems.add(position);
        notifyDataSetChanged();
    }

    public void closeAllItems() {
        openItems.clear();
        notifyDataSetChanged();
    }

    public boolean isOpen(int position) {
        return openItems.contains(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? generateView(position, parent) : convertView;
        fillValues(position, view);
        View swipe = view.findViewById(getSwipeLayoutResourceId(position));
        // Only openItem and closeAllItems change open state here, unlike the library, which also
        // records rows swiped open through a listener it attaches to each SwipeLayout.
        if (swipe instanceof com.daimajia.swipe.SwipeLayout) {
            if (isOpen(position)) ((com.daimajia.swipe.SwipeLayout) swipe).open();
            else ((com.daimajia.swipe.SwipeLayout) swipe).close();
        }
        return view;
    }
}
