/*
 * Gives the withdraw page direct references to its chosen-account row. bind finds the row
 * container under the page root, and the private constructor looks up the logo and the three texts
 * inside it, so all four views belong to that row. getRoot returns the row, not the page.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** The withdraw page's chosen bank account: its bank's logo, IBAN, account title and default mark. */
public final class AccountRowBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final ImageView bankLogo;
  @NonNull public final TextView ibanText;
  @NonNull public final TextView bankTitleText;
  @NonNull public final TextView defaultText;

  private AccountRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The lookups search only within the row container, so an id is matched inside the row only.
    this.bankLogo = rootView.findViewById(R.id.account_bank_logo);
    this.ibanText = rootView.findViewById(R.id.account_iban_text);
    this.bankTitleText = rootView.findViewById(R.id.account_bank_title);
    this.defaultText = rootView.findViewById(R.id.account_default_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds the account row under the page's root. */
  @NonNull
  public static AccountRowBinding bind(@NonNull View pageRoot) {
    return new AccountRowBinding(pageRoot.findViewById(R.id.account_layout));
  }
}
