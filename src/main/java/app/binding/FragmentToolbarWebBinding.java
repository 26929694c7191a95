/*
 * Inflates a screen holding a web view, a button and a toolbar with an end close control, and
 * keeps each as a field; getButtonClose returns the same button instance.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarWithEndClose;

public final class FragmentToolbarWebBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TouchyWebView webView;

  @NonNull
  public final FragmentToolbarWithEndClose toolbar;

  public FragmentToolbarWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TouchyWebView webView, @NonNull FragmentToolbarWithEndClose toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The close button under the name the contract screen uses. */
  @NonNull
  public Button getButtonClose() {
    return button;
  }

  @NonNull
  public static FragmentToolbarWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached and its layout_ attributes are not
    // resolved.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.fragment_toolbar_web, null, false);
    // The root must be a ConstraintLayout; a missing id leaves its field null, and a view of
    // another type throws ClassCastException.
    return new FragmentToolbarWebBinding((ConstraintLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.button),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.webView),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.toolbar));
  }
}
