/*
 * Holds the views of the FloatedDropDown widget: the widget itself as root, plus the
 * TextInputLayout and AutoCompleteTextView passed in with it.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedDropDown;

public final class FloatedDropDownBinding implements ViewBinding {
  @NonNull
  public final FloatedDropDown rootView;

  @NonNull public final TextInputLayout layout;

  @NonNull public final AutoCompleteTextView dropDown;

  public FloatedDropDownBinding(@NonNull FloatedDropDown rootView,
      @NonNull TextInputLayout layout, @NonNull AutoCompleteTextView dropDownView) {
    this.rootView = rootView;
    this.layout = layout;
    // The constructor's dropDownView argument is stored as the dropDown field.
    this.dropDown = dropDownView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
