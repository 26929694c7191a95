package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent;

/**
 * One binding class for two layouts, told apart by variant: the most-played event row
 * (event_adapter_item: market count text, one odd cell and a divider, built by its adapter) and
 * the plain section separator (expanded_section, inflated here; it has no text or cell).
 */
public final class ExpandedSectionBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final LinearLayout root;

  /** Null in the separator variant. */
  public final ObleliaTextView textView;

  /** Null in the separator variant. */
  public final EventItemComponent component;

  @NonNull
  public final View divider;

  public ExpandedSectionBinding(@NonNull LinearLayout root, ObleliaTextView textView,
      EventItemComponent component, @NonNull View divider, int variant) {
    this.root = root;
    this.textView = textView;
    this.component = component;
    this.divider = divider;
    this.variant = variant;
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.expanded_section, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    View divider = view.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: "
          + view.getResources().getResourceName(R.id.divider));
    }
    return new ExpandedSectionBinding((LinearLayout) view, null, null, divider, 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
