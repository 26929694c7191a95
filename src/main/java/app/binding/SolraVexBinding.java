/*
 * Wraps the fragment_solra_vex_lottery layout: a first-ticket section, two text inputs with their
 * wrapping layouts, and two action buttons, all found by id in bind. Besides the nine stored
 * views, the constructor fills four alias fields that point at the same input views. Code written
 * against the e-mail form names and code using the lottery names therefore act on one set of
 * widgets. The inflate overloads build the tree and route through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_solra_vex_lottery. */
public final class SolraVexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout createFirstTicketLayout;

  @NonNull
  public final ObleliaTextView createFirstTicket;

  @NonNull
  public final TextInputLayout lottEmailLayout;

  @NonNull
  public final TextInputEditText lottEmail;

  @NonNull
  public final TextInputLayout lottPhoneLayout;

  @NonNull
  public final TextInputEditText lottPhone;

  @NonNull
  public final ObleliaTextView joinLotteryBtn;

  @NonNull
  public final ObleliaTextView createTicketBtn;

  // The e-mail change form's names: the e-mail field is lott_email, the password field lott_phone (the second field the fragment focuses).
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Takes only the nine views bind looks up; the four alias fields are derived from these
   * parameters rather than passed in.
   */
  public SolraVexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout createFirstTicketLayout, @NonNull ObleliaTextView createFirstTicket, @NonNull TextInputLayout lottEmailLayout, @NonNull TextInputEditText lottEmail, @NonNull TextInputLayout lottPhoneLayout, @NonNull TextInputEditText lottPhone, @NonNull ObleliaTextView joinLotteryBtn, @NonNull ObleliaTextView createTicketBtn) {
    this.rootView = rootView;
    this.createFirstTicketLayout = createFirstTicketLayout;
    this.createFirstTicket = createFirstTicket;
    this.lottEmailLayout = lottEmailLayout;
    this.lottEmail = lottEmail;
    this.lottPhoneLayout = lottPhoneLayout;
    this.lottPhone = lottPhone;
    this.joinLotteryBtn = joinLotteryBtn;
    this.createTicketBtn = createTicketBtn;
    // Aliases are assigned from the parameters, not looked up again, so emailInput and lottEmail
    // are the same object, as are passwordInput and lottPhone. For example, setting an error on
    // passwordInputLayout shows it on the lott_phone_layout view.
    this.emailInput = lottEmail;
    this.emailInputLayout = lottEmailLayout;
    this.passwordInput = lottPhone;
    this.passwordInputLayout = lottPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolraVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolraVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_solra_vex_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SolraVexBinding bind(@NonNull View rootView) {
    // Each lookup is a plain cast with no null check. An id missing from the layout passes null
    // through, and a view of another type throws ClassCastException.
    return new SolraVexBinding(
        (LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.create_first_ticket_layout),
        (ObleliaTextView) rootView.findViewById(R.id.create_first_ticket),
        (TextInputLayout) rootView.findViewById(R.id.lott_email_layout),
        (TextInputEditText) rootView.findViewById(R.id.lott_email),
        (TextInputLayout) rootView.findViewById(R.id.lott_phone_layout),
        (TextInputEditText) rootView.findViewById(R.id.lott_phone),
        (ObleliaTextView) rootView.findViewById(R.id.join_lottery_btn),
        (ObleliaTextView) rootView.findViewById(R.id.create_ticket_btn));
  }
}
