/*
 * Binds a card_web_view layout: a CardView root holding a button, a WebView and a text view.
 * inflate builds the layout detached, adds it to the parent if asked, then hands the root to bind.
 * bind looks each child up by id and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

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

  @NonNull
  public static CardWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent, and bind needs that root
    // to cast to CardView. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.card_web_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CardWebViewBinding bind(@NonNull View rootView) {
    // The casts check type only. If an id is absent, findViewById returns null and that field
    // holds null. A root that is not a CardView throws ClassCastException.
    return new CardWebViewBinding((CardView) rootView,
        (AppCompatButton) rootView.findViewById(R.id.web_content_button),
        (WebView) rootView.findViewById(R.id.web_content_view),
        (TextView) rootView.findViewById(R.id.web_content_close));
  }
}
