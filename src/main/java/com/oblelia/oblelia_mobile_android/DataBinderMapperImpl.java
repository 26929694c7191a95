/*
 * Turns an inflated layout's root view into its typed ViewDataBinding, picking the binding class
 * from the layout resource id and checking the root view's tag against the single tag each layout
 * accepts. A static SparseIntArray translates each R.layout id into a local number from 1 to 59,
 * and a switch on that number selects the branch for one layout. A branch either hands the root
 * view straight to a binding constructor, or maps the view tree into a slot array, builds the
 * binding from those slots, clears tags, links any included binding, attaches the binding to its
 * root and calls invalidateAll. The array overload, the tag-to-id lookup and the dependency list
 * fill out the rest of DataBinderMapper; the array overload either throws or returns null.
 */
package com.oblelia.oblelia_mobile_android;

import app.bootstrap.LayoutIdMap;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialPopularEventItemComponent;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialSearchEditText;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemTeamSelectionBinding;
import app.binding.CampaignItemBinding;
import app.binding.WebViewBinding;
import app.binding.ProgressWebBinding;
import app.binding.NotificationItemBinding;
import app.binding.SearchBinding;
import app.binding.WebContentBinding;
import app.binding.SocialPopularEventItemBinding;
import app.binding.TabBarItemBinding;
import app.binding.ConstraintCardDataBinding;
import app.binding.CardListItemBinding;
import app.binding.FeedContentBinding;
import app.binding.AuthorCouponBinding;
import app.binding.ProfileItemBinding;
import app.binding.FollowProfileBinding;
import app.binding.SocialFeedEventBinding;
import app.binding.SocialFeedListItemBinding;
import app.binding.SocialCommentEventLayoutBinding;
import app.binding.SocialFeedFragmentBinding;
import app.binding.ImageStripBinding;
import app.binding.SocialFeedBinding;
import app.binding.SingleViewBinding;
import app.binding.SocialCommentBinding;
import app.binding.CampaignBindingImpl;
import app.binding.FeedItemBindingImpl;
import app.binding.PopularEventItemBinding;
import app.binding.CommentsBinding;
import app.binding.SocialFeedBaseBindingImpl;
import app.binding.ConstraintContentBinding;
import app.binding.SocialFeedCouponBinding;
import app.binding.RelativeContentBinding;
import app.binding.SocialFeedCouponItemBinding;
import app.binding.ConstraintRelativeBinding;
import app.binding.SocialFeedTextBaseBindingImpl;
import app.binding.ScrollTabsItemBinding;
import app.binding.SocialFeedDetailBindingImpl;
import app.binding.FragmentWaitingBinding;
import app.binding.SocialFeedRowBinding;
import app.binding.SingleTextItemBinding;
import app.binding.SocialFeedRowBindingImpl;
import app.binding.CampaignDetailBinding;
import app.binding.SearchBarBinding;
import app.binding.ProfileFragmentBinding;
import app.binding.SearchFragmentBinding;
import app.binding.SocialFeedActionsBinding;
import app.binding.EmptyStateRecyclerBinding;
import app.binding.SocialFeedPlayButtonsBinding;
import app.binding.SocialFeedItemBindingImpl;
import app.binding.FollowersBindingImpl;
import app.binding.PopularEventsBindingImpl;
import app.binding.TeamSelectionItemBindingImpl;
import app.binding.SocialFeedTopShareLayoutBindingImpl;
import app.binding.ObleliaTextBinding;
import app.binding.ToggleButtonBinding;
import app.binding.ShallowProfileBinding;
import app.binding.TextViewBinding;
import app.binding.ObleliaTextOnlyBinding;
import app.binding.HeaderRowBinding;
import app.binding.ViewModelBindingImpl;
import app.binding.AvatarBinding;
import app.binding.EventHighlightBinding;
import app.binding.TextPairBinding;
import app.binding.ProfileFollowBinding;

import app.holder2.ViewFinder;

