package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binds a root ConstraintLayout, a second ConstraintLayout named container, an ImageView and an
 * AdvancedWebView. getRoot() returns the root, not container.
 */
public final class WebViewContainerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final AdvancedWebView webView;

  public WebViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout container,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
