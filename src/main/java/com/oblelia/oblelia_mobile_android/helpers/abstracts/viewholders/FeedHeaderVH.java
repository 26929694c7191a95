/*
 * Abstract sticky-header holder for feed sections: the constructor stores the context and lets a
 * subclass prepare the header view through createView, and each bind call records the Feed and its
 * position before handing off to the subclass's no-argument bind to fill the view.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;

import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class FeedHeaderVH extends SectioningAdapter.HeaderViewHolder implements View.OnClickListener {
    /**
     * Uses the runtime class name, so log lines carry the concrete subclass's name.
     */
    private final String TAG = getClass().getSimpleName();

    private Context context;
    private View headerView;
    private Feed header;
    private int headerPosition;


    public FeedHeaderVH(Context context, View itemView) {
        super(itemView);

        this.context = context;
        this.headerView = createView(itemView);
    }

    protected View createView(View itemView) {
        return itemView;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return headerView;
    }


    /**
     * The header may be null, in which case getHeader returns null inside the subclass bind.
     */
    public void bind(@Nullable Feed header, int headerPosition) {
        this.header = header;
        this.headerPosition = headerPosition;
        bind();
    }

    abstract protected void bind();

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: undefinied yet!");
    }

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getContext());
    }

    public Feed getHeader() {
        return header;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }
}
