/*
 * Abstract sticky-header holder generic over a model type: the constructor stores an optional
 * context and lets subclasses swap in a prepared view via createView, and bind records the model
 * and section position for later reads through getItem and getHeaderPosition. Screen info and the
 * sharing flag are static, so setting them once applies to every header holder of every subclass
 * until set again; they are separate from the same-named statics in ItemObject and ListObject.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class HeaderObject<T extends AbstractModel> extends SectioningAdapter.HeaderViewHolder implements View.OnClickListener {
    private static Fragments screenInfo;
    private static boolean isSharingScreen = false;
    protected Context context;
    public View headerView;
    private T item;
    private int headerPosition;
    private OnAdapterActionListener onAdapterActionListener;


    public HeaderObject(View headerView) {
        this(null, headerView);
    }

    public HeaderObject(@Nullable Context context, View headerView) {
        super(headerView);
        this.context = context;
        // Runs before the subclass's own field initialisers, so an override of createView sees
        // those fields unset.
        this.headerView = createView(headerView);
    }

    protected View createView(View headerView) {
        return headerView;
    }

    public Fragments getScreenInfo() {
        return screenInfo;
    }

    public static void setScreenInfo(Fragments screenInfo) {
        HeaderObject.screenInfo = screenInfo;
    }

    public static void setSharingScreen(boolean sharingScreen) {
        isSharingScreen = sharingScreen;
    }

    public boolean isSharingScreen() {
        return isSharingScreen;
    }

    public Context getContext() {
        return context;
    }

    public View getHeaderView() {
        return headerView;
    }


    /**
     * Only stores the values and calls no hook, so a subclass must override it (calling super) to
     * update its views.
     */
    public void bind(T header, int headerPosition) {
        this.item = header;
        this.headerPosition = headerPosition;
    }


    @Override
    public void onClick(View v) {

    }

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getContext());
    }

    public void setOnAdapterActionListener(OnAdapterActionListener onAdapterActionListener) {
        this.onAdapterActionListener = onAdapterActionListener;
    }

    public T getItem() {
        return item;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    protected void openLink(String link) {
        CommonFunctions.openLink(getBaseActivity(), link);
    }

}
