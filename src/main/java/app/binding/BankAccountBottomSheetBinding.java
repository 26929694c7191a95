/*
 * Holds the bank account sheet's views: the close icon, the bank label, the account name, and the
 * delete and favorite buttons. Both inflate overloads build bottom_sheet_bank_account and go
 * through bind. bind casts the root to LinearLayout and finds each child by id, so a sheet
 * inflated elsewhere can be bound to the same fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout bottom_sheet_bank_account. */
public final class BankAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ObleliaTextView accountBankLabelTextView;

  @NonNull
  public final ObleliaTextView nameTextView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button favoriteButton;

  public BankAccountBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ObleliaTextView accountBankLabelTextView, @NonNull ObleliaTextView nameTextView, @NonNull Button deleteButton, @NonNull Button favoriteButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.accountBankLabelTextView = accountBankLabelTextView;
    this.nameTextView = nameTextView;
    this.deleteButton = deleteButton;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The sheet root comes back detached, and its
    // XML layout params apply only once it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and attached by hand if asked, so bind receives the same root
    // either way. An attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BankAccountBottomSheetBinding bind(@NonNull View rootView) {
    // The constructor only stores references, so the argument order here must match its parameter
    // order. The two ObleliaTextView arguments, or the two Button arguments, could be swapped
    // without a compile error and the wrong views would be bound.
    return new BankAccountBottomSheetBinding(
        (LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.close_button),
        (ObleliaTextView) rootView.findViewById(R.id.account_bank_label_text_view),
        (ObleliaTextView) rootView.findViewById(R.id.name_text_view),
        (Button) rootView.findViewById(R.id.delete_button),
        (Button) rootView.findViewById(R.id.favorite_button));
  }
}
