/*
 * Binds the two text views of the jalvedor_row_title layout, tertiary and secondary, into one
 * object; inflate adds the layout to a parent and binds under it, while bind looks the views up by
 * id under whatever root it is given, and that root becomes rootView.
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

/** Views of layout jalvedor_row_title. */
public final class JalveDorRowTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObleliaTextView tertiary;

  @NonNull
  public final ObleliaTextView secondary;

  public JalveDorRowTitleBinding(@NonNull View rootView, @NonNull ObleliaTextView tertiary, @NonNull ObleliaTextView secondary) {
    this.rootView = rootView;
    this.tertiary = tertiary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into the given parent, which becomes the root. */
  @NonNull
  public static JalveDorRowTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent and no attach flag, inflate attaches the row's views to parent, which is why
    // parent itself is then bound.
    inflater.inflate(R.layout.jalvedor_row_title, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorRowTitleBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under rootView, so the first view carrying each id is
    // the one bound.
    return new JalveDorRowTitleBinding((View) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.tertiary),
        (ObleliaTextView) rootView.findViewById(R.id.secondary));
  }
}
