/*
 * Gives typed access to a result row's three text views: bind finds each one by id under a root
 * view and passes them to the constructor, whose root getRoot then returns.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_result. */
public final class ExpandedSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObleliaTextView userId;

  @NonNull
  public final ObleliaTextView amount;

  @NonNull
  public final ObleliaTextView ticketType;

  public ExpandedSectionBinding(@NonNull View rootView, @NonNull ObleliaTextView userId, @NonNull ObleliaTextView amount, @NonNull ObleliaTextView ticketType) {
    this.rootView = rootView;
    this.userId = userId;
    this.amount = amount;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ExpandedSectionBinding bind(@NonNull View rootView) {
    // Each view is searched for among rootView and its descendants, so bind must be given the
    // inflated root of jalvedor_result; every lookup is cast to ObleliaTextView.
    return new ExpandedSectionBinding((View) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.user_id),
        (ObleliaTextView) rootView.findViewById(R.id.amount),
        (ObleliaTextView) rootView.findViewById(R.id.ticket_type));
  }
}
