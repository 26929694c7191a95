/*
 * No inflate or bind method exists here, so the caller finds the RelativeLayout and its text view
 * and passes both to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Holds a RelativeLayout root and one ObleliaTextView. getRoot returns the RelativeLayout.
 */
public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ObleliaTextView textView;

  public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull ObleliaTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
