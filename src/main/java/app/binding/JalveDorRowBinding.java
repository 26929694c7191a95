/*
 * Wraps one row: a FrameLayout root with a background view and a content layout under it, plus
 * leading, leading detail and trailing texts. inflate builds the layout and passes it to bind,
 * which finds each view once by id so the row can be filled through fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_row. */
public final class JalveDorRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A plain View, so only View properties such as background or visibility can be set on it
   * without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout rowContent;

  @NonNull
  public final ObleliaTextView leading;

  @NonNull
  public final ObleliaTextView leadingDetail;

  @NonNull
  public final ObleliaTextView trailing;

  public JalveDorRowBinding(@NonNull FrameLayout rootView, @NonNull View background, @NonNull LinearLayout rowContent, @NonNull ObleliaTextView leading, @NonNull ObleliaTextView leadingDetail, @NonNull ObleliaTextView trailing) {
    this.rootView = rootView;
    this.background = background;
    this.rowContent = rowContent;
    this.leading = leading;
    this.leadingDetail = leadingDetail;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so its own layout_ attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the FrameLayout itself for bind. An attachToParent of true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.jalvedor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorRowBinding bind(@NonNull View rootView) {
    // The root element must be a FrameLayout for this cast to succeed, and a child of a mismatched
    // type throws ClassCastException.
    return new JalveDorRowBinding((FrameLayout) rootView,
        (View) rootView.findViewById(R.id.background),
        (LinearLayout) rootView.findViewById(R.id.row_content),
        (ObleliaTextView) rootView.findViewById(R.id.leading),
        (ObleliaTextView) rootView.findViewById(R.id.leading_detail),
        (ObleliaTextView) rootView.findViewById(R.id.trailing));
  }
}
