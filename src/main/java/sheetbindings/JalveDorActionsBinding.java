/*
 * Inflates or binds the jalvedor_actions layout and keeps its root and its two text buttons,
 * clear-all and system toggle. inflate builds the view tree and may attach it to a parent, then
 * hands the tree to bind. bind finds both buttons by id and passes them to the constructor.
 */
package sheetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_actions. */
public final class JalveDorActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView clearAllButton;

  @NonNull
  public final ObleliaTextView systemToggleButton;

  public JalveDorActionsBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView clearAllButton, @NonNull ObleliaTextView systemToggleButton) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.systemToggleButton = systemToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then adding the root lets the parent supply layout params while the
    // method still returns the binding's own root.
    View root = inflater.inflate(R.layout.jalvedor_actions, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorActionsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast fails. A missing id leaves that field null
    // despite @NonNull.
    return new JalveDorActionsBinding((LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.clear_all_button),
        (ObleliaTextView) rootView.findViewById(R.id.system_toggle_button));
  }
}
