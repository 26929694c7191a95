package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;

/**
 * Holds a RelativeLayout root with a TouchyWebView, a plain View named progressView and a
 * ProgressBar. getRoot returns the RelativeLayout.
 */
public final class WebProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TouchyWebView webView;

  @NonNull
  public final View progressView;

  @NonNull
  public final ProgressBar progressBar;

  public WebProgressBinding(@NonNull RelativeLayout rootView, @NonNull TouchyWebView webView,
      @NonNull View progressView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressView = progressView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
