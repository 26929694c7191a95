/*
 * Holds a ConstraintLayout root and a TouchyWebView, both passed in rather than looked up; getRoot
 * returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;

public final class FragmentWorldCupBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull public final TouchyWebView webView;

  public FragmentWorldCupBinding(@NonNull ConstraintLayout rootView, @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
