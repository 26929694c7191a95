/*
 * Binds a layout whose root is a FrameLayout holding one ObleliaTextView. inflate creates the
 * tree, and bind finds the text view by id under that root, so bind also works on a view inflated
 * elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_betslip_system_bet_new. */
public final class ItemBetslipSystemBetNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObleliaTextView multiplierItem;

  public ItemBetslipSystemBetNewBinding(@NonNull FrameLayout rootView, @NonNull ObleliaTextView multiplierItem) {
    this.rootView = rootView;
    this.multiplierItem = multiplierItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetslipSystemBetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetslipSystemBetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only sets layout params. The addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_betslip_system_bet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ItemBetslipSystemBetNewBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here.
    return new ItemBetslipSystemBetNewBinding(
        (FrameLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.multiplier_item));
  }
}
