/*
 * Binds the password reset success page: a ConstraintLayout root and three text views. inflate
 * builds the layout, attaches it if asked, and finds the three views by id. Three getters then
 * return them under the page's own names, and valueText serves as the back-to-login button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final ObleliaTextView valueText;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView subtitleText, @NonNull ObleliaTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The forgot-password flow's last page (layout fragment_password_reset_success). */
  @NonNull
  public static ConstraintTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the layout's own ConstraintLayout rather than the parent, so
    // the cast below applies to the right view.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.fragment_password_reset_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById's generic return type is inferred as ObleliaTextView from each parameter. A
    // view of another type throws ClassCastException, and a missing id passes null into a field
    // marked @NonNull.
    return new ConstraintTextBinding((ConstraintLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.titleText),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.subtitleText),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.valueText));
  }

  /** The title, the description and the back-to-login button under the names the page reads. */
  @NonNull
  public ObleliaTextView getTextTitle() {
    return titleText;
  }

  @NonNull
  public ObleliaTextView getTextDescription() {
    return subtitleText;
  }

  /**
   * The back-to-login button is an ObleliaTextView, so its click listener is set on a text view.
   */
  @NonNull
  public ObleliaTextView getBtnBackToLogin() {
    return valueText;
  }
}
