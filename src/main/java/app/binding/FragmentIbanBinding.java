/*
 * Gives typed access to the views of the IBAN layout: bank name texts, the IBAN input and its
 * layout, an error text, an info text, a default check box, and a text view used as the save
 * button. bind casts each found view explicitly and passes them to the constructor. The
 * constructor stores them, then points four more fields at the same input layout and edit text.
 * getIbanInput returns that edit text as well, and rootView is public here as well as returned by
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_iban. */
public final class FragmentIbanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ObleliaTextView bankNameTitle;

  @NonNull
  public final ObleliaTextView bankName;

  @NonNull
  public final TextInputLayout ibanInputLayout;

  @NonNull
  public final IBANEditText ibanEditText;

  @NonNull
  public final ObleliaTextView ibanErrorView;

  @NonNull
  public final ObleliaTextView ibanInfoText;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final ObleliaTextView saveButton;

  /** ibanInputLayout under the name other code uses. */
  @NonNull
  public final TextInputLayout ibanLayout;

  /** ibanEditText under the name other code uses. */
  @NonNull
  public final IBANEditText ibanInput;

  /** The IBAN field the dialogs focus again: the edit text, or (after a failed check) its layout. */
  @NonNull
  public final IBANEditText ibanField;

  /**
   * Same TextInputLayout as ibanInputLayout and ibanLayout.
   */
  @NonNull
  public final TextInputLayout nextField;

  /**
   * The alias fields are filled from the parameters, not looked up, so they always hold the same
   * input layout and edit text this object stores.
   */
  public FragmentIbanBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull ObleliaTextView bankNameTitle, @NonNull ObleliaTextView bankName, @NonNull TextInputLayout ibanInputLayout, @NonNull IBANEditText ibanEditText, @NonNull ObleliaTextView ibanErrorView, @NonNull ObleliaTextView ibanInfoText, @NonNull CheckBox defaultCheckBox, @NonNull ObleliaTextView saveButton) {
    this.rootView = rootView;
    this.container = container;
    this.bankNameTitle = bankNameTitle;
    this.bankName = bankName;
    this.ibanInputLayout = ibanInputLayout;
    this.ibanEditText = ibanEditText;
    this.ibanErrorView = ibanErrorView;
    this.ibanInfoText = ibanInfoText;
    this.defaultCheckBox = defaultCheckBox;
    this.saveButton = saveButton;
    this.ibanLayout = ibanInputLayout;
    this.ibanInput = ibanEditText;
    // ibanField, ibanInput and getIbanInput all yield ibanEditText, while nextField and ibanLayout
    // both yield ibanInputLayout.
    this.ibanField = ibanEditText;
    this.nextField = ibanInputLayout;
  }

  /** The IBAN field under the name the save button's handler reads. */
  @NonNull
  public IBANEditText getIbanInput() {
    return ibanEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params while attaching happens
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentIbanBinding bind(@NonNull View rootView) {
    // Each explicit cast throws ClassCastException when the view under an id has another type.
    // Arguments map to constructor parameters by position, so this list must follow the parameter
    // order.
    return new FragmentIbanBinding(
        (LinearLayout) rootView,
        (ConstraintLayout) rootView.findViewById(R.id.container),
        (ObleliaTextView) rootView.findViewById(R.id.bank_name_title),
        (ObleliaTextView) rootView.findViewById(R.id.bank_name),
        (TextInputLayout) rootView.findViewById(R.id.iban_input_layout),
        (IBANEditText) rootView.findViewById(R.id.iban_edit_text),
        (ObleliaTextView) rootView.findViewById(R.id.iban_error_view),
        (ObleliaTextView) rootView.findViewById(R.id.iban_info_text),
        (CheckBox) rootView.findViewById(R.id.default_check_box),
        (ObleliaTextView) rootView.findViewById(R.id.save_button));
  }
}
