/*
 * Holds the withdrawal section's views under two sets of names. The constructor stores each view
 * under its layout-side name, then copies eight of them into the fields the withdraw actions read.
 * Each alias pair is one object, so text, errors or listeners set through either name affect the
 * same view. No lookup by id happens here: the caller must find every view and pass it in order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;

/**
 * The withdraw screen's withdrawal section: the account spinner with its edit/delete/add actions,
 * the balances and the amount (lira and kuruş fields). Its views also stand under the names the
 * screen's actions use (accountSpinner, amountEditText, centsEditText, withdrawContent …).
 */
public final class BankAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView btn100;

  @NonNull
  public final TTextInputEditText amount;

  @NonNull
  public final TextInputLayout amountError;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView description;

  @NonNull
  public final AppCompatSpinner spinnerPaymentType;

  @NonNull
  public final View separator;

  @NonNull
  public final ObleliaTextView btn200;

  @NonNull
  public final ImageView itemBankHavale;

  @NonNull
  public final ImageView itemKrediKarti;

  @NonNull
  public final ObleliaTextView info;

  /**
   * This is the same object as withdrawContent.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the kuruş field, also reachable as centsEditText and decimalField.
   */
  @NonNull
  public final TTextInputEditText secondInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final ObleliaTextView firstLabel;

  @NonNull
  public final ObleliaTextView secondLabel;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout find;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * accountSpinner is spinnerPaymentType itself, not a second spinner, so an adapter set through
   * one name is seen through the other.
   */
  @NonNull
  public final AppCompatSpinner accountSpinner;

  /**
   * amountEditText and integerField both refer to amount, the lira part, so a value typed there
   * reads the same under all three names.
   */
  @NonNull
  public final TTextInputEditText amountEditText;

  @NonNull
  public final TTextInputEditText integerField;

  @NonNull
  public final TTextInputEditText centsEditText;

  @NonNull
  public final TTextInputEditText decimalField;

  /**
   * totalBalanceText and withdrawableBalanceText are firstLabel and secondLabel. If those two
   * arguments are passed in the other order, each name writes the other balance.
   */
  @NonNull
  public final ObleliaTextView totalBalanceText;

  @NonNull
  public final ObleliaTextView withdrawableBalanceText;

  @NonNull
  public final ConstraintLayout withdrawContent;

  /**
   * The twenty-two view parameters are positional and many share a type, so a call with arguments
   * in the wrong order still compiles but binds the wrong views.
   */
  public BankAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView btn100,
      @NonNull TTextInputEditText amount, @NonNull TextInputLayout amountError, @NonNull ObleliaTextView title,
      @NonNull ObleliaTextView description, @NonNull AppCompatSpinner spinnerPaymentType, @NonNull View separator,
      @NonNull ObleliaTextView btn200, @NonNull ImageView itemBankHavale, @NonNull ImageView itemKrediKarti,
      @NonNull ObleliaTextView info, @NonNull ConstraintLayout container, @NonNull TTextInputEditText secondInput,
      @NonNull TextInputLayout amountLayout, @NonNull ObleliaTextView firstLabel, @NonNull ObleliaTextView secondLabel,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout find, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.btn100 = btn100;
    this.amount = amount;
    this.amountError = amountError;
    this.title = title;
    this.description = description;
    this.spinnerPaymentType = spinnerPaymentType;
    this.separator = separator;
    this.btn200 = btn200;
    this.itemBankHavale = itemBankHavale;
    this.itemKrediKarti = itemKrediKarti;
    this.info = info;
    this.container = container;
    this.secondInput = secondInput;
    this.amountLayout = amountLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.arrowIcon = arrowIcon;
    this.find = find;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    // The aliases copy the constructor arguments, not other fields, and all fields are final, so
    // each alias equals its primary field for the binding's whole life.
    this.accountSpinner = spinnerPaymentType;
    this.amountEditText = amount;
    this.integerField = amount;
    this.centsEditText = secondInput;
    this.decimalField = secondInput;
    this.totalBalanceText = firstLabel;
    this.withdrawableBalanceText = secondLabel;
    this.withdrawContent = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
