/*
 * Wraps the pre_event_league_header layout's views in one holder. Either inflate creates the
 * layout, adds it to the parent only on request, and hands the root to bind. bind looks up each
 * child by id and builds the holder, whose fields then give direct access to the views.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of R.layout.pre_event_league_header (PreEventListAdapter's rows). */
public final class BulletinHolderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView topBestObserver;
  @NonNull public final TextView topBestCountryTv;
  @NonNull public final TextView topBestCountSize;
  @NonNull public final ImageView topBestsArrowCountry;
  /** topBestsArrowCountry under the name the row's tap handler reads. */
  @NonNull public final ImageView expandIcon;

  public BulletinHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBestObserver, @NonNull TextView topBestCountryTv, @NonNull TextView topBestCountSize, @NonNull ImageView topBestsArrowCountry) {
    this.rootView = rootView;
    this.topBestObserver = topBestObserver;
    this.topBestCountryTv = topBestCountryTv;
    this.topBestCountSize = topBestCountSize;
    this.topBestsArrowCountry = topBestsArrowCountry;
    // expandIcon and topBestsArrowCountry hold the same ImageView, so a change made through either
    // name affects one view.
    this.expandIcon = topBestsArrowCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Defaults to not attaching, so the caller decides when the row joins its parent.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static BulletinHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while
    // parent still supplies the layout params.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.pre_event_league_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinHolderBinding bind(@NonNull View root) {
    // The cast throws a ClassCastException unless the layout's root is a LinearLayout, and an id
    // missing from the layout yields null here.
    return new BulletinHolderBinding((LinearLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestObserver),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestCountryTv),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestCountSize),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestsArrowCountry));
  }
}
