/*
 * Binds one banner-with-event row. bind checks that each required child of item_banner_event
 * exists and fails fast, naming the first missing id; otherwise it wraps the root and seven
 * children. inflate always goes through bind and the constructor is private, so every instance has
 * all its views present. getIcon returns the banner image under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.banner.BannerOddComponent;

/**
 * A dashboard banner with its event (BannerAdapter's dynamic row): the image, the three odd columns, the more-odds count and the bottom bar.
 */
public final class BannerViewBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView banner;
  @NonNull public final LinearLayout oddContainer;
  @NonNull public final BannerOddComponent columnOne;
  @NonNull public final BannerOddComponent columnTwo;
  @NonNull public final BannerOddComponent columnThree;
  @NonNull public final LinearLayout bottomBar;
  @NonNull public final ObleliaTextView morePitchText;

  /**
   * The constructor is private, so only bind can create a binding, and only after its null checks.
   */
  private BannerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner, @NonNull LinearLayout oddContainer, @NonNull BannerOddComponent columnOne, @NonNull BannerOddComponent columnTwo, @NonNull BannerOddComponent columnThree, @NonNull LinearLayout bottomBar, @NonNull ObleliaTextView morePitchText) {
    this.rootView = rootView;
    this.banner = banner;
    this.oddContainer = oddContainer;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.columnThree = columnThree;
    this.bottomBar = bottomBar;
    this.morePitchText = morePitchText;
  }

  /** The banner image, the tap target of the whole banner. */
  @NonNull
  public ImageView getIcon() {
    return banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id = 0;
    // The block is left by break only when a lookup returns null. Its last statement returns, so
    // control never falls through the end of it.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      // The checks run in this fixed order. If both banner and bottomBar are missing, the error
      // names banner, because it is checked first.
      if (banner == null) break missingId;
      id = R.id.oddContainer;
      LinearLayout oddContainer = rootView.findViewById(id);
      if (oddContainer == null) break missingId;
      id = R.id.columnOne;
      BannerOddComponent columnOne = rootView.findViewById(id);
      if (columnOne == null) break missingId;
      id = R.id.columnTwo;
      BannerOddComponent columnTwo = rootView.findViewById(id);
      if (columnTwo == null) break missingId;
      id = R.id.columnThree;
      BannerOddComponent columnThree = rootView.findViewById(id);
      if (columnThree == null) break missingId;
      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) break missingId;
      id = R.id.morePitchText;
      ObleliaTextView morePitchText = rootView.findViewById(id);
      if (morePitchText == null) break missingId;
      // The null checks do not cover the root's type, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new BannerViewBinding((FrameLayout) rootView, banner, oddContainer, columnOne, columnTwo, columnThree, bottomBar, morePitchText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, with columnTwo absent the message ends in id/columnTwo.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
