/*
 * Wraps one inflated evletia_filter_row: the static inflate creates the view and the constructor
 * itself finds the item layout, radio button and name text by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout evletia_filter_row: one sub filter of the social filter list (radio button and name). */
public final class EvleTiaFilterRowBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final View root;
  @NonNull public final ConstraintLayout itemLayout;
  @NonNull public final AppCompatRadioButton radioButton;
  @NonNull public final TextView nameText;

  /**
   * Does its own lookups, so any view passed in must be a root of this row layout; root and
   * rootLayout then refer to the same object.
   */
  public EvleTiaFilterRowBinding(@NonNull View root) {
    // Throws ClassCastException when the given view is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) root;
    this.root = root;
    this.itemLayout = root.findViewById(R.id.item_layout);
    this.radioButton = root.findViewById(R.id.radio_button);
    this.nameText = root.findViewById(R.id.name_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EvleTiaFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Never attaches to parent; parent only supplies layout parameters, and the caller adds the
    // returned root where it belongs.
    return new EvleTiaFilterRowBinding(inflater.inflate(R.layout.evletia_filter_row, parent, false));
  }
}
