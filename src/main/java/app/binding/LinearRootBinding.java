package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.jalvedor.JalveDorHeaderBinding;
import app.holder2.MultiRoleHolder;

/**
 * Holds a LinearLayout root with a holder and a bet slip header binding. getRoot returns the
 * LinearLayout.
 */
public final class LinearRootBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultiRoleHolder holder;

  @NonNull
  public final JalveDorHeaderBinding header;

  public LinearRootBinding(@NonNull LinearLayout rootView, @NonNull MultiRoleHolder holder,
      @NonNull JalveDorHeaderBinding header) {
    this.rootView = rootView;
    this.holder = holder;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
