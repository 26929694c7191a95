/*
 * Holds every view of the registration form so the register steps can read them by field. Almost
 * all views arrive through the constructor in one fixed order; four more are looked up under the
 * root at construction, and three fields are second names for views already held. Every field is
 * final, so nothing is re-read later.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

public final class RegisterFormBinding implements ViewBinding {

  /**
   * Returned by getRoot, and the view under which the four lookups in the constructor search.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull public final RegisterDatePicker datePicker;

  @NonNull public final AutoCompleteTextView dropDown;

  @NonNull public final TTextInputEditText firstNameEdit;

  @NonNull public final TextInputLayout firstNameLayout;

  @NonNull public final ObleliaTextView titleText;

  @NonNull public final AppCompatImageView logoImage;

  /**
   * progressContainer and progressBar are separate views; getPasswordStrengthBar returns
   * progressBar, not this container.
   */
  @NonNull public final FrameLayout progressContainer;

  @NonNull public final CheckBox termsCheck;

  @NonNull public final ObleliaTextView termsText;

  @NonNull public final TTextInputEditText lastNameEdit;

  @NonNull public final TextInputLayout lastNameLayout;

  @NonNull public final ObleliaTextView lastNameError;

  @NonNull public final TTextInputEditText emailEdit;

  @NonNull public final TextInputLayout emailLayout;

  @NonNull public final ObleliaTextView emailError;

  @NonNull public final TTextInputEditText passwordEdit;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final LinearLayout formContainer;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TTextInputEditText phoneEdit;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final FrameLayout webContainer;

  @NonNull public final TouchyWebView webView;

  @NonNull public final TextInputLayout dateLayout;

  @NonNull public final ObleliaTextView dateError;

  @NonNull public final CheckBox newsletterCheck;

  @NonNull public final ObleliaTextView newsletterText;

  @NonNull public final TextView footerText;

  @NonNull public final TextView loginText;

  @NonNull public final TextView signupText;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TTextInputEditText confirmEdit;

  @NonNull public final TextInputLayout confirmLayout;

  /**
   * The toolbar arrives already built as a FragmentToolbar; this binding neither inflates nor
   * looks up its children.
   */
  @NonNull public final FragmentToolbar toolbar;

  @NonNull public final CheckBox privacyCheck;

  @NonNull public final ObleliaTextView privacyText;

  /** The password rules' icons and the profession list, found under the root by id (null where the layout lacks them). */
  public final android.widget.ImageView lengthRuleIcon;

  public final android.widget.ImageView caseRuleIcon;

  public final android.widget.Spinner professionSpinner;

  /** The note under the last name field, found by id; the date picker and the profession drop-down under the names other steps read. */
  public final ObleliaTextView lastNameDescText;

  /**
   * These three take constructor arguments rather than a lookup, so each holds the same object as
   * another field.
   */
  public final RegisterDatePicker birthDatePicker;

  public final TextInputLayout dropdownLayout;

  public final AutoCompleteTextView dropdownInput;

  /**
   * Arguments are matched by position only, and many share a type: six TTextInputEditText, seven
   * TextInputLayout, seven ObleliaTextView and three CheckBox. Swapping two of the same type still
   * compiles and binds the wrong view, so keep every caller in step with this order.
   */
  public RegisterFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegisterDatePicker datePicker, @NonNull AutoCompleteTextView dropDown,
      @NonNull TTextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameLayout,
      @NonNull ObleliaTextView titleText, @NonNull AppCompatImageView logoImage,
      @NonNull FrameLayout progressContainer, @NonNull CheckBox termsCheck,
      @NonNull ObleliaTextView termsText, @NonNull TTextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull ObleliaTextView lastNameError,
      @NonNull TTextInputEditText emailEdit, @NonNull TextInputLayout emailLayout,
      @NonNull ObleliaTextView emailError, @NonNull TTextInputEditText passwordEdit,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout formContainer,
      @NonNull ProgressBar progressBar, @NonNull TTextInputEditText phoneEdit,
      @NonNull TextInputLayout phoneLayout, @NonNull FrameLayout webContainer,
      @NonNull TouchyWebView webView, @NonNull TextInputLayout dateLayout,
      @NonNull ObleliaTextView dateError, @NonNull CheckBox newsletterCheck,
      @NonNull ObleliaTextView newsletterText, @NonNull TextView footerText,
      @NonNull TextView loginText, @NonNull TextView signupText, @NonNull ScrollView scrollView,
      @NonNull TTextInputEditText confirmEdit, @NonNull TextInputLayout confirmLayout,
      @NonNull FragmentToolbar toolbar, @NonNull CheckBox privacyCheck,
      @NonNull ObleliaTextView privacyText) {
    // The lookups below read the rootView argument, not the field, so they do not depend on this
    // assignment order.
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dropDown = dropDown;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.progressContainer = progressContainer;
    this.termsCheck = termsCheck;
    this.termsText = termsText;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.lastNameError = lastNameError;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.emailError = emailError;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.webContainer = webContainer;
    this.webView = webView;
    this.dateLayout = dateLayout;
    this.dateError = dateError;
    this.newsletterCheck = newsletterCheck;
    this.newsletterText = newsletterText;
    this.footerText = footerText;
    this.loginText = loginText;
    this.signupText = signupText;
    this.scrollView = scrollView;
    this.confirmEdit = confirmEdit;
    this.confirmLayout = confirmLayout;
    this.toolbar = toolbar;
    this.privacyCheck = privacyCheck;
    this.privacyText = privacyText;
    // findViewById searches rootView and all its descendants once, at construction; because the
    // field is final, a view with this id added later is never picked up.
    this.lengthRuleIcon = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.lengthRuleIcon);
    this.caseRuleIcon = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.caseRuleIcon);
    this.professionSpinner = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.professionSpinner);
    this.lastNameDescText = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.lastNameDescText);
    // Same object as datePicker.
    this.birthDatePicker = datePicker;
    // Holds the same TextInputLayout as dateLayout, so a change made through either field affects
    // one view.
    this.dropdownLayout = dateLayout;
    // Same object as dropDown.
    this.dropdownInput = dropDown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The password field's strength bar, as the register steps name it. */
  @NonNull
  public ProgressBar getPasswordStrengthBar() {
    // Returns the same object as the progressBar field.
    return progressBar;
  }
}
