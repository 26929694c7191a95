package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.views.IbanDetailBinding;

/**
 * The withdraw screen (WithdrawFragment): its IBAN section and its withdrawal section, each also under
 * the names the screen's actions and listeners use.
 */
public final class CouponDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IbanDetailBinding l1;

  @NonNull
  public final BankAccountsBinding l2;

  @NonNull
  public final IbanDetailBinding ibanLayout;

  @NonNull
  public final IbanDetailBinding ibanGroup;

  @NonNull
  public final BankAccountsBinding withdrawLayout;

  @NonNull
  public final BankAccountsBinding amountGroup;

  @NonNull
  public final IbanDetailBinding ibanContainer;

  /** The chosen account's row (the payment type spinner fills it). */
  @NonNull
  public final AccountRowBinding accountLayout;

  public CouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull IbanDetailBinding l1,
      @NonNull BankAccountsBinding l2) {
    this.rootView = rootView;
    this.l1 = l1;
    this.l2 = l2;
    this.ibanLayout = l1;
    this.ibanGroup = l1;
    this.ibanContainer = l1;
    this.accountLayout = AccountRowBinding.bind(rootView);
    this.withdrawLayout = l2;
    this.amountGroup = l2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
