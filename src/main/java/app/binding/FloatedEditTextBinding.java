/*
 * Holds the views of the FloatedEditText widget: the widget as root, its TextInputEditText and its
 * TextInputLayout, with three getters that return the same input under different names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText;

public final class FloatedEditTextBinding implements ViewBinding {
  @NonNull
  public final FloatedEditText rootView;

  @NonNull public final TextInputEditText editText;

  @NonNull public final TextInputLayout inputLayout;

  public FloatedEditTextBinding(@NonNull FloatedEditText rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.editText = editText;
    // The constructor's layout argument becomes inputLayout; note the edit text comes before the
    // layout in the argument order.
    this.inputLayout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


    /** The input under the name the password-remind sheet reads. */
    public TextInputEditText getTextField() {
        return editText;
    }

  /**
   * getInput and getInputText return the same editText object as getTextField, so callers can use
   * any of the three.
   */
  @NonNull
  public TextInputEditText getInput() {
    return editText;
  }

  @NonNull
  public TextInputEditText getInputText() {
    return editText;
  }
}
