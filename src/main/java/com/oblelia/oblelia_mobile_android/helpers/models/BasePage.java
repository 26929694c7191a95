/*
 * Pairs a fragment with a title and an id for one page. The two-argument constructor uses the
 * title as the id too.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;

public class BasePage<T extends BaseFragment>
{
    private final T fragment;
    private String title = "";
    private String id;

    /**
     * Id and title are the same here, so the title "News" also gives the id "News".
     */
    public BasePage(T fragment, String title)
    {
        this.fragment = fragment;
        this.title = title;
        this.id = title;
    }

    public BasePage(T fragment, String id, String title)
    {
        this.fragment = fragment;
        this.id = id;
        this.title = title;
    }

    public T getFragment()
    {
        return fragment;
    }

    public String getTitle()
    {
        return title;
    }

    public String getId()
    {
        return id;
    }
}
