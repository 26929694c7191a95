package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card holding a button, a WebView and a text view. The CardView is the root, so detaching it also
 * takes the WebView out of the hierarchy.
 */
public final class CardWebViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView textView;

  public CardWebViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton button, @NonNull WebView webView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
