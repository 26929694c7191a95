/*
 * Gives typed access to the views of the earnings_item layout, whose root is a ConstraintLayout.
 * It holds user name, amount, game name and time texts, plus a dropdown icon and a dropdown
 * container. A row is built either through one of the inflate overloads, which both reach bind, or
 * by calling bind on an existing root. bind finds the six children by id, and the constructor only
 * stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of a live earnings row. */
public final class EarningsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView userNameText;

  @NonNull
  public final ObleliaTextView amountText;

  @NonNull
  public final ObleliaTextView gameNameText;

  @NonNull
  public final ObleliaTextView timeText;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final FrameLayout dropdownContainer;

  public EarningsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView userNameText, @NonNull ObleliaTextView amountText, @NonNull ObleliaTextView gameNameText, @NonNull ObleliaTextView timeText, @NonNull ImageView dropdownIcon, @NonNull FrameLayout dropdownContainer) {
    this.rootView = rootView;
    this.userNameText = userNameText;
    this.amountText = amountText;
    this.gameNameText = gameNameText;
    this.timeText = timeText;
    this.dropdownIcon = dropdownIcon;
    this.dropdownContainer = dropdownContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no params from a container and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root out of the parent at this step. It is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EarningsItemBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, and each child must have the cast type or
    // ClassCastException is thrown. A child id not found yields null in that field.
    return new EarningsItemBinding((ConstraintLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.user_name_text),
        (ObleliaTextView) rootView.findViewById(R.id.amount_text),
        (ObleliaTextView) rootView.findViewById(R.id.game_name_text),
        (ObleliaTextView) rootView.findViewById(R.id.time_text),
        (ImageView) rootView.findViewById(R.id.dropdown_icon),
        (FrameLayout) rootView.findViewById(R.id.dropdown_container));
  }
}
