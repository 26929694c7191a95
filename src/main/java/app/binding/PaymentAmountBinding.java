/*
 * Holds the payment amount page's views: a LinearLayout root with an amount card, an info text and
 * a continue button. The one-argument inflate delegates with no parent. The three-argument inflate
 * builds fragment_payment_amount detached, adds it to the parent on request and passes the root to
 * bind. bind finds the three children by id and calls the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_payment_amount. */
public final class PaymentAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView amountCard;

  @NonNull
  public final ObleliaTextView amountInfoText;

  @NonNull
  public final Button continueButton;

  public PaymentAmountBinding(@NonNull LinearLayout rootView, @NonNull CardView amountCard, @NonNull ObleliaTextView amountInfoText, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.amountInfoText = amountInfoText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from the parent, while
    // the inflater still returns the inflated LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static PaymentAmountBinding bind(@NonNull View rootView) {
    // Each found view is cast to its declared type; a view of another type under that id throws
    // ClassCastException, and a missing id yields null.
    return new PaymentAmountBinding(
        (LinearLayout) rootView,
        (CardView) rootView.findViewById(R.id.amount_card),
        (ObleliaTextView) rootView.findViewById(R.id.amount_info_text),
        (Button) rootView.findViewById(R.id.continue_button));
  }
}
