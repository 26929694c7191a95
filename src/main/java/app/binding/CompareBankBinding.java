/*
 * Holds the views of the fragment_compare_bank layout: a title text, a bank spinner and a list
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which finds
 * the three children by id and wraps them with the root.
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
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_compare_bank. */
public final class CompareBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final Spinner spinnerCompBanks;

  @NonNull
  public final RecyclerView recyclerViewBanks;

  public CompareBankBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView title, @NonNull Spinner spinnerCompBanks, @NonNull RecyclerView recyclerViewBanks) {
    this.rootView = rootView;
    this.title = title;
    this.spinnerCompBanks = spinnerCompBanks;
    this.recyclerViewBanks = recyclerViewBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself. The parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_compare_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CompareBankBinding bind(@NonNull View rootView) {
    return new CompareBankBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.title),
        (Spinner) rootView.findViewById(R.id.spinner_comp_banks),
        (RecyclerView) rootView.findViewById(R.id.recycler_view_banks));
  }
}
