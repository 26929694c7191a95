/*
 * Inflates the activity_web_content layout and holds its root, app bar, TouchyWebView and
 * FragmentToolbar for view binding. The ConstraintLayout root serves as the binding's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

public final class WebViewToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TouchyWebView webView;

  @NonNull
  public final FragmentToolbar toolbar;

  public WebViewToolbarBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull TouchyWebView webView, @NonNull FragmentToolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static WebViewToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller attaches the
    // view itself, for example through setContentView(binding.getRoot()). With no parent, the root
    // element's layout_ attributes have nothing to apply to.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.activity_web_content, null, false);
    // Each child is found by id under the new root and cast to its expected type. A view of
    // another type at that id throws a ClassCastException.
    return new WebViewToolbarBinding((ConstraintLayout) root,
        (AppBarLayout) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.app_bar),
        (TouchyWebView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.web_view),
        (FragmentToolbar) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.toolbar));
  }
}
