/*
 * Abstract stat row holder for sticky-header lists, generic over an item and its accompanying
 * info: it can inflate its own layout, lets subclasses prepare the view via createView, and each
 * bind stores item, info and optionally a summary flag before calling the subclass's render
 * method.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class StatItem<Item, Info> extends SectioningAdapter.ItemViewHolder {

    private final String TAG = getClass().getSimpleName();
    protected View itemView;
    protected ViewGroup parent;
    private Item item;
    private Info info;
    private boolean summary;
    protected Context context;

    public StatItem(Context context, int layout, ViewGroup parent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters and the
        // RecyclerView attaches the view itself.
        this(context, LayoutInflater.from(context).inflate(layout, parent, false));
    }


    public StatItem(@Nullable Context context, @NonNull View itemView) {
        super(itemView);

        this.context = context;

        this.itemView = createView(itemView);
    }


    public abstract View createView(View itemView);

    public boolean isSummary() {
        return summary;
    }

    protected Item getItem() {
        return item;
    }

    protected Info getInfo() {
        return info;
    }

    public Context getContext() {
        return context;
    }

    abstract public void bind();


    public void bind(Item item, Info info, boolean isSummary) {
        this.summary = isSummary;
        // The two-argument bind leaves summary unchanged, so it keeps the flag from the last
        // three-argument call.
        bind(item, info);
    }

    public void bind(Item item, Info info) {
        this.item = item;
        this.info = info;

        bind();
    }


    public View getView() {
        return itemView;
    }
}
