/*
 * Holds what one navigation bar slot shows: text, an icon string, a click listener, and separate
 * collapsed variants of all three. Setters return the item so calls can be chained. setFontIcon
 * turns a bare icon name into the matching "ic_" string resource and can also start an API request
 * through the activity's service. setCanSearch makes the click open search on the attached
 * CustomNavigationBar, which may be given at construction or later. reset clears every display
 * value.
 */
package com.oblelia.oblelia_mobile_android.helpers.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.SearchActions;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;

import retrofit2.Call;

public class NavigationBarItem
{
    private final Context mContext;
    private CustomNavigationBar navigationBar;
    private String text;
    private String fontIcon;
    private View.OnClickListener onClickListener;
    private String collapsedFontIcon;
    private View.OnClickListener collapsedOnClickListener;
    private String collapsedText;

    public NavigationBarItem(Context mContext)
    {
        // Starts with no bar, so a search click set by setCanSearch does nothing until
        // setNavigationBar is called.
        this(mContext, null);
    }

    public NavigationBarItem(Context mContext, CustomNavigationBar navigationBar)
    {
        this.mContext = mContext;
        this.navigationBar = navigationBar;
    }

    public NavigationBarItem setFontIcon(@Nullable String fontIcon)
    {
        return setFontIcon(fontIcon, null, null, null);
    }

    public NavigationBarItem setFontIcon(@Nullable String fontIcon, BaseActivity baseActivity, Call call, ResponseListener responseListener)
    {
        if (fontIcon != null)
        {
            // A value containing "ic_" anywhere is kept as is; otherwise a name such as "search"
            // is looked up as the string resource "ic_search".
            if (!fontIcon.contains("ic_"))
            {
                try
                {
                    // getIdentifier returns 0 when no such resource exists, and getString(0) then
                    // throws; the exception is caught so the unresolved name is stored unchanged.
                    fontIcon = mContext.getString(mContext.getResources().getIdentifier("ic_" + fontIcon, "string", mContext.getPackageName()));
                }
                catch (Exception ignored) {}
            }
        }

        this.fontIcon = fontIcon;

        // The request is sent only when both an activity and a call are given, and only after the
        // icon is stored; the listener is passed through even if it is null.
        if (baseActivity != null && call != null)
        {
            baseActivity.getApiService().doRequest(call, responseListener);
        }

        return this;
    }

    public NavigationBarItem setOnClickListener(@Nullable View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
        return this;
    }

    public NavigationBarItem setText(@Nullable String text)
    {
        this.text = text;
        return this;
    }

    public String getFontIcon()
    {
        return fontIcon;
    }

    public View.OnClickListener getOnClickListener()
    {
        return onClickListener;
    }

    public String getText()
    {
        return text;
    }

    public String getCollapsedFontIcon()
    {
        return collapsedFontIcon;
    }

    public NavigationBarItem setCollapsedFontIcon(String collapsedFontIcon)
    {
        this.collapsedFontIcon = collapsedFontIcon;
        return this;
    }

    public View.OnClickListener getCollapsedOnClickListener()
    {
        return collapsedOnClickListener;
    }

    public NavigationBarItem setCollapsedOnClickListener(View.OnClickListener collapsedOnClickListener)
    {
        this.collapsedOnClickListener = collapsedOnClickListener;
        return this;
    }

    public String getCollapsedText()
    {
        return collapsedText;
    }

    public NavigationBarItem setCollapsedText(String collapsedText)
    {
        this.collapsedText = collapsedText;
        return this;
    }

    public void setCanSearch(SearchActions customOnQueryListener)
    {
        this.setFontIcon(mContext.getString(R.string.ic_search));
        this.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The bar is read at click time, not when setCanSearch runs, so a bar attached
                // later is still used.
                if (navigationBar != null)
                {
                    navigationBar.showSearch(customOnQueryListener);
                }
            }
        });
    }

    public void setNavigationBar(CustomNavigationBar navigationBar)
    {
        this.navigationBar = navigationBar;
    }

    public void reset()
    {
        // Leaves mContext and navigationBar in place so the item can be filled again and reused.
        this.fontIcon = null;
        this.onClickListener = null;
        this.collapsedFontIcon = null;
        this.collapsedOnClickListener = null;
        this.text = null;
        this.collapsedText = null;
    }
}
