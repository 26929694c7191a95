/*
 * Holds the views of one match row, found once by id so callers can set texts without searching
 * again. inflate builds the row from its layout and wraps it, while the public constructor wraps a
 * row view that already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout belrabex_event_row: one match of a pool program (number, teams, scores, result). */
public final class IbanLayoutBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final View divider;
  @NonNull public final TextView indexView;
  @NonNull public final TextView homeTeam;
  @NonNull public final TextView visitorTeam;
  @NonNull public final TextView homeScore;
  @NonNull public final TextView visitorScore;
  @NonNull public final TextView result;

  /**
   * Searches rootView's subtree for each id. findViewById returns null for an id not found there,
   * so rootView must be a row of this layout for the fields to hold views.
   */
  public IbanLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.divider = rootView.findViewById(R.id.divider);
    this.indexView = rootView.findViewById(R.id.index_view);
    this.homeTeam = rootView.findViewById(R.id.home_team);
    this.visitorTeam = rootView.findViewById(R.id.visitor_team);
    this.homeScore = rootView.findViewById(R.id.home_score);
    this.visitorScore = rootView.findViewById(R.id.visitor_score);
    this.result = rootView.findViewById(R.id.result);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IbanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself rather than parent, while parent
    // still supplies layout params. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.belrabex_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new IbanLayoutBinding(root);
  }
}
