/*
 * Inflates a RelativeLayout holding a web view, a progress bar and a cover view, and keeps each
 * under two names, the second set being LotteryWeb, progress and placeHolder.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;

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
    // These final fields are declared below the constructor, which Java allows; each alias is the
    // same instance as its counterpart.
    this.LotteryWeb = webView;
    this.progress = progressBar;
    this.placeHolder = progressView;
  }

  /** The spinner and the cover shown while a page loads, under the lottery page's names. */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View placeHolder;

  /** The web view under the name the lottery page reads. */
  @NonNull
  public final TouchyWebView LotteryWeb;

  /** Inflates layout web_progress. */
  @NonNull
  public static WebProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflated root is what gets
    // returned.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.web_progress, parent, false);
    // A null parent with attachToParent true is skipped rather than failing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // Constructor order is web view, cover, bar; a missing id leaves its field null, and a wrong
    // type throws ClassCastException.
    return new WebProgressBinding((RelativeLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.web_view),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.progress_view), root.findViewById(com.oblelia.oblelia_mobile_android.R.id.progress_bar));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
