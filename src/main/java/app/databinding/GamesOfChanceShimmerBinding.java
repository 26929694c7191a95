/*
 * Holds the views of the games_of_chance_shimmer layout: the FrameLayout root and the
 * ShimmerFrameLayout with id shimmer. Both inflate methods end in bind, which finds that child and
 * builds the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblelia.oblelia_mobile_android.R;

/** Views of the games-of-chance page's first-load shimmer. */
public final class GamesOfChanceShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final FrameLayout loadingShimmer;

  public GamesOfChanceShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    // loadingShimmer is a second name for the root, not a separate view.
    this.loadingShimmer = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesOfChanceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesOfChanceShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned. The parent, if any, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.games_of_chance_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static GamesOfChanceShimmerBinding bind(@NonNull View rootView) {
    // The layout's root must be a FrameLayout or this cast throws ClassCastException.
    return new GamesOfChanceShimmerBinding((FrameLayout) rootView,
        (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer));
  }
}
