package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto.SolraVexColumnView;

/**
 * The root is the SolraVexColumnView itself rather than a generic layout, so getRoot() returns
 * that custom view. The icon and label are held beside it.
 */
public final class SolraVexColumnBinding implements ViewBinding {

  @NonNull
  public final SolraVexColumnView rootView;

  @NonNull public final ImageView icon;

  @NonNull public final ObleliaTextView label;

  public SolraVexColumnBinding(@NonNull SolraVexColumnView rootView, @NonNull ImageView icon,
      @NonNull ObleliaTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
