/*
 * Wraps the views of the item_compare layout (two text views, an image and a divider under a
 * ConstraintLayout root) so callers reach them as fields. Both inflate paths end in bind, which
 * finds each child by id once; the constructor only stores what it is given.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_compare. */
public final class CompareBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView commission;

  @NonNull
  public final ObleliaTextView commissionLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  /** Which of the layouts that share this shape it was built for. */
  public final int variant;

  public CompareBankBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView commission, @NonNull ObleliaTextView commissionLabel, @NonNull ImageView image, @NonNull View divider, int variant) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.image = image;
    this.divider = divider;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout root's layout params and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same result as attaching inside
    // inflate; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CompareBankBinding bind(@NonNull View rootView) {
    // A view of another type under one of these ids makes its cast throw ClassCastException; bind
    // always records variant 14.
    return new CompareBankBinding(
        (ConstraintLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.num_id_0064),
        (ObleliaTextView) rootView.findViewById(R.id.num_id_00ca),
        (ImageView) rootView.findViewById(R.id.num_id_00d7),
        (View) rootView.findViewById(R.id.num_id_0172),
        14);
  }
}
