/*
 * Binds the single title text view of the selectable_label layout; inflate adds the layout to a
 * parent and binds under it, and bind looks the view up by id under any root it is given.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout selectable_label. */
public final class SelectableLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObleliaTextView titleText;

  public SelectableLabelBinding(@NonNull View rootView, @NonNull ObleliaTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into the given parent, which becomes the root. */
  @NonNull
  public static SelectableLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent and no attach flag, inflate attaches the label to parent, which is why parent
    // is then bound.
    inflater.inflate(R.layout.selectable_label, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SelectableLabelBinding bind(@NonNull View rootView) {
    // The title is the first view with id title_text anywhere under rootView.
    return new SelectableLabelBinding((View) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.title_text));
  }
}
