/*
 * Abstract sticky header for stat sections that stores an optional context and exposes whatever
 * view createView returns.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class StatsHeader extends SectioningAdapter.HeaderViewHolder {
    private final String TAG = getClass().getSimpleName();
    /**
     * Shadows the framework's itemView; getView returns this field, which holds createView's
     * result rather than the raw inflated view.
     */
    protected View itemView;
    protected Context context;

    public StatsHeader(@Nullable Context context, @NonNull View itemView) {
        super(itemView);

        this.context = context;
        this.itemView = createView(itemView);
    }

    public abstract View createView(View itemView);


    public Context getContext() {
        return context;
    }

    public View getView() {
        return itemView;
    }


}
