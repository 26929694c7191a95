/*
 * Holds the views of the num_layout_01a4 layout: six text views and two divider views under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind, which finds the
 * eight children by id and stores them, with the root, in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout num_layout_01a4. */
public final class ConfirmationModalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView cancelButton;

  @NonNull
  public final ObleliaTextView betNowButton;

  @NonNull
  public final ObleliaTextView closeButton;

  /**
   * This field is typed as plain View, as is dividerBottom, so a view of any class under their ids
   * fits.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ObleliaTextView totalAmountText;

  @NonNull
  public final ObleliaTextView kolonNumberText;

  @NonNull
  public final ObleliaTextView misliNumberText;

  public ConfirmationModalBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView cancelButton, @NonNull ObleliaTextView betNowButton, @NonNull ObleliaTextView closeButton, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull ObleliaTextView totalAmountText, @NonNull ObleliaTextView kolonNumberText, @NonNull ObleliaTextView misliNumberText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.betNowButton = betNowButton;
    this.closeButton = closeButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.totalAmountText = totalAmountText;
    this.kolonNumberText = kolonNumberText;
    this.misliNumberText = misliNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, not the parent. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.num_layout_01a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ConfirmationModalBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and each id must hold a view of its cast type, or a
    // ClassCastException is thrown. The casts to View always pass.
    return new ConfirmationModalBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.cancel_button),
        (ObleliaTextView) rootView.findViewById(R.id.bet_now_button),
        (ObleliaTextView) rootView.findViewById(R.id.close_button),
        (View) rootView.findViewById(R.id.divider_top),
        (View) rootView.findViewById(R.id.divider_bottom),
        (ObleliaTextView) rootView.findViewById(R.id.total_amount_text),
        (ObleliaTextView) rootView.findViewById(R.id.kolon_number_text),
        (ObleliaTextView) rootView.findViewById(R.id.misli_number_text));
  }
}
