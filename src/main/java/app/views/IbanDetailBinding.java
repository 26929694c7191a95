package app.views;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * The withdraw screen's IBAN section (shown while the player has no withdrawal account): the IBAN
 * field, the bank it belongs to, the balance and the save button. Its views also stand under the
 * names the screen's actions use (ibanEditText, ibanInputLayout, balanceText, balanceLayout …).
 */
public final class IbanDetailBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView amount;

  @NonNull
  public final ObleliaTextView amountError;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView save;

  @NonNull
  public final IBANEditText iban;

  @NonNull
  public final TextInputLayout ibanLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final IBANEditText ibanEditText;

  @NonNull
  public final IBANEditText ibanField;

  @NonNull
  public final TextInputLayout ibanInputLayout;

  @NonNull
  public final ObleliaTextView balanceText;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ObleliaTextView bankNameLabel;

  @NonNull
  public final ObleliaTextView bankNameText;

  /** The names the IBAN watcher uses: the field, its error line and the bank found for it. */
  @NonNull
  public final IBANEditText ibanInput;

  @NonNull
  public final ObleliaTextView ibanErrorView;

  @NonNull
  public final ObleliaTextView ibanInfoText;

  public IbanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView amount,
      @NonNull ObleliaTextView amountError, @NonNull ObleliaTextView title, @NonNull ObleliaTextView save,
      @NonNull IBANEditText iban, @NonNull TextInputLayout ibanLayout, @NonNull ConstraintLayout container,
      @NonNull View divider, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.amount = amount;
    this.amountError = amountError;
    this.title = title;
    this.save = save;
    this.iban = iban;
    this.ibanLayout = ibanLayout;
    this.container = container;
    this.divider = divider;
    this.ibanEditText = iban;
    this.ibanField = iban;
    this.ibanInput = iban;
    this.ibanInputLayout = ibanLayout;
    this.balanceText = amount;
    this.balanceLayout = container;
    this.bankNameLabel = rootView.findViewById(R.id.num_id_0023);
    this.bankNameText = rootView.findViewById(R.id.num_id_01c1);
    this.ibanErrorView = amountError;
    this.ibanInfoText = bankNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
