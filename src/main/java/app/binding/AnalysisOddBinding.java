/*
 * Holds one analysis odd view: the lock icon, the container, and the name and outcome texts.
 * inflate builds view_analysis_odd and passes its root to bind. bind casts the root to
 * ConstraintLayout and finds each child by id. The constructor only stores what it receives, so a
 * binding can also be built from views found elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout view_analysis_odd. */
public final class AnalysisOddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the ImageView found by id lock_icon.
   */
  @NonNull
  public final ImageView LockContainer;

  @NonNull
  public final LinearLayout oddContainer;

  @NonNull
  public final ObleliaTextView oddName;

  @NonNull
  public final ObleliaTextView oddOutcome;

  public AnalysisOddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView LockContainer, @NonNull LinearLayout oddContainer, @NonNull ObleliaTextView oddName, @NonNull ObleliaTextView oddOutcome) {
    this.rootView = rootView;
    this.LockContainer = LockContainer;
    this.oddContainer = oddContainer;
    this.oddName = oddName;
    this.oddOutcome = oddOutcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisOddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and attached by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_analysis_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static AnalysisOddBinding bind(@NonNull View rootView) {
    // If the layout's root is not a ConstraintLayout, the cast throws ClassCastException here.
    return new AnalysisOddBinding(
        (ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.lock_icon),
        (LinearLayout) rootView.findViewById(R.id.odd_container),
        (ObleliaTextView) rootView.findViewById(R.id.odd_name),
        (ObleliaTextView) rootView.findViewById(R.id.odd_outcome));
  }
}
