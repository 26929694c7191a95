/*
 * Binds a layout with a LinearLayout root around one RecyclerView. inflate creates the tree and
 * passes the root to bind, which finds the list by id and builds the binding. bind can also be
 * used on its own for a tree inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of the other-game transaction detail: the rounds list. */
public final class OtherGameTransactionDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  public OtherGameTransactionDetailListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewTransaction) {
    this.rootView = rootView;
    this.recyclerViewTransaction = recyclerViewTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherGameTransactionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherGameTransactionDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params. Attaching is
    // done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.other_game_transaction_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static OtherGameTransactionDetailListBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout or the id points at a
    // widget of another type.
    return new OtherGameTransactionDetailListBinding((LinearLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.recycler_view_transaction));
  }
}
