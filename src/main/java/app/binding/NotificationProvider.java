/*
 * Inflates or wraps the sheet_belrabex_play_error layout and holds its error text plus three text
 * views named as try-again, deposit and turn-back buttons. Both inflate overloads funnel into
 * bind, which finds the four children by id under a LinearLayout root; the constructor just stores
 * them.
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

/** Views of layout sheet_belrabex_play_error. */
public final class NotificationProvider implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView textViewError;

  @NonNull
  public final ObleliaTextView buttonTryAgain;

  @NonNull
  public final ObleliaTextView btnDeposit;

  @NonNull
  public final ObleliaTextView buttonTurnBack;

  /**
   * Every argument is stored as given, with no lookup or check here, so a binding built directly
   * holds whatever views the caller passes.
   */
  public NotificationProvider(@NonNull LinearLayout rootView, @NonNull ObleliaTextView textViewError, @NonNull ObleliaTextView buttonTryAgain, @NonNull ObleliaTextView btnDeposit, @NonNull ObleliaTextView buttonTurnBack) {
    this.rootView = rootView;
    this.textViewError = textViewError;
    this.buttonTryAgain = buttonTryAgain;
    this.btnDeposit = btnDeposit;
    this.buttonTurnBack = buttonTurnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationProvider inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationProvider inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_belrabex_play_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static NotificationProvider bind(@NonNull View rootView) {
    // Explicit casts: a view of another type under any of these ids throws ClassCastException
    // here.
    return new NotificationProvider(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.text_view_error),
        (ObleliaTextView) rootView.findViewById(R.id.button_try_again),
        (ObleliaTextView) rootView.findViewById(R.id.btn_deposit),
        (ObleliaTextView) rootView.findViewById(R.id.button_turn_back));
  }
}
