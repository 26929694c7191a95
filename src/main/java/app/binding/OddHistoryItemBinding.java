/*
 * Binds one row of an odd's history list, a LinearLayout holding label, odd and date texts. The
 * constructor is private, so instances come only from inflate. inflate inflates odd_history_item
 * detached, adds it to the parent when asked and a parent exists, and looks up the three texts by
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/** View binding of layout odd_history_item: one odd of an odd's history (label, odd and date). */
public final class OddHistoryItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView labelText;
  @NonNull public final TextView oddsText;
  @NonNull public final TextView dateText;

  private OddHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull TextView oddsText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.oddsText = oddsText;
    this.dateText = dateText;
  }

  @NonNull
  public static OddHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.odd_history_item, parent, false);
    // The null check lets a caller pass attachToParent true without a parent; the row is then
    // returned unattached.
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    // The root is cast to LinearLayout and each text found by id is cast to TextView, so a layout
    // with other types there throws ClassCastException.
    return new OddHistoryItemBinding((LinearLayout) view,
        (TextView) view.findViewById(R.id.labelText), (TextView) view.findViewById(R.id.oddsText),
        (TextView) view.findViewById(R.id.dateText));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
