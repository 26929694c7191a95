/*
 * Holds the views of the bank account form built from fragment_bank_account: a title, an IBAN
 * input and a bank title input (each with its layout), a default check box, a learn-more text and
 * a save button. inflate builds the layout detached, attaches it on request and calls bind. bind
 * finds the eight children by id, casts each and calls the constructor. ibanInputLayout is not
 * looked up; the constructor points it at the same TextInputLayout as ibanLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_bank_account. */
public final class PhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final TextInputLayout ibanLayout;

  @NonNull
  public final IBANEditText ibanInput;

  @NonNull
  public final TextInputLayout bankTitleLayout;

  @NonNull
  public final TextInputEditText bankTitleInput;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final ObleliaTextView learnMoreText;

  @NonNull
  public final Button saveButton;

  /** ibanLayout under the name other code uses. */
  @NonNull
  public final TextInputLayout ibanInputLayout;

  /**
   * Takes eight views besides the root, in the same order bind passes them; ibanInputLayout has no
   * parameter of its own.
   */
  public PhoneBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView titleText, @NonNull TextInputLayout ibanLayout, @NonNull IBANEditText ibanInput, @NonNull TextInputLayout bankTitleLayout, @NonNull TextInputEditText bankTitleInput, @NonNull CheckBox defaultCheckBox, @NonNull ObleliaTextView learnMoreText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ibanLayout = ibanLayout;
    this.ibanInput = ibanInput;
    this.bankTitleLayout = bankTitleLayout;
    this.bankTitleInput = bankTitleInput;
    this.defaultCheckBox = defaultCheckBox;
    this.learnMoreText = learnMoreText;
    this.saveButton = saveButton;
    // Aliases ibanLayout, so an error or hint set through either name lands on the same
    // TextInputLayout.
    this.ibanInputLayout = ibanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the inflated LinearLayout that bind casts, while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static PhoneBinding bind(@NonNull View rootView) {
    // Each cast requires the id to name a view of that type, or a ClassCastException is thrown; a
    // missing id gives null.
    return new PhoneBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.title_text),
        (TextInputLayout) rootView.findViewById(R.id.iban_layout),
        (IBANEditText) rootView.findViewById(R.id.iban_input),
        (TextInputLayout) rootView.findViewById(R.id.bank_title_layout),
        (TextInputEditText) rootView.findViewById(R.id.bank_title_input),
        (CheckBox) rootView.findViewById(R.id.default_check_box),
        (ObleliaTextView) rootView.findViewById(R.id.learn_more_text),
        (Button) rootView.findViewById(R.id.save_button));
  }
}
