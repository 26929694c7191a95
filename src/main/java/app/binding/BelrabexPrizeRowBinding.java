/*
 * Binds one prize row. The constructor looks up the divider, the texts and the icon under the
 * given root by id, and inflate builds the belrabex_prize_row layout and passes its root straight
 * to that constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout belrabex_prize_row: one prize tier of a pool program (type, winners, amount). */
public final class BelrabexPrizeRowBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final View divider;
  @NonNull public final TextView prizeType;
  @NonNull public final TextView winnerCount;
  @NonNull public final TextView winnerLabel;
  @NonNull public final ImageView winnerIcon;
  @NonNull public final TextView prizeValue;

  /**
   * Each lookup's type comes from the field it is assigned to, so a view whose class does not
   * match its field fails here with ClassCastException.
   */
  public BelrabexPrizeRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.divider = rootView.findViewById(R.id.divider);
    this.prizeType = rootView.findViewById(R.id.prize_type);
    this.winnerCount = rootView.findViewById(R.id.winner_count);
    this.winnerLabel = rootView.findViewById(R.id.winner_label);
    this.winnerIcon = rootView.findViewById(R.id.winner_icon);
    this.prizeValue = rootView.findViewById(R.id.prize_value);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BelrabexPrizeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root by hand keeps the returned view the row's
    // own root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.belrabex_prize_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BelrabexPrizeRowBinding(root);
  }
}
