/*
 * Binds the activity_web2case layout: a ConstraintLayout root with an image, an inner
 * ConstraintLayout and an AdvancedWebView. It exposes the inner layout and the web view again as
 * toolbar and web2CaseWebView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

public final class WebViewContainerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final AdvancedWebView webView;

  /** The top bar and the page under the support screen's names. */
  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final AdvancedWebView web2CaseWebView;

  public WebViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout container,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.webView = webView;
    // Both aliases are the same objects as container and webView, not copies.
    this.toolbar = container;
    this.web2CaseWebView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must attach it, for example as an activity's content view.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.activity_web2case, null, false);
    return new WebViewContainerBinding((ConstraintLayout) root,
        (ImageView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.image_view),
        (ConstraintLayout) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.container),
        (AdvancedWebView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.web_view));
  }
}
