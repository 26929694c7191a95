/*
 * Inflates a FrameLayout holding one NoSwipePager and keeps the pager, which getViewPager also
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;

public final class NoSwipePagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoSwipePager pager;

  public NoSwipePagerBinding(@NonNull FrameLayout rootView, @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The pager under the name the social container reads. */
  @NonNull
  public NoSwipePager getViewPager() {
    return pager;
  }

  @NonNull
  public static NoSwipePagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated FrameLayout is what gets returned.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.no_swipe_pager, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) parent.addView(root);
    // A missing pager id leaves the field null; a view of another type throws ClassCastException.
    return new NoSwipePagerBinding((FrameLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.pager));
  }
}