/**
 * Holds no instance state, only the static table filled once at class initialization. The static
 * initializer runs before any method of the class can execute, so the table is complete before the
 * first getDataBinder call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 59 in alphabetical order of layout name, and 0 is never
   * assigned. This matters because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOG = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOGITEM = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGITEMNEW = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGNEW = 4;

  private static final int LAYOUT_CAMPAIGNVIEWCORE = 5;

  private static final int LAYOUT_FRAGMENTCAMPAIGNDETAIL = 6;

  private static final int LAYOUT_FRAGMENTFOLLOWERS = 7;

  private static final int LAYOUT_FRAGMENTLAYOUTFULLSCREENSOCIAL = 8;

  private static final int LAYOUT_FRAGMENTNEWPROFILE = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 10;

  private static final int LAYOUT_FRAGMENTPOPULAREVENTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTPOPULAREVENTSWIDGET = 12;

  private static final int LAYOUT_FRAGMENTRAFFLE = 13;

  private static final int LAYOUT_FRAGMENTSCRATCHCARDDETAIL = 14;

  private static final int LAYOUT_FRAGMENTSCRATCHCARDLIST = 15;

  private static final int LAYOUT_FRAGMENTSOCIALCOMMENTS = 16;

  private static final int LAYOUT_FRAGMENTSOCIALFEEDSLIST = 17;

  private static final int LAYOUT_FRAGMENTSOCIALSHARE = 18;

  private static final int LAYOUT_FRAGMENTWAITING = 19;

  private static final int LAYOUT_ITEMOTHERTEAMSELECTION = 20;

  private static final int LAYOUT_ITEMPROFILESUBFILTER = 21;

  private static final int LAYOUT_ITEMSCDESCRIPTION = 22;

  private static final int LAYOUT_ITEMSCIMAGE = 23;

  private static final int LAYOUT_ITEMSCTITLE = 24;

  private static final int LAYOUT_ITEMTEAMSELECTION = 25;

  private static final int LAYOUT_LAYOUTCAMPAIGNVIEW = 26;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 27;

  private static final int LAYOUT_LAYOUTRANDOMAVATARS = 28;

  private static final int LAYOUT_LAYOUTSOCIALPOPULAREVENTS = 29;

  private static final int LAYOUT_LAYOUTSOCIALPOPULARSUBMENUFIXED = 30;

  private static final int LAYOUT_LAYOUTSOCIALSUBMENU = 31;

  private static final int LAYOUT_LAYOUTSOCIALSUBMENUFIXED = 32;

  private static final int LAYOUT_LAYOUTSOCIALSUBMENUTABS = 33;

  private static final int LAYOUT_LAYOUTSOCIALUNAUTHORIZEDUSERVIEW = 34;

  private static final int LAYOUT_LISTITEMBLOCKEDUSER = 35;

  private static final int LAYOUT_LISTITEMDASHBOARDUPCOMINGLIVEEVENTS = 36;

  private static final int LAYOUT_LISTITEMFOLLOWER = 37;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 38;

  private static final int LAYOUT_LISTITEMPOPULARODDS = 39;

  private static final int LAYOUT_LISTITEMSOCIALBESTSFILTER = 40;

  private static final int LAYOUT_LISTITEMSOCIALBESTSFIRSTTHREE = 41;

  private static final int LAYOUT_LISTITEMSOCIALBESTSUSER = 42;

  private static final int LAYOUT_LISTITEMWAITING = 43;

  private static final int LAYOUT_LISTSOCIALFEEDEVENTITEM = 44;

  private static final int LAYOUT_SOCIALCOMMENTEVENTLAYOUT = 45;

  private static final int LAYOUT_SOCIALCOMMENTLAYOUT = 46;

  private static final int LAYOUT_SOCIALCOMMENTLEFTLAYOUT = 47;

  private static final int LAYOUT_SOCIALCOMMENTTOP = 48;

  private static final int LAYOUT_SOCIALCOMMENTTOPSHARELAYOUT = 49;

  private static final int LAYOUT_SOCIALFEEDAMOUNTDETAILSLAYOUT = 50;

  private static final int LAYOUT_SOCIALFEEDCOUPONOWNER = 51;

  private static final int LAYOUT_SOCIALFEEDDETAILSLAYOUT = 52;

  private static final int LAYOUT_SOCIALFEEDLAYOUT = 53;

  private static final int LAYOUT_SOCIALFEEDLIKES = 54;

  private static final int LAYOUT_SOCIALFEEDMAKECOMMENT = 55;

  private static final int LAYOUT_SOCIALFEEDOPTIONSLAYOUT = 56;

  private static final int LAYOUT_SOCIALFEEDPLAYBUTTONS = 57;

  private static final int LAYOUT_SOCIALFEEDTOP = 58;

  /**
   * 59 is the highest local number and also the count of put calls and the capacity below. A new
   * layout would take 60, and the capacity and the switch would have to grow with it.
   */
  private static final int LAYOUT_SOCIALFEEDTOPSHARELAYOUT = 59;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 59 matches the number of entries the static block stores.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs one layout with its constant. A layout gets a binding only if it has all
    // three: a constant, a put here and a case in getDataBinder. A layout id without a put falls
    // through to the null return rather than raising an error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_item, LAYOUT_BOTTOMSHEETDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_item_new, LAYOUT_BOTTOMSHEETDIALOGITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_new, LAYOUT_BOTTOMSHEETDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_view_core, LAYOUT_CAMPAIGNVIEWCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_detail, LAYOUT_FRAGMENTCAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_full_screen_social, LAYOUT_FRAGMENTLAYOUTFULLSCREENSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_event_detail, LAYOUT_FRAGMENTPOPULAREVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_events_widget, LAYOUT_FRAGMENTPOPULAREVENTSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raffle, LAYOUT_FRAGMENTRAFFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scratchcard_detail, LAYOUT_FRAGMENTSCRATCHCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scratchcard_list, LAYOUT_FRAGMENTSCRATCHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_comments, LAYOUT_FRAGMENTSOCIALCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_feeds_list, LAYOUT_FRAGMENTSOCIALFEEDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_share, LAYOUT_FRAGMENTSOCIALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_team_selection, LAYOUT_ITEMOTHERTEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_sub_filter, LAYOUT_ITEMPROFILESUBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_description, LAYOUT_ITEMSCDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_image, LAYOUT_ITEMSCIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_title, LAYOUT_ITEMSCTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_selection, LAYOUT_ITEMTEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_campaign_view, LAYOUT_LAYOUTCAMPAIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_info, LAYOUT_LAYOUTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_random_avatars, LAYOUT_LAYOUTRANDOMAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_popular_events, LAYOUT_LAYOUTSOCIALPOPULAREVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_popular_submenu_fixed, LAYOUT_LAYOUTSOCIALPOPULARSUBMENUFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_submenu, LAYOUT_LAYOUTSOCIALSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_submenu_fixed, LAYOUT_LAYOUTSOCIALSUBMENUFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_submenu_tabs, LAYOUT_LAYOUTSOCIALSUBMENUTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_unauthorized_user_view, LAYOUT_LAYOUTSOCIALUNAUTHORIZEDUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blocked_user, LAYOUT_LISTITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_upcoming_live_events, LAYOUT_LISTITEMDASHBOARDUPCOMINGLIVEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_follower, LAYOUT_LISTITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popular_odds, LAYOUT_LISTITEMPOPULARODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_bests_filter, LAYOUT_LISTITEMSOCIALBESTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_bests_first_three, LAYOUT_LISTITEMSOCIALBESTSFIRSTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_bests_user, LAYOUT_LISTITEMSOCIALBESTSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_waiting, LAYOUT_LISTITEMWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_social_feed_event_item, LAYOUT_LISTSOCIALFEEDEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_comment_event_layout, LAYOUT_SOCIALCOMMENTEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_comment_layout, LAYOUT_SOCIALCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_comment_left_layout, LAYOUT_SOCIALCOMMENTLEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_comment_top, LAYOUT_SOCIALCOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_comment_top_share_layout, LAYOUT_SOCIALCOMMENTTOPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_amount_details_layout, LAYOUT_SOCIALFEEDAMOUNTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_coupon_owner, LAYOUT_SOCIALFEEDCOUPONOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_details_layout, LAYOUT_SOCIALFEEDDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_layout, LAYOUT_SOCIALFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_likes, LAYOUT_SOCIALFEEDLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_make_comment, LAYOUT_SOCIALFEEDMAKECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_options_layout, LAYOUT_SOCIALFEEDOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_play_buttons, LAYOUT_SOCIALFEEDPLAYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_top, LAYOUT_SOCIALFEEDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_feed_top_share_layout, LAYOUT_SOCIALFEEDTOPSHARELAYOUT);
  }

  /**
   * Resolves the binding for one root view. The component argument is never read; every
   * constructor that takes more than the view receives null as its first argument instead. The
   * checks run in a fixed order: the layout id, then a non-null tag, then the exact tag string.
   * Example: R.layout.fragment_raffle looks up 13. The tag must then equal
   * "layout/fragment_raffle_0", and the result is a WebViewBinding holding the AdvancedWebView
   * from slot 1.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the id of any layout not registered in
    // the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper has no case for the layout, and the method returns null without
    // reading the view. As a result, a tag-less root view of an unregistered layout does not
    // throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException, before
      // any case runs. A tag that is present but holds the wrong value fails later, inside its
      // case, with an IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls from one case into
      // the next. The final null return is therefore never reached for a registered layout.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          // equals is called on the literal string, so a tag that is not a String simply fails the
          // match. Only the exact "_0" form of each layout's tag is accepted, and any other value
          // reaches the throw at the end of the case.
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            // The count of 4 matches the slots 0 to 3 read below. Slot 0 is cast to the layout's
            // root type, and the other slots hold the views passed to the constructor. A layout
            // change that moves a view to a different slot shows up as a ClassCastException on
            // these casts.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 4, null, FollowersBindingImpl.sViewsWithIds);
            LinearLayout itemsLayout = (LinearLayout) bindings[3];
            ObleliaTextView titleText = (ObleliaTextView) bindings[1];
            View divider = (View) bindings[2];
            // The binding class for bottom_sheet_dialog is FollowersBindingImpl. Its constructor
            // takes the items layout, the title and the divider, which come from slots 3, 1 and 2
            // in that order rather than in slot order.
            FollowersBindingImpl binding = new FollowersBindingImpl(null, view, itemsLayout, titleText, divider);
            // -1L has all 64 bits set. It is written straight to the field before the tags are
            // cleared and before invalidateAll is called.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Among the child views, only the title has its tag cleared; the items layout and the
            // divider keep whatever tags they carry.
            titleText.setTag(null);
            // Each multi-view branch keeps the same order: construct, set dirtyFlags, clear tags,
            // link any include, then setRootTag(view), and p() last before the return.
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id matched but the tag did not. The message includes the
          // received tag, so a view tagged for another layout is reported with that other layout's
          // tag string.
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGITEM: {
          if ("layout/bottom_sheet_dialog_item_0".equals(tag)) {
            // This layout's binding receives only the root view. This method does no slot mapping,
            // tag clearing, setRootTag or invalidateAll for it; the constructor is given the view
            // alone.
            return new ObleliaTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGITEMNEW: {
          if ("layout/bottom_sheet_dialog_item_new_0".equals(tag)) {
            // Same single-argument form as bottom_sheet_dialog_item. The "_new" layout binds to
            // TextViewBinding, a different class from its sibling's ObleliaTextBinding.
            return new TextViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGNEW: {
          if ("layout/bottom_sheet_dialog_new_0".equals(tag)) {
            // Has the same shape as bottom_sheet_dialog but with three slots and no divider. The
            // title in slot 1 is cast to a plain TextView here. The constructor takes the items
            // layout from slot 2 first, then the title from slot 1, and only the slot-0 root has
            // its tag cleared.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, HeaderRowBinding.sViewsWithIds);
            LinearLayout itemsLayout = (LinearLayout) bindings[2];
            TextView titleText = (TextView) bindings[1];
            HeaderRowBinding binding = new HeaderRowBinding(null, view, itemsLayout, titleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNVIEWCORE: {
          if ("layout/campaign_view_core_0".equals(tag)) {
            // campaign_view_core binds to CampaignItemBinding from the root view alone.
            // layout_campaign_view, further down, binds to CampaignBindingImpl instead.
            return new CampaignItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for campaign_view_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNDETAIL: {
          if ("layout/fragment_campaign_detail_0".equals(tag)) {
            return new CampaignDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWERS: {
          if ("layout/fragment_followers_0".equals(tag)) {
            // SearchBinding exposes its id table as viewIds, and its flag field is named
            // dirtyFlags rather than mDirtyFlags. Each branch must use the field and table names
            // of its own binding class. The count of 9 covers slots 0 to 8.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 9, null, SearchBinding.viewIds);
            TabItem secondTab = (TabItem) bindings[6];
            TabItem firstTab = (TabItem) bindings[5];
            EmptyState emptyState = (EmptyState) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            TabItem thirdTab = (TabItem) bindings[7];
            TabLayout tabLayout = (TabLayout) bindings[4];
            SocialSearchEditText searchText = (SocialSearchEditText) bindings[8];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // Constructor arguments by slot, in order: empty state 2, root 0, frame 3, tab layout
            // 4, search field 8, list 1.
            SearchBinding binding = new SearchBinding(null, view, emptyState, rootLayout, frameLayout, tabLayout, searchText, recyclerView);
            binding.dirtyFlags = -1L;
            // Tags are cleared on the empty state, the root, the frame and the list. The tab
            // layout and the search field are not touched.
            emptyState.setTag(null);
            rootLayout.setTag(null);
            frameLayout.setTag(null);
            recyclerView.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTFULLSCREENSOCIAL: {
          if ("layout/fragment_layout_full_screen_social_0".equals(tag)) {
            // The constructor receives the literal 0 as its third argument. The container cast
            // still checks slot 1, so that slot must be a FragmentContainerView or a
            // ClassCastException is thrown.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 2, null, SingleViewBinding.sparseViewIds);
            FragmentContainerView container = (FragmentContainerView) bindings[1];
            SingleViewBinding binding = new SingleViewBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_layout_full_screen_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROFILE: {
          if ("layout/fragment_new_profile_0".equals(tag)) {
            // This call passes an includes table, and slot 3 is then read as an
            // AuthorCouponBinding object rather than as a View. The cast below relies on
            // ProfileFragmentBinding.INCLUDES describing that slot. The count of 5 covers slots 0
            // to 4.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 5, ProfileFragmentBinding.INCLUDES, ProfileFragmentBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            EmptyState emptyState = (EmptyState) bindings[2];
            AuthorCouponBinding authorCoupon = (AuthorCouponBinding) bindings[3];
            // Constructor arguments by slot: app bar 1, list 4, empty state 2, included coupon
            // binding 3. The root CoordinatorLayout in slot 0 is only cleared, not passed.
            ProfileFragmentBinding binding = new ProfileFragmentBinding(null, view, appBarLayout, recyclerView, emptyState, authorCoupon);
            binding.mDirtyFlags = -1L;
            appBarLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            emptyState.setTag(null);
            ViewDataBinding included = authorCoupon;
            // When slot 3 is empty, linking is skipped. By this point the constructor has already
            // received that null as authorCoupon.
            if (included != null) {
              androidx.databinding.Bindings.setContainedBinding(binding, included);
            }
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new EmptyStateRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULAREVENTDETAIL: {
          if ("layout/fragment_popular_event_detail_0".equals(tag)) {
            // fragment_popular_event_detail binds to PopularEventsBindingImpl from the root view
            // alone, with no mapping done here.
            return new PopularEventsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULAREVENTSWIDGET: {
          if ("layout/fragment_popular_events_widget_0".equals(tag)) {
            // The count of 11 covers slots 0 to 10. Constructor arguments by slot: text 2, frame
            // 1, card layout 4, first list 9, second list 10, first label 8, second label 7. The
            // labels arrive in reverse slot order.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 11, null, ViewModelBindingImpl.sViewsWithIds);
            ObleliaTextView textView = (ObleliaTextView) bindings[2];
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[5];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[6];
            CardView cardView = (CardView) bindings[3];
            ConstraintLayout cardLayout = (ConstraintLayout) bindings[4];
            RecyclerView firstList = (RecyclerView) bindings[9];
            RecyclerView secondList = (RecyclerView) bindings[10];
            TextView firstLabel = (TextView) bindings[8];
            TextView secondLabel = (TextView) bindings[7];
            ViewModelBindingImpl binding = new ViewModelBindingImpl(null, view, textView, frameLayout, cardLayout, firstList, secondList, firstLabel, secondLabel);
            binding.mDirtyFlags = -1L;
            // Only the text and the frame, plus the LinearLayout root, have their tags cleared.
            textView.setTag(null);
            frameLayout.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_popular_events_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAFFLE: {
          if ("layout/fragment_raffle_0".equals(tag)) {
            // Three branches take an AdvancedWebView from slot 1 in the same way: this one,
            // fragment_scratchcard_detail and fragment_scratchcard_list. Each uses its own binding
            // class with a viewIds table and a dirtyFlags field.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 2, null, WebViewBinding.viewIds);
            AdvancedWebView webView = (AdvancedWebView) bindings[1];
            WebViewBinding binding = new WebViewBinding(null, view, webView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_raffle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARDDETAIL: {
          if ("layout/fragment_scratchcard_detail_0".equals(tag)) {
            // ProgressWebBinding additionally takes the progress indicator from slot 2. The
            // indicator is passed before the web view from slot 1, again reversing slot order.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, ProgressWebBinding.viewIds);
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[2];
            AdvancedWebView webView = (AdvancedWebView) bindings[1];
            ProgressWebBinding binding = new ProgressWebBinding(null, view, progressIndicator, webView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_scratchcard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARDLIST: {
          if ("layout/fragment_scratchcard_list_0".equals(tag)) {
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 2, null, WebContentBinding.viewIds);
            AdvancedWebView webView = (AdvancedWebView) bindings[1];
            WebContentBinding binding = new WebContentBinding(null, view, webView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_scratchcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALCOMMENTS: {
          if ("layout/fragment_social_comments_0".equals(tag)) {
            // Slot 1 is an included SearchBarBinding resolved through
            // FeedContentBinding.sIncludes. Slots 2 and 3 hold a plain divider view and the list.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 4, FeedContentBinding.sIncludes, FeedContentBinding.sViewsWithIds);
            SearchBarBinding searchBar = (SearchBarBinding) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            View divider = (View) bindings[2];
            // Constructor arguments by slot: search bar 1, list 3, divider 2.
            FeedContentBinding binding = new FeedContentBinding(null, view, searchBar, recyclerView, divider);
            binding.mDirtyFlags = -1L;
            // In this branch the include is linked before the root's tag is cleared. Both steps
            // still come before setRootTag.
            ViewDataBinding included = searchBar;
            if (included != null) {
              androidx.databinding.Bindings.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_social_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALFEEDSLIST: {
          if ("layout/fragment_social_feeds_list_0".equals(tag)) {
            // The count of 5 covers slots 0 to 4. The FrameLayout root in slot 0 is both passed to
            // the constructor as rootLayout and cleared below, alongside the view argument.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 5, null, SocialFeedFragmentBinding.sViewsWithIds);
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            EmptyState emptyState = (EmptyState) bindings[4];
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            // Constructor arguments by slot: refresh layout 1, root 0, empty state 4, frame 3,
            // list 2.
            SocialFeedFragmentBinding binding = new SocialFeedFragmentBinding(null, view, refreshLayout, rootLayout, emptyState, frameLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            // the root view carries the binding itself as its tag
            view.setTag(R.id.dataBinding, binding);
            // This branch and the other three that store the binding on the root under key
            // R.id.dataBinding skip setRootTag(view) and go straight to p().
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_social_feeds_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALSHARE: {
          if ("layout/fragment_social_share_0".equals(tag)) {
            // The includes table makes slot 2 an included SearchBarBinding. Slot 1, the content
            // ConstraintLayout, is a separate view from the slot-0 root.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 6, CommentsBinding.sIncludes, CommentsBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            SearchBarBinding searchBar = (SearchBarBinding) bindings[2];
            ImageView imageView = (ImageView) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            ObleliaTextView textView = (ObleliaTextView) bindings[3];
            // Constructor arguments by slot: content layout 1, search bar 2, image 4, list 5, text
            // 3.
            CommentsBinding binding = new CommentsBinding(null, view, contentLayout, searchBar, imageView, recyclerView, textView);
            binding.mDirtyFlags = -1L;
            contentLayout.setTag(null);
            ViewDataBinding included = searchBar;
            if (included != null) {
              androidx.databinding.Bindings.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_social_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITING: {
          if ("layout/fragment_waiting_0".equals(tag)) {
            // Both tables are passed as null, unlike the other mapped branches. The three slots it
            // reads are still cast to fixed types, so reordering the layout surfaces as a
            // ClassCastException.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, null);
            EmptyState emptyState = (EmptyState) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // FragmentWaitingBinding takes the empty state from slot 2 before the list from slot
            // 1. It uses a dirtyFlags field like the web-view bindings.
            FragmentWaitingBinding binding = new FragmentWaitingBinding(null, view, emptyState, recyclerView);
            binding.dirtyFlags = -1L;
            // All three mapped views have their tags cleared: the empty state, the LinearLayout
            // root and the list.
            emptyState.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            recyclerView.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERTEAMSELECTION: {
          if ("layout/item_other_team_selection_0".equals(tag)) {
            // item_other_team_selection binds to TeamSelectionItemBindingImpl, while
            // item_team_selection below binds to ItemTeamSelectionBinding. The two layouts
            // therefore produce different binding classes.
            return new TeamSelectionItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_other_team_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESUBFILTER: {
          if ("layout/item_profile_sub_filter_0".equals(tag)) {
            // item_profile_sub_filter yields a ToggleButtonBinding built from the root view alone.
            return new ToggleButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_profile_sub_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCDESCRIPTION: {
          if ("layout/item_sc_description_0".equals(tag)) {
            // ObleliaTextOnlyBinding receives the text from slot 1 only. Both the slot-0 root and
            // that text have their tags cleared.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, ObleliaTextOnlyBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            ObleliaTextView textView = (ObleliaTextView) bindings[1];
            ObleliaTextOnlyBinding binding = new ObleliaTextOnlyBinding(null, view, textView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            textView.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sc_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCIMAGE: {
          if ("layout/item_sc_image_0".equals(tag)) {
            // item_sc_image binds to AvatarBinding with the root view as its only argument.
            return new AvatarBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_sc_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCTITLE: {
          if ("layout/item_sc_title_0".equals(tag)) {
            // TextPairBinding takes the text from slot 2 before the divider from slot 1, and only
            // the root has its tag cleared.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, TextPairBinding.sViewsWithIds);
            TextView textView = (TextView) bindings[2];
            View divider = (View) bindings[1];
            TextPairBinding binding = new TextPairBinding(null, view, textView, divider);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sc_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSELECTION: {
          if ("layout/item_team_selection_0".equals(tag)) {
            return new ItemTeamSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_team_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMPAIGNVIEW: {
          if ("layout/layout_campaign_view_0".equals(tag)) {
            return new CampaignBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_campaign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEINFO: {
          if ("layout/layout_profile_info_0".equals(tag)) {
            // layout_profile_info binds to FollowProfileBinding with no mapping in this method.
            return new FollowProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANDOMAVATARS: {
          if ("layout/layout_random_avatars_0".equals(tag)) {
            // layout_random_avatars binds to ImageStripBinding from the root view alone.
            return new ImageStripBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_random_avatars is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALPOPULAREVENTS: {
          if ("layout/layout_social_popular_events_0".equals(tag)) {
            return new PopularEventItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_social_popular_events is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALPOPULARSUBMENUFIXED: {
          if ("layout/layout_social_popular_submenu_fixed_0".equals(tag)) {
            // Unlike the other mapped branches, the constructor takes only the root layout. The
            // title text from slot 2 and the RelativeLayout from slot 1 are written into the
            // public fields title and tabContainer afterwards. They are assigned before
            // invalidateAll, so both are set by the time it runs.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, ConstraintContentBinding.sViewsWithIds);
            ObleliaTextView textView = (ObleliaTextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            ConstraintContentBinding binding = new ConstraintContentBinding(null, view, rootLayout);
            binding.title = textView;
            binding.tabContainer = relativeLayout;
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_social_popular_submenu_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALSUBMENU: {
          if ("layout/layout_social_submenu_0".equals(tag)) {
            // Three slots: the RelativeLayout container in slot 1 and the text in slot 2. The
            // constructor takes the text first, then the container.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, RelativeContentBinding.sViewsWithIds);
            ObleliaTextView textView = (ObleliaTextView) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            RelativeContentBinding binding = new RelativeContentBinding(null, view, textView, relativeLayout);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_social_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALSUBMENUFIXED: {
          if ("layout/layout_social_submenu_fixed_0".equals(tag)) {
            // Has the same three-slot shape as layout_social_submenu but uses
            // ConstraintRelativeBinding. The root layout from slot 0 is passed as the middle
            // constructor argument. The binding is then stored under R.id.dataBinding instead of
            // going through setRootTag.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 3, null, ConstraintRelativeBinding.sViewsWithIds);
            ObleliaTextView textView = (ObleliaTextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            ConstraintRelativeBinding binding = new ConstraintRelativeBinding(null, view, textView, rootLayout, relativeLayout);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_social_submenu_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALSUBMENUTABS: {
          if ("layout/layout_social_submenu_tabs_0".equals(tag)) {
            // ScrollTabsItemBinding names its table VIEWS_WITH_IDS and uses a dirtyFlags field.
            // Constructor arguments by slot: scroll view 2, first layout 1, second layout 3. The
            // root in slot 0 is a RelativeLayout.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 4, null, ScrollTabsItemBinding.VIEWS_WITH_IDS);
            HorizontalScrollView scrollView = (HorizontalScrollView) bindings[2];
            LinearLayout firstLayout = (LinearLayout) bindings[1];
            LinearLayout secondLayout = (LinearLayout) bindings[3];
            ScrollTabsItemBinding binding = new ScrollTabsItemBinding(null, view, scrollView, firstLayout, secondLayout);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_social_submenu_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALUNAUTHORIZEDUSERVIEW: {
          if ("layout/layout_social_unauthorized_user_view_0".equals(tag)) {
            // SingleTextItemBinding is built from slot 3 alone. Its slot-0 root is a CardView, so
            // the cast below differs from the ConstraintLayout roots elsewhere.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 4, null, SingleTextItemBinding.VIEWS_WITH_IDS);
            ImageView imageView = (ImageView) bindings[1];
            ObleliaTextView firstText = (ObleliaTextView) bindings[2];
            ObleliaTextView secondText = (ObleliaTextView) bindings[3];
            SingleTextItemBinding binding = new SingleTextItemBinding(null, view, secondText);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_social_unauthorized_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLOCKEDUSER: {
          if ("layout/list_item_blocked_user_0".equals(tag)) {
            // list_item_blocked_user binds to ShallowProfileBinding from the root view alone.
            return new ShallowProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_blocked_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDASHBOARDUPCOMINGLIVEEVENTS: {
          if ("layout/list_item_dashboard_upcoming_live_events_0".equals(tag)) {
            // list_item_dashboard_upcoming_live_events binds to EventHighlightBinding without any
            // mapping here.
            return new EventHighlightBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_dashboard_upcoming_live_events is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOLLOWER: {
          if ("layout/list_item_follower_0".equals(tag)) {
            // list_item_follower binds to ProfileFollowBinding with only the root view.
            return new ProfileFollowBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new NotificationItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOPULARODDS: {
          if ("layout/list_item_popular_odds_0".equals(tag)) {
            // The count of 17 covers slots 0 to 16. Constructor arguments by slot: bottom text 13,
            // bottom icon 15, second icon 11, first icon 10, end icon 16, event component 12,
            // title 4, subtitle 5, detail 6, root 0, footer 14, label 8. The second icon comes
            // before the first.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 17, null, SocialPopularEventItemBinding.sViewsWithIds);
            ObleliaTextView bottomText = (ObleliaTextView) bindings[13];
            ImageView bottomIcon = (ImageView) bindings[15];
            ConstraintLayout middleLayout = (ConstraintLayout) bindings[2];
            ConstraintLayout topLayout = (ConstraintLayout) bindings[1];
            ImageView secondIcon = (ImageView) bindings[11];
            ImageView firstIcon = (ImageView) bindings[10];
            ImageView endIcon = (ImageView) bindings[16];
            ImageView startIcon = (ImageView) bindings[7];
            ConstraintLayout lowerLayout = (ConstraintLayout) bindings[3];
            // Slot 12 must be a SocialPopularEventItemComponent. A different view type at that
            // slot throws ClassCastException here.
            SocialPopularEventItemComponent eventComponent = (SocialPopularEventItemComponent) bindings[12];
            ObleliaTextView titleText = (ObleliaTextView) bindings[4];
            ObleliaTextView subtitleText = (ObleliaTextView) bindings[5];
            LinearLayout iconsLayout = (LinearLayout) bindings[9];
            ObleliaTextView detailText = (ObleliaTextView) bindings[6];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            ObleliaTextView footerText = (ObleliaTextView) bindings[14];
            TextView labelText = (TextView) bindings[8];
            SocialPopularEventItemBinding binding = new SocialPopularEventItemBinding(null, view, bottomText, bottomIcon, secondIcon, firstIcon,
                endIcon, eventComponent, titleText, subtitleText, detailText, rootLayout, footerText, labelText);
            binding.mDirtyFlags = -1L;
            // Only the LinearLayout root has its tag cleared before the binding is stored on the
            // view.
            rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_popular_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCIALBESTSFILTER: {
          if ("layout/list_item_social_bests_filter_0".equals(tag)) {
            // Two slots: the ConstraintLayout root and the TabLayout in slot 1, which is the
            // constructor's only view argument.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 2, null, TabBarItemBinding.sViewsWithIds);
            TabLayout tabLayout = (TabLayout) bindings[1];
            TabBarItemBinding binding = new TabBarItemBinding(null, view, tabLayout);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_social_bests_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCIALBESTSFIRSTTHREE: {
          if ("layout/list_item_social_bests_first_three_0".equals(tag)) {
            // The 31 slots form a root plus three groups of ten: first place in 1 to 10, second in
            // 11 to 20, third in 21 to 30. Within each group the order is layout, frame, image,
            // image text, icon, label, value, footer, footer label, footer value. For example,
            // second place's value is at 11 plus 6, which is 17.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 31, null, ConstraintCardDataBinding.sViewsWithIds);
            AppCompatImageView secondIcon = (AppCompatImageView) bindings[15];
            TextView secondValue = (TextView) bindings[17];
            FrameLayout secondFrame = (FrameLayout) bindings[12];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[13];
            LinearLayout secondLayout = (LinearLayout) bindings[11];
            TextView secondLabel = (TextView) bindings[16];
            AppCompatTextView secondImageText = (AppCompatTextView) bindings[14];
            TextView secondFooterValue = (TextView) bindings[20];
            ConstraintLayout secondFooter = (ConstraintLayout) bindings[18];
            TextView secondFooterLabel = (TextView) bindings[19];
            AppCompatImageView firstIcon = (AppCompatImageView) bindings[5];
            TextView firstValue = (TextView) bindings[7];
            FrameLayout firstFrame = (FrameLayout) bindings[2];
            AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
            LinearLayout firstLayout = (LinearLayout) bindings[1];
            TextView firstLabel = (TextView) bindings[6];
            AppCompatTextView firstImageText = (AppCompatTextView) bindings[4];
            TextView firstFooterValue = (TextView) bindings[10];
            ConstraintLayout firstFooter = (ConstraintLayout) bindings[8];
            TextView firstFooterLabel = (TextView) bindings[9];
            AppCompatImageView thirdIcon = (AppCompatImageView) bindings[25];
            TextView thirdValue = (TextView) bindings[27];
            FrameLayout thirdFrame = (FrameLayout) bindings[22];
            AppCompatImageView thirdImage = (AppCompatImageView) bindings[23];
            LinearLayout thirdLayout = (LinearLayout) bindings[21];
            TextView thirdLabel = (TextView) bindings[26];
            AppCompatTextView thirdImageText = (AppCompatTextView) bindings[24];
            TextView thirdFooterValue = (TextView) bindings[30];
            ConstraintLayout thirdFooter = (ConstraintLayout) bindings[28];
            TextView thirdFooterLabel = (TextView) bindings[29];
            // The constructor takes the second group first, then the first, then the third. Within
            // each group it takes nine views in this order: icon, value, frame, image, label,
            // image text, footer value, footer, footer label.
            ConstraintCardDataBinding binding = new ConstraintCardDataBinding(null, view, secondIcon, secondValue, secondFrame, secondImage,
                secondLabel, secondImageText, secondFooterValue, secondFooter, secondFooterLabel, firstIcon, firstValue, firstFrame,
                firstImage, firstLabel, firstImageText, firstFooterValue, firstFooter, firstFooterLabel, thirdIcon, thirdValue,
                thirdFrame, thirdImage, thirdLabel, thirdImageText, thirdFooterValue, thirdFooter, thirdFooterLabel);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_social_bests_first_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCIALBESTSUSER: {
          if ("layout/list_item_social_bests_user_0".equals(tag)) {
            // The count of 11 covers slots 0 to 10. The root in slot 0 and the card in slot 7 are
            // both CardViews but separate slots.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 11, null, CardListItemBinding.sViewsWithIds);
            AppCompatImageView secondImage = (AppCompatImageView) bindings[3];
            CardView cardView = (CardView) bindings[7];
            AppCompatImageView thirdImage = (AppCompatImageView) bindings[4];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[6];
            AppCompatImageView fourthImage = (AppCompatImageView) bindings[10];
            AppCompatTextView secondText = (AppCompatTextView) bindings[5];
            AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView fifthText = (AppCompatTextView) bindings[9];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[8];
            // Constructor arguments by slot: second image 3, card 7, third image 4, third text 6,
            // second text 5, first image 2, first text 1, fifth text 9, fourth text 8.
            CardListItemBinding binding = new CardListItemBinding(null, view, secondImage, cardView, thirdImage, thirdText, secondText,
                firstImage, firstText, fifthText, fourthText);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_social_bests_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWAITING: {
          if ("layout/list_item_waiting_0".equals(tag)) {
            // list_item_waiting binds to ProfileItemBinding from the root view alone.
            return new ProfileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSOCIALFEEDEVENTITEM: {
          if ("layout/list_social_feed_event_item_0".equals(tag)) {
            // list_social_feed_event_item binds to SocialFeedEventBinding with only the root view.
            return new SocialFeedEventBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_social_feed_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMMENTEVENTLAYOUT: {
          if ("layout/social_comment_event_layout_0".equals(tag)) {
            return new SocialCommentEventLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_comment_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMMENTLAYOUT: {
          if ("layout/social_comment_layout_0".equals(tag)) {
            // social_comment_layout binds to SocialFeedBinding, while social_comment_left_layout
            // below binds to SocialCommentBinding.
            return new SocialFeedBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMMENTLEFTLAYOUT: {
          if ("layout/social_comment_left_layout_0".equals(tag)) {
            return new SocialCommentBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_comment_left_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMMENTTOP: {
          if ("layout/social_comment_top_0".equals(tag)) {
            // social_comment_top binds to FeedItemBindingImpl from the root view alone.
            return new FeedItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for social_comment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMMENTTOPSHARELAYOUT: {
          if ("layout/social_comment_top_share_layout_0".equals(tag)) {
            // social_comment_top_share_layout binds to SocialFeedBaseBindingImpl.
            // social_feed_top_share_layout, further down, uses SocialFeedTopShareLayoutBindingImpl
            // instead.
            return new SocialFeedBaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for social_comment_top_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDAMOUNTDETAILSLAYOUT: {
          if ("layout/social_feed_amount_details_layout_0".equals(tag)) {
            // social_feed_amount_details_layout binds to SocialFeedCouponBinding with only the
            // root view.
            return new SocialFeedCouponBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_amount_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDCOUPONOWNER: {
          if ("layout/social_feed_coupon_owner_0".equals(tag)) {
            return new SocialFeedCouponItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_coupon_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDDETAILSLAYOUT: {
          if ("layout/social_feed_details_layout_0".equals(tag)) {
            // Six ObleliaTextViews sit in slots 1 to 6. The table is VIEWS_WITH_IDS and the flag
            // field is dirtyFlags.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 7, null, SocialFeedTextBaseBindingImpl.VIEWS_WITH_IDS);
            ObleliaTextView firstText = (ObleliaTextView) bindings[1];
            ObleliaTextView fifthText = (ObleliaTextView) bindings[5];
            ObleliaTextView secondText = (ObleliaTextView) bindings[2];
            ObleliaTextView fourthText = (ObleliaTextView) bindings[4];
            ObleliaTextView thirdText = (ObleliaTextView) bindings[3];
            ObleliaTextView sixthText = (ObleliaTextView) bindings[6];
            // Constructor text arguments by slot: 1, 2, 4, 3. The fourth text is passed before the
            // third.
            SocialFeedTextBaseBindingImpl binding = new SocialFeedTextBaseBindingImpl(null, view, firstText, secondText, fourthText, thirdText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Tags are cleared on the root and on the texts in slots 1, 2 and 3.
            firstText.setTag(null);
            secondText.setTag(null);
            thirdText.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for social_feed_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDLAYOUT: {
          if ("layout/social_feed_layout_0".equals(tag)) {
            return new SocialFeedDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDLIKES: {
          if ("layout/social_feed_likes_0".equals(tag)) {
            // This branch passes SocialFeedRowBindingImpl.sIncludes with a null second array. Slot 3
            // is the included SocialFeedListItemBinding; slots 1 and 2 are views.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 4, SocialFeedRowBindingImpl.sIncludes, null);
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            SocialFeedListItemBinding listItem = (SocialFeedListItemBinding) bindings[3];
            ObleliaTextView textView = (ObleliaTextView) bindings[2];
            // Constructor arguments by slot: frame 1, included list item 3, text 2.
            SocialFeedRowBindingImpl binding = new SocialFeedRowBindingImpl(null, view, frameLayout, listItem, textView);
            binding.dirtyFlags = -1L;
            // The frame and the root are cleared before the include is linked, and the text is
            // cleared after it. All of this precedes setRootTag.
            frameLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = listItem;
            if (included != null) {
              androidx.databinding.Bindings.setContainedBinding(binding, included);
            }
            textView.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for social_feed_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDMAKECOMMENT: {
          if ("layout/social_feed_make_comment_0".equals(tag)) {
            // The count of 10 covers slots 0 to 9. Slot 1 is examined on its own below as a raw
            // view and is not passed to the constructor.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 10, null, SearchFragmentBinding.sViewsWithIds);
            AppCompatImageView firstImage = (AppCompatImageView) bindings[6];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[9];
            EditText editText = (EditText) bindings[8];
            View inputBackground = (View) bindings[7];
            Guideline guideline = (Guideline) bindings[5];
            // the included layout must contain both required child views
            Object includedRoot = bindings[1];
            // When slot 1 is null, both child checks are skipped and binding continues.
            if (includedRoot != null) {
              View includedView = (View) includedRoot;
              // ViewFinder.findChild is given a resource id and the included root, and a null
              // result counts as missing. The result is cast to ObleliaTextView first, so a child
              // of another type throws ClassCastException before the null test is reached.
              if ((ObleliaTextView) ViewFinder.findChild(2131364584, includedView) == null) {
                // getResourceName turns the numeric id into its resource name for the message.
                // Android's Resources throws NotFoundException if the id is not a resource.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(includedView.getResources().getResourceName(2131364584)));
              }
              // The second required child is only tested for presence; its type is not checked.
              if (ViewFinder.findChild(2131364659, includedView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                    .concat(includedView.getResources().getResourceName(2131364659)));
              }
              // The cast requires the included root to be a ConstraintLayout and throws
              // ClassCastException otherwise.
              ConstraintLayout includedLayout = (ConstraintLayout) includedView;
            }
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            View firstDivider = (View) bindings[4];
            View secondDivider = (View) bindings[2];
            // Constructor arguments by slot: first image 6, second image 9, edit text 8, input
            // background 7, list 3, first divider 4, second divider 2.
            SearchFragmentBinding binding = new SearchFragmentBinding(null, view, firstImage, secondImage, editText, inputBackground,
                recyclerView, firstDivider, secondDivider);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for social_feed_make_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDOPTIONSLAYOUT: {
          if ("layout/social_feed_options_layout_0".equals(tag)) {
            // The count of 9 covers slots 0 to 8, and the includes table makes slot 8 an included
            // SocialFeedRowBinding. No id table is passed.
            Object[] bindings = androidx.databinding.Bindings.mapBindings(view, 9, SocialFeedActionsBinding.sIncludes, null);
            AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
            AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
            AppCompatImageView fourthImage = (AppCompatImageView) bindings[4];
            AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
            ConstraintLayout container = (ConstraintLayout) bindings[7];
            AppCompatImageView fifthImage = (AppCompatImageView) bindings[5];
            SocialFeedRowBinding row = (SocialFeedRowBinding) bindings[8];
            ObleliaTextView textView = (ObleliaTextView) bindings[6];
            // Constructor arguments by slot: images 2, 1, 4, 3, container 7, image 5, included row
            // 8, text 6. The images arrive paired and swapped.
            SocialFeedActionsBinding binding = new SocialFeedActionsBinding(null, view, secondImage, firstImage, fourthImage, thirdImage,
                container, fifthImage, row, textView);
            binding.mDirtyFlags = -1L;
            // Every mapped view except the included row has its tag cleared: five images, the
            // container, the root and the text.
            secondImage.setTag(null);
            firstImage.setTag(null);
            fourthImage.setTag(null);
            thirdImage.setTag(null);
            container.setTag(null);
            fifthImage.setTag(null);
            ViewDataBinding included = row;
            if (included != null) {
              androidx.databinding.Bindings.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            textView.setTag(null);
            androidx.databinding.Bindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for social_feed_options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDPLAYBUTTONS: {
          if ("layout/social_feed_play_buttons_0".equals(tag)) {
            // social_feed_play_buttons binds to SocialFeedPlayButtonsBinding from the root view
            // alone.
            return new SocialFeedPlayButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_play_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDTOP: {
          if ("layout/social_feed_top_0".equals(tag)) {
            // social_feed_top binds to SocialFeedItemBindingImpl, while social_feed_layout above
            // binds to SocialFeedDetailBindingImpl.
            return new SocialFeedItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFEEDTOPSHARELAYOUT: {
          if ("layout/social_feed_top_share_layout_0".equals(tag)) {
            return new SocialFeedTopShareLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for social_feed_top_share_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // number has a case that returns or throws.
    return null;
  }

  /**
   * The overload for a layout bound from several root views. An empty array gives null at once,
   * before the lookup. For a registered layout the first view must carry a tag or a
   * RuntimeException is thrown. Otherwise the result is null whether or not the layout is
   * registered, since no switch exists in this form.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to its layout id through LayoutIdMap.INTERNAL_LAYOUT_ID_LOOKUP. A null tag and an unknown
   * tag both give 0, which stands for no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast requires the map's values to be Integer; a value of any other type throws
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdMap.INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds a single freshly created mapper from
    // androidx.databinding.library.baseAdapters, which is why the capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The bindings' variables are set by number only; no id has a name here. */
  @Override
  public final String convertBrIdToString(int id) {
    return null;
  }
}
