/*
 * Binds fragment_games_of_chance: a FrameLayout root holding three included layouts. Each included
 * layout is wrapped by its own binding class, built from the view found under its id. inflate
 * attaches the result to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout fragment_games_of_chance. */
public final class FragmentGamesOfChanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * dataHolder, skeleton and inner are nested bindings, so their views are reached through them,
   * not through this class.
   */
  @NonNull
  public final GamesOfChanceContentBinding dataHolder;

  @NonNull
  public final GamesOfChanceSkeletonBinding skeleton;

  @NonNull
  public final GamesOfChanceShimmerBinding inner;

  public FragmentGamesOfChanceBinding(@NonNull FrameLayout rootView, @NonNull GamesOfChanceContentBinding dataHolder, @NonNull GamesOfChanceSkeletonBinding skeleton, @NonNull GamesOfChanceShimmerBinding inner) {
    this.rootView = rootView;
    this.dataHolder = dataHolder;
    this.skeleton = skeleton;
    this.inner = inner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesOfChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesOfChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own FrameLayout; attaching it afterwards gives
    // the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_games_of_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentGamesOfChanceBinding bind(@NonNull View rootView) {
    // Each nested bind receives the view found under its id. A missing id hands null to that
    // binding's bind, so how that bind handles null decides the failure.
    return new FragmentGamesOfChanceBinding((FrameLayout) rootView,
        GamesOfChanceContentBinding.bind(rootView.findViewById(R.id.data_holder)),
        GamesOfChanceSkeletonBinding.bind(rootView.findViewById(R.id.skeleton)),
        GamesOfChanceShimmerBinding.bind(rootView.findViewById(R.id.inner)));
  }
}
