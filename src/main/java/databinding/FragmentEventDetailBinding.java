/*
 * Holds the views of the fragment_event_detail screen: an app bar with the event toolbar, a web
 * view container, a tab view, the content and fragment frames, and a privacy consent block. bind
 * finds thirteen child views by id and passes them in with the root. The constructor then looks up
 * nineteen more views itself: the live tracker, stream and duel views, the alert block and the
 * live tab's layouts. It also stores the toolbar and content frame under extra names, and since
 * both inflate overloads reach bind, every path fills all fields from one root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailToolbar;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailsTabView;

/** Views of layout fragment_event_detail. */
public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EventDetailToolbar toolbar;

  @NonNull
  public final ConstraintLayout webViewContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final EventDetailsTabView tabView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final View privacyBackground;

  @NonNull
  public final TextView privacyDescription;

  @NonNull
  public final ImageView privacyCheckbox;

  @NonNull
  public final TextView privacyLink;

  /**
   * privacyGroup is a ConstraintLayout Group, so setting its visibility shows or hides every view
   * it references together.
   */
  @NonNull
  public final Group privacyGroup;

  /** The live, duel and alert parts of the screen (the toolbar is also its eventHeader). */
  @NonNull
  public final EventDetailToolbar eventHeader;

  @NonNull
  public final FrameLayout liveTrackerLayout;

  @NonNull
  public final WebView liveStreamWebView;

  @NonNull
  public final FrameLayout duelLayout;

  @NonNull
  public final WebView duelWebView;

  @NonNull
  public final FrameLayout eventDetailFrame;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ImageView checkBoxImg;

  @NonNull
  public final TextView doNotShowAgain;

  @NonNull
  public final TextView closeTextButton;

  /**
   * Like privacyGroup, this Group sets the visibility of all the alert views it references at
   * once.
   */
  @NonNull
  public final Group alertGroup;

  // The tab switch's names (FunctionRouter case 6, 7 and 9): the content and the favourite star
  // (the toolbar's), and the live tab's guest, loading and stream layouts.
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EventDetailToolbar favoriteButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as View, so only View methods apply through it without a cast; the same holds for
   * progressLoad and progressContent.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressLoad;

  @NonNull
  public final View progressContent;

  @NonNull
  public final FrameLayout socialNotLoggedInLayout;

  @NonNull
  public final FrameLayout socialLoadingLayout;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final TextView tvLiveNotLoggedIn;

  /**
   * Only the root and thirteen children are parameters; the other nineteen fields are found by id
   * from rootView inside the body. A root built elsewhere must contain those ids too, or those
   * fields hold null.
   */
  public FragmentEventDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull EventDetailToolbar toolbar, @NonNull ConstraintLayout webViewContainer, @NonNull WebView webView, @NonNull EventDetailsTabView tabView, @NonNull FrameLayout contentLayout, @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout privacyLayout, @NonNull View privacyBackground, @NonNull TextView privacyDescription, @NonNull ImageView privacyCheckbox, @NonNull TextView privacyLink, @NonNull Group privacyGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
    this.webView = webView;
    this.tabView = tabView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.privacyLayout = privacyLayout;
    this.privacyBackground = privacyBackground;
    this.privacyDescription = privacyDescription;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLink = privacyLink;
    this.privacyGroup = privacyGroup;
    // eventHeader and favoriteButton below are the same EventDetailToolbar object as toolbar, and
    // content is the same frame as contentLayout.
    this.eventHeader = toolbar;
    // findViewById is generic, so each result is cast to the field's type at assignment, and a
    // view of another type throws ClassCastException.
    this.liveTrackerLayout = rootView.findViewById(R.id.live_tracker_layout);
    this.liveStreamWebView = rootView.findViewById(R.id.live_stream_web_view);
    this.duelLayout = rootView.findViewById(R.id.duel_layout);
    this.duelWebView = rootView.findViewById(R.id.duel_web_view);
    this.eventDetailFrame = rootView.findViewById(R.id.event_detail_frame);
    this.alertLayout = rootView.findViewById(R.id.alert_layout);
    this.alertText = rootView.findViewById(R.id.alert_text);
    this.checkBoxImg = rootView.findViewById(R.id.check_box_img);
    this.doNotShowAgain = rootView.findViewById(R.id.do_not_show_again);
    this.closeTextButton = rootView.findViewById(R.id.close_text_button);
    this.alertGroup = rootView.findViewById(R.id.alert_group);
    this.content = contentLayout;
    this.favoriteButton = toolbar;
    // Here the ids differ from the field names: container reads live_container, and progress below
    // reads live_progress.
    this.container = rootView.findViewById(R.id.live_container);
    this.progress = rootView.findViewById(R.id.live_progress);
    this.progressLoad = rootView.findViewById(R.id.progress_load);
    this.progressContent = rootView.findViewById(R.id.progress_content);
    this.socialNotLoggedInLayout = rootView.findViewById(R.id.social_not_logged_in_layout);
    this.socialLoadingLayout = rootView.findViewById(R.id.social_loading_layout);
    this.liveLayout = rootView.findViewById(R.id.live_layout);
    this.tvLiveNotLoggedIn = rootView.findViewById(R.id.tv_live_not_logged_in);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false only lets the parent lend layout params. The root is added below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout. Each child is cast to its type, except
    // privacyBackground, which stays a plain View.
    return new FragmentEventDetailBinding((CoordinatorLayout) rootView,
        (AppBarLayout) rootView.findViewById(R.id.app_bar),
        (EventDetailToolbar) rootView.findViewById(R.id.toolbar),
        (ConstraintLayout) rootView.findViewById(R.id.web_view_container),
        (WebView) rootView.findViewById(R.id.web_view),
        (EventDetailsTabView) rootView.findViewById(R.id.tab_view),
        (FrameLayout) rootView.findViewById(R.id.content_layout),
        (FrameLayout) rootView.findViewById(R.id.fragment_container),
        (ConstraintLayout) rootView.findViewById(R.id.privacy_layout),
        (View) rootView.findViewById(R.id.privacy_background),
        (TextView) rootView.findViewById(R.id.privacy_description),
        (ImageView) rootView.findViewById(R.id.privacy_checkbox),
        (TextView) rootView.findViewById(R.id.privacy_link),
        (Group) rootView.findViewById(R.id.privacy_group));
  }
}
