/*
 * Binds the bulletin_filter_dialog layout. The inflate overloads build it and hand the root to
 * bind, which looks up the thirteen child views and checks each for null before constructing the
 * binding; the private constructor just stores them. A missing view stops binding at the first
 * absent id and becomes an exception naming that id. A layout edit that drops or renames a view
 * therefore shows up at bind time rather than later as a null field. getRoot returns the
 * CoordinatorLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The pre-match list's filter sheet (BulletinFilterDialog): title, close and clear, the main-filter and league tabs, and the three filter lists.
 */
public final class BulletinFilterBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout rootView;
  @NonNull public final FrameLayout clBottomSheet;
  @NonNull public final LinearLayout bottomSheet;
  @NonNull public final TextView tvFilterTitle;
  @NonNull public final ImageView closeButton;
  @NonNull public final TextView filterClearText;
  @NonNull public final TextView clearText;
  @NonNull public final TextView mainFilterText;
  @NonNull public final TextView leagueFilterText;
  @NonNull public final LinearLayout mainFilterContainer;
  @NonNull public final RecyclerView mainFragList;
  @NonNull public final LinearLayout leagueFilterContainer;
  @NonNull public final RecyclerView eventLeaguesFragList;
  @NonNull public final RecyclerView bulletinDateFragList;

  /**
   * Private, so bind is the only way to build an instance, and every value it receives has already
   * passed bind's null check.
   */
  private BulletinFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout clBottomSheet, @NonNull LinearLayout bottomSheet, @NonNull TextView tvFilterTitle, @NonNull ImageView closeButton, @NonNull TextView filterClearText, @NonNull TextView clearText, @NonNull TextView mainFilterText, @NonNull TextView leagueFilterText, @NonNull LinearLayout mainFilterContainer, @NonNull RecyclerView mainFragList, @NonNull LinearLayout leagueFilterContainer, @NonNull RecyclerView eventLeaguesFragList, @NonNull RecyclerView bulletinDateFragList) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.bottomSheet = bottomSheet;
    this.tvFilterTitle = tvFilterTitle;
    this.closeButton = closeButton;
    this.filterClearText = filterClearText;
    this.clearText = clearText;
    this.mainFilterText = mainFilterText;
    this.leagueFilterText = leagueFilterText;
    this.mainFilterContainer = mainFilterContainer;
    this.mainFragList = mainFragList;
    this.leagueFilterContainer = leagueFilterContainer;
    this.eventLeaguesFragList = eventLeaguesFragList;
    this.bulletinDateFragList = bulletinDateFragList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot into its own view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root for bind to work on.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bulletin_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinFilterBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id = 0;
    // Each lookup is followed by a null check that breaks out of this labeled block. Reaching the
    // return means all thirteen views were found. Leaving the block any other way falls through to
    // the exception below.
    missingId: {
      id = R.id.clBottomSheet;
      FrameLayout clBottomSheet = rootView.findViewById(id);
      if (clBottomSheet == null) break missingId;
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) break missingId;
      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) break missingId;
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) break missingId;
      id = R.id.filterClearText;
      TextView filterClearText = rootView.findViewById(id);
      if (filterClearText == null) break missingId;
      id = R.id.clearText;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) break missingId;
      id = R.id.mainFilterText;
      TextView mainFilterText = rootView.findViewById(id);
      if (mainFilterText == null) break missingId;
      id = R.id.leagueFilterText;
      TextView leagueFilterText = rootView.findViewById(id);
      if (leagueFilterText == null) break missingId;
      id = R.id.mainFilterContainer;
      LinearLayout mainFilterContainer = rootView.findViewById(id);
      if (mainFilterContainer == null) break missingId;
      id = R.id.mainFragList;
      RecyclerView mainFragList = rootView.findViewById(id);
      if (mainFragList == null) break missingId;
      id = R.id.leagueFilterContainer;
      LinearLayout leagueFilterContainer = rootView.findViewById(id);
      if (leagueFilterContainer == null) break missingId;
      id = R.id.eventLeaguesFragList;
      RecyclerView eventLeaguesFragList = rootView.findViewById(id);
      if (eventLeaguesFragList == null) break missingId;
      id = R.id.bulletinDateFragList;
      RecyclerView bulletinDateFragList = rootView.findViewById(id);
      if (bulletinDateFragList == null) break missingId;
      // The root is cast to CoordinatorLayout only after every lookup has succeeded, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-view exception.
      return new BulletinFilterBinding((CoordinatorLayout) rootView, clBottomSheet, bottomSheet, tvFilterTitle, closeButton, filterClearText, clearText, mainFilterText, leagueFilterText, mainFilterContainer, mainFragList, leagueFilterContainer, eventLeaguesFragList, bulletinDateFragList);
    }
    // getResourceName gives the id in package:type/entry form. For example, a missing bottomSheet
    // produces a message ending in id/bottomSheet, and every view looked up before it was already
    // found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
