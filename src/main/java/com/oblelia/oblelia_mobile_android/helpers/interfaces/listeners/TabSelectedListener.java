/*
 * Keeps a tab row in step with its pages, using each tab's position as an index into the TabPage
 * list. Selecting a tab tints its top icon active, starts the page's fragment in the container
 * layout and marks the page selected. Unselecting greys the icon and clears the flag, and
 * reselecting does nothing.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.drawable.FontIconDrawable;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;

import java.util.ArrayList;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final ArrayList<TabPage> tabPages;
    private final BaseActivity baseActivity;
    private final int fragmentLayoutId;

    public TabSelectedListener(BaseActivity baseActivity, ArrayList<TabPage> tabPages) {
        // Without a container id, fragments go into the activity's default fragment layout.
        this(baseActivity, tabPages, baseActivity.getDefaultFragmentLayoutId());
    }

    public TabSelectedListener(BaseActivity baseActivity, ArrayList<TabPage> tabPages, int fragmentLayoutId) {
        this.baseActivity = baseActivity;
        this.tabPages = tabPages;
        this.fragmentLayoutId = fragmentLayoutId;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTopIconColor(tab, R.color.activeTabItemColor);
        // Tab positions must index the list: position 2 needs at least three pages, or get throws
        // IndexOutOfBoundsException.
        TabPage tabPage = tabPages.get(tab.getPosition());
        BaseFragment fragment = tabPage.getFragment();
        baseActivity.startFragment(fragment, fragmentLayoutId);
        tabPage.setSelected(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabPage tabPage = tabPages.get(tab.getPosition());
        setTopIconColor(tab, R.color.gray);
        tabPage.setSelected(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setTopIconColor(TabLayout.Tab tab, int tabItemColor) {

        // Every tab needs a custom view holding R.id.tab_title. Compound drawables are ordered
        // left, top, right, bottom, so index 1 is the top icon, and it must be a FontIconDrawable.
        TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
        if (textView.getCompoundDrawables()[1] != null) {
            FontIconDrawable fontIconDrawable = (FontIconDrawable) textView.getCompoundDrawables()[1];
            fontIconDrawable.colorRes(tabItemColor);
            fontIconDrawable.sizeDp(18);
            // Passing the same four drawables back makes the TextView reset their bounds to
            // intrinsic size and lay out again after the recolour and 18dp resize.
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], textView.getCompoundDrawables()[1], textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
        }
    }
}
