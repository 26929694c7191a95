/*
 * Binds one transaction row: inflate builds the row's view tree from its layout and passes the
 * root to bind. bind finds the dividers, the arrow image and the text views by id and passes them
 * to the constructor in its parameter order. The constructor only stores them, so the binding
 * holds no state beyond the tree it was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of an other-game transaction row. */
public final class OtherGameTransactionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ObleliaTextView gameNameText;

  @NonNull
  public final ObleliaTextView paidAmountText;

  @NonNull
  public final ObleliaTextView costText;

  @NonNull
  public final ObleliaTextView purchaseDateText;

  /**
   * The four dividers and the four text views each come as a run of one type, so swapped arguments
   * still compile but land on the wrong fields.
   */
  public OtherGameTransactionRowBinding(@NonNull LinearLayout rootView, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull ImageView arrowImage, @NonNull ObleliaTextView gameNameText, @NonNull ObleliaTextView paidAmountText, @NonNull ObleliaTextView costText, @NonNull ObleliaTextView purchaseDateText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.arrowImage = arrowImage;
    this.gameNameText = gameNameText;
    this.paidAmountText = paidAmountText;
    this.costText = costText;
    this.purchaseDateText = purchaseDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherGameTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the row
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherGameTransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only shapes layout params. A true attachToParent
    // adds the row by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.other_game_transaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static OtherGameTransactionRowBinding bind(@NonNull View rootView) {
    // The (View) casts on the dividers change nothing; the other casts throw ClassCastException if
    // an id points at a different widget type.
    return new OtherGameTransactionRowBinding((LinearLayout) rootView,
        (View) rootView.findViewById(R.id.divider1),
        (View) rootView.findViewById(R.id.divider2),
        (View) rootView.findViewById(R.id.divider3),
        (View) rootView.findViewById(R.id.divider4),
        (ImageView) rootView.findViewById(R.id.arrow_image),
        (ObleliaTextView) rootView.findViewById(R.id.game_name_text),
        (ObleliaTextView) rootView.findViewById(R.id.paid_amount_text),
        (ObleliaTextView) rootView.findViewById(R.id.cost_text),
        (ObleliaTextView) rootView.findViewById(R.id.purchase_date_text));
  }
}
