/*
 * Holds typed references to every view of a scrollable screen: images, texts, cards, lists, a tab
 * layout, a pager and several included-layout bindings. All of them arrive through the single
 * constructor, which stores each as given. There is no inflate or bind here, so whoever builds the
 * binding must locate the views first. getRoot returns the outer ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import layouts.IncludedLayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class ScreenBinding implements ViewBinding {
  /**
   * The outer ScrollView returned by getRoot; contentScroll is a separate field of the same type,
   * and the constructor does not require the two to differ.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ObleliaTextView arrowText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ObleliaTextView textOne;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ObleliaTextView textTwo;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ObleliaTextView footerTitle;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ObleliaTextView footerText;

  /**
   * dividerOne, separatorOne, dividerTwo, separatorTwo, dividerThree and dividerFour are typed as
   * plain View, so any kind of view can be passed for them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ObleliaTextView headerTitle;

  @NonNull
  public final TextView emptyText;

  /**
   * errorView, loadingView, progressView and toolbarView are included-layout bindings rather than
   * views; their children are reached through those bindings.
   */
  @NonNull
  public final IncludedLayoutBinding errorView;

  /**
   * cardOne, cardTwo and cardThree are typed as ConstraintLayout, so passing another layout type
   * fails at compile time.
   */
  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout cardThree;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final IncludedLayoutBinding loadingView;

  /**
   * firstList, secondList and listView are the three RecyclerViews; each needs its own adapter and
   * layout manager set before it shows items.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final IncludedLayoutBinding progressView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * tabLayout and pager are held side by side; nothing here links them, so any tab-to-page wiring
   * happens in the calling code.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedLayoutBinding toolbarView;

  /**
   * footerLabel, emptyText and titleLabel are plain TextViews, while the other texts use the
   * custom text view type.
   */
  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final ObleliaTextView headerSubtitle;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ObleliaTextView coverTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Argument order matches field order; swapping two arguments of the same type, such as two of
   * the text views or two RecyclerViews, still compiles but binds the wrong view.
   */
  public ScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowImage,
      @NonNull ObleliaTextView arrowText, @NonNull FrameLayout frameContainer,
      @NonNull ObleliaTextView textOne, @NonNull ImageView headerImage,
      @NonNull ObleliaTextView textTwo, @NonNull ImageView overlayImage,
      @NonNull ObleliaTextView footerTitle, @NonNull ImageView iconOne,
      @NonNull ObleliaTextView footerText, @NonNull View dividerOne, @NonNull View separatorOne,
      @NonNull View dividerTwo, @NonNull View separatorTwo, @NonNull ImageView coverImage,
      @NonNull ObleliaTextView headerTitle, @NonNull TextView emptyText,
      @NonNull IncludedLayoutBinding errorView, @NonNull ConstraintLayout cardOne,
      @NonNull ConstraintLayout cardTwo, @NonNull ConstraintLayout cardThree,
      @NonNull View dividerThree, @NonNull View dividerFour, @NonNull FrameLayout headerFrame,
      @NonNull ImageView iconTwo, @NonNull IncludedLayoutBinding loadingView,
      @NonNull RecyclerView firstList, @NonNull IncludedLayoutBinding progressView,
      @NonNull LinearLayout bottomLayout, @NonNull TabLayout tabLayout,
      @NonNull IncludedLayoutBinding toolbarView, @NonNull TextView footerLabel,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView secondList,
      @NonNull RecyclerView listView, @NonNull ScrollView contentScroll,
      @NonNull ObleliaTextView headerSubtitle, @NonNull TextView titleLabel,
      @NonNull ObleliaTextView coverTitle, @NonNull LinearLayout footerLayout,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.arrowText = arrowText;
    this.frameContainer = frameContainer;
    this.textOne = textOne;
    this.headerImage = headerImage;
    this.textTwo = textTwo;
    this.overlayImage = overlayImage;
    this.footerTitle = footerTitle;
    this.iconOne = iconOne;
    this.footerText = footerText;
    this.dividerOne = dividerOne;
    this.separatorOne = separatorOne;
    this.dividerTwo = dividerTwo;
    this.separatorTwo = separatorTwo;
    this.coverImage = coverImage;
    this.headerTitle = headerTitle;
    this.emptyText = emptyText;
    this.errorView = errorView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.headerFrame = headerFrame;
    this.iconTwo = iconTwo;
    this.loadingView = loadingView;
    this.firstList = firstList;
    this.progressView = progressView;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.footerLabel = footerLabel;
    this.headerLayout = headerLayout;
    this.secondList = secondList;
    this.listView = listView;
    this.contentScroll = contentScroll;
    this.headerSubtitle = headerSubtitle;
    this.titleLabel = titleLabel;
    this.coverTitle = coverTitle;
    this.footerLayout = footerLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ScrollView, not contentScroll.
    return rootView;
  }

}
