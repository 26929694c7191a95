/*
 * Abstract footer holder bound to a list: construction runs createView, which calls
 * createFooterView and then createButtonsView on the same view, both returning it unchanged here,
 * and bind stores the list with an optional position. Screen info is a static shared by every
 * footer holder.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

import java.util.ArrayList;

import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class ListObject<T extends ArrayList> extends SectioningAdapter.FooterViewHolder implements View.OnClickListener {

    private static Fragments screenInfo;
    protected boolean isButtonAdded = false;
    protected View listView;
    private Context context;
    private T item;
    private int position;
    private OnAdapterActionListener onAdapterActionListener;


    public ListObject(View listView) {
        this(null, listView);
    }

    public ListObject(@Nullable Context context, View listView) {
        super(listView);
        this.context = context;
        // listView is the view the framework holds for this holder, so getView returns the
        // constructor's view whatever createView or its hooks return.
        this.listView = this.itemView;
        // These hooks run during construction, before subclass fields are initialised.
        createView(listView);
    }

    public T getItem() {
        return item;
    }

    public Fragments getScreenInfo() {
        return screenInfo;
    }

    public Context getContext() {
        return context;
    }

    @Nullable
    public View createView(View v) {
        createFooterView(v);
        createButtonsView(v);
        return v;
    }

    public View createButtonsView(View v) {
        return v;
    }

    @Nullable
    public View createFooterView(View v) {
        return v;
    }


    public void bind(T item) {
        this.item = item;
    }

    public void bind(T item, int position) {
        // Position is stored before the item so both are set once the item overload runs;
        // bind(item) alone leaves the last position in place.
        this.position = position;
        bind(item);
    }


    @Override
    public void onClick(View v) {

    }

    public BaseActivity getBaseActivity() {
        // Returns null for a null context and throws ClassCastException when the context is not a
        // BaseActivity.
        return ((BaseActivity) getContext());
    }

    public static void setScreenInfo(Fragments screenInfo) {
        ListObject.screenInfo = screenInfo;
    }


    public void setOnAdapterActionListener(OnAdapterActionListener onAdapterActionListener) {
        this.onAdapterActionListener = onAdapterActionListener;
    }

    public OnAdapterActionListener getOnAdapterActionListener() {
        return onAdapterActionListener;
    }

    public View getView() {
        return listView;
    }
}
