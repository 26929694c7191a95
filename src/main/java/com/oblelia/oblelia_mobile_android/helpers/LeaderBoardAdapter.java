/*
 * Pages a ViewPager through leaderboard filters, one inflated page per list entry, and mirrors the
 * selected page's title into a navigation bar. Pages are added with addPage or replaced with
 * setList before the pager asks for them. instantiateItem inflates the item layout, loads the
 * filter's image with Picasso and fills the text and title views. The adapter is also the
 * page-change listener, so onPageSelected runs on swipes and also when the page being built is the
 * pager's current item. setNavigationBar must be called before either can happen.
 */
package com.oblelia.oblelia_mobile_android.helpers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.leaderboard.models.LeaderBoardFilter;

import java.util.ArrayList;

public class LeaderBoardAdapter<T extends LeaderBoardFilter> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private Context context;
    private final int layoutId;
    private ImageView imageView;
    private CustomTextView textView;
    private CustomTextView titleView;

    private T leaderBoardFilter;
    private ArrayList<T> list = new ArrayList<>();
    private CustomNavigationBar navigationBar;

    /**
     * Every page uses the same item layout, and the list passed here starts as the page source;
     * the public constructor passes an empty one.
     */
    private LeaderBoardAdapter(Context context, ArrayList<T> list, CustomTextView title) {
        this.context = context;
        this.list = list;
        this.layoutId = R.layout.leaderboard_pager_item;
    }

    public LeaderBoardAdapter(Context context, CustomTextView titleView) {
        this(context, new ArrayList<T>(), titleView);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        ViewPager viewPager = (ViewPager) collection;

        // The view fields are overwritten for each page built, so they only refer to the most
        // recently inflated page.
        leaderBoardFilter = (T) list.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(layoutId, null);

        textView = (CustomTextView) layout.findViewById(R.id.text_view);
        titleView = (CustomTextView) layout.findViewById(R.id.title_view);
        imageView = (ImageView) layout.findViewById(R.id.image_view);

        //set image resource
        Picasso.with(context)
                .load(leaderBoardFilter.getImage())
                .into(imageView);
        textView.setText(leaderBoardFilter.getText());
        titleView.setText(leaderBoardFilter.getTitle());

        // Pushes the title when the page being built is already the current item, for example page
        // 0 on first display, without waiting for a selection change.
        if (viewPager.getCurrentItem() == position) {
            onPageSelected(position);
        }

        // The inflated layout is added to the container and the same layout is returned, so
        // isViewFromObject can match the two by identity.
        collection.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the pager sees the new list only
     * when it next queries the adapter.
     */
    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {

        // A null list from setList is replaced by an empty one, so the pager gets zero pages
        // rather than failing.
        if (list == null) {
            list = new ArrayList<>();
        }

        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public String getPageTitle(int position) {

        // A null or empty list gives an empty title; otherwise the position must be inside the
        // list.
        return list != null && list.size() > 0 ? list.get(position).getTitle() : "";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // The centre item's text is cleared and the filter title becomes its collapsed text, then
        // create() rebuilds the bar.
        leaderBoardFilter = (T) list.get(position);

        //set position title to navigation bar
        navigationBar
                .getCenterNavigationBarItem()
                .setText("")
                .setCollapsedText(leaderBoardFilter.getTitle());

        navigationBar.create();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setNavigationBar(CustomNavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    /**
     * Appends at the end, so the new page's position equals the count before the call; a null list
     * is replaced first.
     */
    public void addPage(T leaderBoardFilter) {

        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(leaderBoardFilter);
    }

}
