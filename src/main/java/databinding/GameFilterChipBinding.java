/*
 * Wraps a filter chip's layout: inflate builds the view tree and passes its root to bind, which
 * finds the icon and title by id and casts them. The root must be a LinearLayout, and bind can
 * also wrap a chip inflated elsewhere.
 */
package databinding;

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

/** Views of a games-of-chance filter chip. */
public final class GameFilterChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ObleliaTextView titleText;

  public GameFilterChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ObleliaTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's hands, while the parent still shapes the
    // root's layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static GameFilterChipBinding bind(@NonNull View rootView) {
    return new GameFilterChipBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.icon),
        (ObleliaTextView) rootView.findViewById(R.id.title_text));
  }
}
