/*
 * Describes one tab page: the fragment it shows, its title, an optional url and icon resource, a
 * selection flag and an id. Every constructor chains down to the five-argument one. That
 * constructor rejects a null fragment and marks the fragment as a tab item before storing the
 * values. Missing arguments default to an empty url, icon 0 and not selected. Only the selection
 * flag and the id can change after construction.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.views;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;

public class TabPage
{
    private final BaseFragment fragment;

    private final String title;

    private final String url;

    private boolean selected;

    private final int icon;

    private String id;

    public TabPage(BaseFragment fragment, String title)
    {
        this(fragment, title, false);
    }

    public TabPage(BaseFragment fragment, String title, boolean isSelected)
    {
        this(fragment, title, 0, isSelected);
    }

    public TabPage(BaseFragment fragment, String title, String url, boolean isSelected)
    {
        this(fragment, title, url, 0, isSelected);
    }

    public TabPage(BaseFragment fragment, String title, int icon)
    {
        this(fragment, title, icon, false);
    }

    public TabPage(BaseFragment fragment, String title, int icon, boolean isSelected)
    {
        this(fragment, title, "", icon, isSelected);
    }

    public TabPage(BaseFragment fragment, String title, String url, int icon, boolean isSelected)
    {
        // The check runs before setTabItem, so a rejected call never touches any fragment.
        if (fragment == null)
        {
            throw new NullPointerException("Fragment can not be null. (TabPage.Java)");
        }

        // This changes the fragment itself, so building a TabPage affects that fragment even if
        // the page is discarded later.
        fragment.setTabItem(true);

        this.fragment = fragment;
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.selected = isSelected;

        this.id = id;
    }

    public BaseFragment getFragment()
    {
        return fragment;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public int getIcon()
    {
        return icon;
    }

    public void setSelected(boolean isSelected)
    {
        selected = isSelected;
    }

    /**
     * The id starts null and takes a value only through this setter.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }
}
