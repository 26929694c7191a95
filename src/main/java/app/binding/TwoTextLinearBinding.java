/*
 * Binds the support layout: a LinearLayout root with a title and a subtitle ObleliaTextView, built
 * by inflate or passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class TwoTextLinearBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull public final ObleliaTextView titleText;

  @NonNull public final ObleliaTextView subtitleText;

  public TwoTextLinearBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextLinearBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then attaches by hand when asked;
    // parent may therefore be null only when attachToParent is false.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
    return new TwoTextLinearBinding((LinearLayout) root,
        (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.title_text),
        (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.subtitle_text));
  }
}
