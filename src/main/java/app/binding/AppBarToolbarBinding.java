/*
 * Holds the app bar and fragment toolbar of one inflated layout, found by id once in inflate so
 * callers read them as fields without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

public final class AppBarToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentToolbar toolbar;

  public AppBarToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FragmentToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The forgot-password screen (layout activity_forgot_password). */
  @NonNull
  public static AppBarToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent the root stays detached and its layout_ attributes have no parent to resolve
    // against; the caller attaches getRoot itself.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.activity_forgot_password, null, false);
    // The root must be a LinearLayout; a missing id leaves a field null despite @NonNull, and a
    // view of another type throws ClassCastException here.
    return new AppBarToolbarBinding((LinearLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.appBar),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.toolbar));
  }

  /** The toolbar under the name the forgot-password steps read. */
  @NonNull
  public FragmentToolbar getFragmentToolbar() {
    return toolbar;
  }
}
