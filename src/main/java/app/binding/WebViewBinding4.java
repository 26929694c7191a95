/*
 * Holds the views of a web page screen for view binding: a ConstraintLayout root, a toolbar title
 * text, a second ConstraintLayout named root and an AdvancedWebView, all set in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

public final class WebViewBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdvancedWebView webViewMain;

  public WebViewBinding4(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvToolbarTitle, @NonNull ConstraintLayout root,
      @NonNull AdvancedWebView webViewMain) {
    this.rootView = rootView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.root = root;
    this.webViewMain = webViewMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns rootView, not the field named root; the constructor does not require the two to
    // be the same view.
    return rootView;
  }

}
