/*
 * Gives the login-required screen typed access to its icon, title, description and register
 * action. inflate is the only factory: it builds fragment_login_required and looks up the four
 * children itself, so this binding cannot wrap a view that was inflated elsewhere.
 */
package app.binding;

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

/** Binding of the login-required screen (layout fragment_login_required). */
public final class LoginRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView description;

  @NonNull
  public final ObleliaTextView registerButton;

  private LoginRequiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ObleliaTextView title,
      @NonNull ObleliaTextView description, @NonNull ObleliaTextView registerButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.registerButton = registerButton;
  }

  @NonNull
  public static LoginRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the screen root for the lookups below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Field names and ids differ: icon is read from login_required_icon and title from
    // login_required_title, and the others follow the same login_required_ prefix, with
    // registerButton read from login_required_register.
    return new LoginRequiredBinding((LinearLayout) root, root.findViewById(R.id.login_required_icon),
        root.findViewById(R.id.login_required_title), root.findViewById(R.id.login_required_description),
        root.findViewById(R.id.login_required_register));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
