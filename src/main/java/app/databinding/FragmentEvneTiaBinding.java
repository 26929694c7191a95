/*
 * Holds the LinearLayout root of fragment_evne_tia and its two frame layouts. inflate always
 * inflates detached and then attaches by hand when asked, and bind looks up each frame by its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout fragment_evne_tia. */
public final class FragmentEvneTiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final FrameLayout container;

  public FragmentEvneTiaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout spinnerContainer, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvneTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvneTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_evne_tia, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentEvneTiaBinding bind(@NonNull View rootView) {
    // findViewById returns null for a missing id, so a layout without these ids yields null fields
    // despite the @NonNull marks.
    return new FragmentEvneTiaBinding(
        (LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.spinner_container),
        (FrameLayout) rootView.findViewById(R.id.container));
  }
}
