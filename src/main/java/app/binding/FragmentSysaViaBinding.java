/*
 * Exposes the two contact rows of layout fragment_sysa_via, found by the ids mail_layout and
 * phone_layout. It also holds the LinearLayout root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of the support page: the write-us and call-us rows. */
public final class FragmentSysaViaBinding implements ViewBinding {
  /**
   * The root is public and also returned by getRoot, so callers may use either; both are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  public FragmentSysaViaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mailLayout, @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.mailLayout = mailLayout;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSysaViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSysaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The no-parent overload passes false, so that
    // root is never added anywhere here.
    View root = inflater.inflate(R.layout.fragment_sysa_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentSysaViaBinding bind(@NonNull View rootView) {
    // The snake_case ids map to camelCase fields. The root must be a LinearLayout or the cast
    // throws.
    return new FragmentSysaViaBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.mail_layout),
        (LinearLayout) rootView.findViewById(R.id.phone_layout));
  }
}
