/*
 * Holds the views of the games_of_chance_skeleton layout: its FrameLayout root and the ImageView
 * with id bg_image. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and optionally attaches. Both finish in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of the games-of-chance page's loading placeholder. */
public final class GamesOfChanceSkeletonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  public GamesOfChanceSkeletonBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesOfChanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesOfChanceSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, comes back. The root is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.games_of_chance_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static GamesOfChanceSkeletonBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new GamesOfChanceSkeletonBinding((FrameLayout) rootView,
        (ImageView) rootView.findViewById(R.id.bg_image));
  }
}
