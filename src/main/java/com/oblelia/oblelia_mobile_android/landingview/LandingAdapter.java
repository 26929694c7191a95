/*
 * Supplies the pages of a landing slider to a ViewPager, one inflated landing_page_item layout per
 * LandingPage, showing an image loaded by Picasso, a title, a subtitle and two buttons. The page
 * list starts empty and is replaced by setList or extended by addPage, after which the caller must
 * call notifyDataSetChanged so the pager recounts through getCount. Each button stores its link as
 * its view tag, and a click passes that tag's text to the activity's switchActivity.
 */
package com.oblelia.oblelia_mobile_android.landingview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.landingview.models.LandingPage;

import java.util.ArrayList;

public class LandingAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private final int layoutId;
    private BaseActivity baseActivity;
    private ArrayList<LandingPage> list = new ArrayList<>();

    /**
     * These view fields are overwritten on each instantiateItem call, so after binding they point
     * at the most recently built page, which is not necessarily the one on screen.
     */
    private ImageView imageView;
    private CustomTextView titleView;
    private CustomTextView subTitleView;
    private CustomButton_new buttonView;
    private CustomButton_new subButtonView;
    private LandingAdapter(BaseActivity baseActivity, ArrayList<LandingPage> list) {
        this.baseActivity = baseActivity;
        this.list = list;
        layoutId = R.layout.landing_page_item;
    }

    public LandingAdapter(BaseActivity baseActivity) {
        this(baseActivity, new ArrayList<LandingPage>());
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        ViewPager viewPager = (ViewPager) collection;
        LandingPage landingPage = list.get(position);
        LayoutInflater inflater = LayoutInflater.from(baseActivity);
        // attachToRoot is false so the layout is added only after it is bound, further down; the
        // collection is passed just to supply layout params.
        ViewGroup layout = (ViewGroup) inflater.inflate(layoutId, collection, false);

        imageView = (ImageView) layout.findViewById(R.id.image_landing);
        titleView = (CustomTextView)layout.findViewById(R.id.title_landing);
        subTitleView = (CustomTextView)layout.findViewById(R.id.subtitle_landing);
        buttonView = (CustomButton_new)layout.findViewById(R.id.button_landing);
        subButtonView = (CustomButton_new)layout.findViewById(R.id.subbutton_landing);

        Picasso.with(baseActivity).load(landingPage.getImage()).into(imageView);
        titleView.setText(landingPage.getTitle());
        subTitleView.setText(landingPage.getSubtitle());
        buttonView.setText(landingPage.getButtonText());
        // Keeping the link in the tag lets the single onClick below serve both buttons on every
        // page.
        buttonView.setTag(landingPage.getButtonLink());
        subButtonView.setText(landingPage.getSubButtonText());
        subButtonView.setTag(landingPage.getSubButtonLink());
        buttonView.setOnClickListener(this);
        subButtonView.setOnClickListener(this);

        // Selection handling also runs for a page that is already current when it is built, such
        // as page 0 on first layout.
        if (viewPager.getCurrentItem() == position) {
            onPageSelected(position);
        }

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    public void setList(ArrayList<LandingPage> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list, possible after setList(null), becomes an empty one, so the count is 0
        // instead of a NullPointerException.
        if(this.list == null)
            this.list = new ArrayList<>();

        return this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends without notifying the pager, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addPage(LandingPage leaderBoardFilter) {
        if(this.list == null) this.list = new ArrayList<>();

        this.list.add(leaderBoardFilter);
    }

    @Override
    public void onClick(View v) {
        // A button whose page has no link gets a null tag, so clicking it does nothing.
        if(v.getTag() != null)
            this.baseActivity.switchActivity(v.getTag().toString());
    }
}
