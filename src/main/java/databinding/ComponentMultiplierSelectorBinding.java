/*
 * Holds the views of the component_multiplier_selector layout: a LinearLayout root with a leading
 * text, a RecyclerView of multipliers and a trailing text. Both inflate overloads end in bind,
 * which finds the three children by id and passes them to the constructor. The constructor stores
 * them and sets multiplierText to the very object held in trailingText.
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
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout component_multiplier_selector. */
public final class ComponentMultiplierSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView leadingText;

  @NonNull
  public final RecyclerView multiplierList;

  @NonNull
  public final ObleliaTextView trailingText;

  /** The picked multiplier's text: the trailing text. */
  @NonNull
  public final ObleliaTextView multiplierText;

  public ComponentMultiplierSelectorBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView leadingText, @NonNull RecyclerView multiplierList, @NonNull ObleliaTextView trailingText) {
    this.rootView = rootView;
    this.leadingText = leadingText;
    this.multiplierList = multiplierList;
    this.trailingText = trailingText;
    // This is an alias, not a copy: text set through multiplierText changes trailingText, because
    // both are the same view.
    this.multiplierText = trailingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMultiplierSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMultiplierSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params at this step. The root is added below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.component_multiplier_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ComponentMultiplierSelectorBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout, or a child of another type, throws ClassCastException; an
    // id not found yields null.
    return new ComponentMultiplierSelectorBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.leading_text),
        (RecyclerView) rootView.findViewById(R.id.multiplier_list),
        (ObleliaTextView) rootView.findViewById(R.id.trailing_text));
  }
}
