/*
 * Holds the views of an inbox row. inflate creates the item_inbox layout, and bind finds each
 * child by id and casts it to its field's class, so an adapter looks the views up once per row.
 */
package app.holder2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_inbox. */
public final class JalveDorHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView subtitle;

  @NonNull
  public final ObleliaTextView date;

  public JalveDorHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card, @NonNull ImageView logo, @NonNull ImageView icon, @NonNull ObleliaTextView title, @NonNull ObleliaTextView subtitle, @NonNull ObleliaTextView date) {
    this.rootView = rootView;
    this.card = card;
    this.logo = logo;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached so that bind can run on its root. When attachToParent
    // is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorHeaderBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout, and each id must name a view of the cast class, or a
    // ClassCastException is thrown.
    return new JalveDorHeaderBinding(
        (LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.card),
        (ImageView) rootView.findViewById(R.id.logo),
        (ImageView) rootView.findViewById(R.id.icon),
        (ObleliaTextView) rootView.findViewById(R.id.title),
        (ObleliaTextView) rootView.findViewById(R.id.subtitle),
        (ObleliaTextView) rootView.findViewById(R.id.date));
  }
}
