/*
 * Gives typed access to the odds info panel: a LinearLayout root with a long-term row and a player
 * odds row, each a RelativeLayout paired with a TextView; bind finds these four by id.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout odds_info. */
public final class OddsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout longTermRow;

  @NonNull
  public final TextView longTermText;

  @NonNull
  public final RelativeLayout playerOddsRow;

  @NonNull
  public final TextView playerOddsText;

  public OddsInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout longTermRow,
      @NonNull TextView longTermText, @NonNull RelativeLayout playerOddsRow, @NonNull TextView playerOddsText) {
    this.rootView = rootView;
    this.longTermRow = longTermRow;
    this.longTermText = longTermText;
    this.playerOddsRow = playerOddsRow;
    this.playerOddsText = playerOddsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout, so passing any other view type throws ClassCastException;
   * each child is looked up by id among the root's descendants and cast to its row or text type.
   */
  @NonNull
  public static OddsInfoBinding bind(@NonNull View rootView) {
    return new OddsInfoBinding((LinearLayout) rootView,
        (RelativeLayout) rootView.findViewById(R.id.long_term_row), (TextView) rootView.findViewById(R.id.long_term_text),
        (RelativeLayout) rootView.findViewById(R.id.player_odds_row), (TextView) rootView.findViewById(R.id.player_odds_text));
  }
}
