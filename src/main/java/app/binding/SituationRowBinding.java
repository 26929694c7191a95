/*
 * Wraps one situation_row view, whose icon, title and body text are looked up by id when the
 * binding is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout situation_row: one team situation of the analysis (icon, name, affected players). */
public final class SituationRowBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView body;

  /**
   * Any view can be wrapped; the lookups are unchecked, so a view lacking one of the ids leaves
   * that field null.
   */
  public SituationRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.icon = rootView.findViewById(R.id.icon);
    this.title = rootView.findViewById(R.id.title);
    this.body = rootView.findViewById(R.id.body);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SituationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.situation_row, parent, false);
    // The parent check means that attachToParent set to true with no parent skips attaching
    // instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new SituationRowBinding(root);
  }
}
