package app.binding;

import com.oblelia.oblelia_mobile_android.R;

import android.view.LayoutInflater;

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


  /** The state indicator behind the value, and the value, under the names the column view reads. */
  @NonNull
  public View getContainer() {
    return icon;
  }

  @NonNull
  public ObleliaTextView getTvColumnValue() {
    return label;
  }

  /** Inflates a column's indicator and value into the column view. */
  @NonNull
  public static SolraVexColumnBinding inflate(@NonNull LayoutInflater inflater, @NonNull SolraVexColumnView parent) {
    inflater.inflate(R.layout.solra_vex_column, parent);
    return new SolraVexColumnBinding(parent, (ImageView) parent.findViewById(R.id.icon),
        (ObleliaTextView) parent.findViewById(R.id.label));
  }
}
