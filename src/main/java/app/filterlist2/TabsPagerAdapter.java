/*
 * Supplies one SocialFeedFragment per page. The page count comes from tabCount and each title is
 * read from a list by position. Every fragment created gets the tab at its position, or null, as a
 * Parcelable argument along with a false flag, and is added to the fragments list.
 */
package app.filterlist2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab;

import app.social.feed2.SocialFeedFragment;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
   public final ArrayList fragments;
   public final int tabCount;
   public final ArrayList tabs;
   public final ArrayList titles;

   /** The same with any lists, copied. */
   public TabsPagerAdapter(FragmentManager fm, int tabCount, java.util.List<? extends Object> titles, java.util.List<? extends Object> tabs) {
      super(fm);
      this.tabCount = tabCount;
      this.titles = new ArrayList(titles);
      this.tabs = new ArrayList(tabs);
      this.fragments = new ArrayList();
   }

   /**
    * This form keeps the caller's own lists, so later changes to them show up in titles and tabs.
    */
   public TabsPagerAdapter(FragmentManager fm, int tabCount, ArrayList titles, ArrayList tabs) {
      super(fm);
      this.tabCount = tabCount;
      this.titles = titles;
      this.tabs = tabs;
      this.fragments = new ArrayList();
   }

   @Override
   public final int getCount() {
      // The count comes from tabCount, not from the list sizes, so a titles list shorter than
      // tabCount makes getPageTitle throw IndexOutOfBoundsException.
      return this.tabCount;
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      return (CharSequence)this.titles.get(position);
   }

   @Override
   public final Fragment getItem(int position) {
      int defaultFlag = SocialFeedFragment.DEFAULT_FLAG;
      ArrayList tabList = this.tabs;
      EvleTiaListDataTab tab;
      if (tabList != null) {
         // getOrNull returns null for a position past the end (for example position 3 with two
         // tabs), so the fragment gets a null tab instead of an exception.
         tab = (EvleTiaListDataTab)kotlin.collections.CollectionsKt.getOrNull(tabList, position);
      } else {
         tab = null;
      }

      Fragment fragment = new SocialFeedFragment();
      Bundle args = new Bundle();
      args.putParcelable("tab", tab);
      args.putBoolean("fa", false);
      fragment.setArguments(args);
      // Each call appends a new fragment, so this list grows with every re-creation and can hold
      // more entries than tabCount.
      this.fragments.add(fragment);
      return fragment;
   }
}
