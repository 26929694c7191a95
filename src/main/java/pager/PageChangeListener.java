package pager;

import androidx.viewpager2.widget.ViewPager2;

/** The pager page-change callback under the name the dashboard's banner listener extends. */
public abstract class PageChangeListener extends ViewPager2.OnPageChangeCallback {
}
