/*
 * Inflates or binds the other_game_transaction_list layout and keeps its root, the reward note
 * text and the row list. Both inflate overloads end in bind, which finds the two children by id
 * and passes them to the constructor.
 */
package sectionbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of the other-game transaction list: the reward note and the rows. */
public final class ExpandedSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView infoText;

  @NonNull
  public final RecyclerView recyclerView;

  public ExpandedSectionBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView infoText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand lets the parent supply layout params.
    // The call still returns the inflated root, where inflating attached would return the parent.
    View root = inflater.inflate(R.layout.other_game_transaction_list, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ExpandedSectionBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a LinearLayout. findViewById returns null when an id
    // is missing, and that null is stored despite @NonNull.
    return new ExpandedSectionBinding((LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.info_text),
        (RecyclerView) rootView.findViewById(R.id.recycler_view));
  }
}
