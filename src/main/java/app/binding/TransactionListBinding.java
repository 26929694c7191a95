/*
 * Binds the transaction-list layout into one object: an account-type spinner, a time spinner and
 * the RecyclerView of transactions. A LinearLayout root is reached through inflate or bind, and
 * both end in the same id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout fragment_transaction_list. */
public final class TransactionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner accountTypeSpinner;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final RecyclerView rvTransaction;

  public TransactionListBinding(@NonNull LinearLayout rootView, @NonNull Spinner accountTypeSpinner, @NonNull Spinner timeSpinner, @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.accountTypeSpinner = accountTypeSpinner;
    this.timeSpinner = timeSpinner;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done below and
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // The explicit casts turn each lookup into its field type. An id missing under this root
    // yields null, and casting null succeeds, so the field then holds null.
    return new TransactionListBinding(
        (LinearLayout) rootView,
        (Spinner) rootView.findViewById(R.id.account_type_spinner),
        (Spinner) rootView.findViewById(R.id.time_spinner),
        (RecyclerView) rootView.findViewById(R.id.rv_transaction));
  }
}
